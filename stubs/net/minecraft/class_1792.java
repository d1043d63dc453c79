// Stand-in for Minecraft's item (intermediary class_1792).
package net.minecraft;

/** An item, known by its name. */
public class class_1792 {

    public final String name;

    public class_1792(String name) {
        this.name = name;
    }
}
