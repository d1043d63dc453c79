// Stand-in for Minecraft's data component types (intermediary class_9334).
package net.minecraft;

/** The component types: only the potion contents. */
public final class class_9334 {

    public static final class_9331<class_1844> field_49651 = new class_9331<>();

    private class_9334() {}
}
