// Stand-in for Minecraft's input utility (intermediary class_3675).
package net.minecraft;

/** Input helpers; only the kinds of key are used. */
public final class class_3675 {

    private class_3675() {}

    /** A kind of input key. */
    public enum class_307 {
        field_1668
    }
}
