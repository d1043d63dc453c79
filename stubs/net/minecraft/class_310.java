// Stand-in for Minecraft's game client (intermediary class_310).
package net.minecraft;

/** The one game client; the start fills in the player, the interaction manager and the world. */
public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_636 field_1761;
    public class_638 field_1687;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
