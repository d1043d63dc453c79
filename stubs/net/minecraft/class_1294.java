// Stand-in for Minecraft's status effect list (intermediary class_1294).
package net.minecraft;

/** The effects the mod looks for. */
public final class class_1294 {

    public static final class_6880<class_1291> field_5915 = new class_6880<>(new class_1291("Instant Health"));
    public static final class_6880<class_1291> field_5924 = new class_6880<>(new class_1291("Regeneration"));

    private class_1294() {}
}
