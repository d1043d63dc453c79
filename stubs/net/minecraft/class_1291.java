// Stand-in for Minecraft's status effect (intermediary class_1291).
package net.minecraft;

/** A status effect, known by its name. */
public class class_1291 {

    public final String name;

    public class_1291(String name) {
        this.name = name;
    }
}
