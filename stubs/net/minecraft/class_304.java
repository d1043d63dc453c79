// Stand-in for Minecraft's key binding (intermediary class_304).
package net.minecraft;

/** A key binding that counts the presses of its key until they are taken. */
public class class_304 {

    public final int keyCode;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        // The name and category are ignored, unlike Minecraft.
        this.keyCode = keyCode;
    }

    public void press() {
        presses++;
    }

    /** True once for each press not yet taken. */
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    /** The bound key's name: a letter key's code is its letter. */
    public class_2561 method_16007() {
        return class_2561.method_43470(String.valueOf((char) keyCode));
    }
}
