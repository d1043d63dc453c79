// Stand-in for Minecraft's item list (intermediary class_1802).
package net.minecraft;

/** The items: the splash potion the mod throws and the lingering potion it must not take. */
public final class class_1802 {

    public static final class_1792 field_8436 = new class_1792("Splash Potion");
    public static final class_1792 LINGERING_POTION = new class_1792("Lingering Potion");

    private class_1802() {}
}
