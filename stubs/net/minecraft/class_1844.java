// Stand-in for Minecraft's potion contents component (intermediary class_1844).
package net.minecraft;

import java.util.List;

/** The effects a potion carries. */
public class class_1844 {

    private final List<class_1293> effects;

    public class_1844(List<class_1293> effects) {
        this.effects = effects;
    }

    public Iterable<class_1293> method_57397() {
        return effects;
    }
}
