// Stand-in for Minecraft's action result (intermediary class_1269).
package net.minecraft;

/** The result of using an item. */
public class class_1269 {

    private final boolean accepted;

    public class_1269(boolean accepted) {
        this.accepted = accepted;
    }

    public boolean method_23665() {
        return accepted;
    }
}
