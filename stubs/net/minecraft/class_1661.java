// Stand-in for Minecraft's player inventory (intermediary class_1661).
package net.minecraft;

import java.util.Arrays;

/** Slots 0-8 are the hotbar, 9-35 the main inventory. */
public class class_1661 {

    private final class_1799[] slots = new class_1799[36];
    private int selected;

    public class_1661() {
        Arrays.fill(slots, class_1799.EMPTY);
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void set(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    public int method_67532() {
        return selected;
    }

    public void method_61496(int slot) {
        selected = slot;
    }
}
