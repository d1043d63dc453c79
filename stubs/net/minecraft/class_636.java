// Stand-in for Minecraft's client interaction manager (intermediary class_636), with the server's side of it.
package net.minecraft;

/** Slot clicks and item use, applied at once as the server would. */
public class class_636 {

    /** Clicks a slot; SWAP swaps screen slot {@code slotId} with hotbar slot {@code button}. */
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        class_1661 inv = player.method_31548();
        // Screen slots 9-35 are inventory slots 9-35, 36-44 the hotbar 0-8.
        int slot = slotId >= 36 ? slotId - 36 : slotId;
        class_1799 moved = inv.method_5438(slot);
        inv.set(slot, inv.method_5438(button));
        inv.set(button, moved);
    }

    /**
     * Uses the held stack: a splash potion is thrown. It splashes on the thrower only when thrown
     * straight down (pitch 90); Instant Health then heals 4 HP.
     */
    public class_1269 method_2919(class_746 player, class_1268 hand) {
        class_1799 stack = player.method_31548().method_5438(player.method_31548().method_67532());
        if (stack.method_7960() || !stack.method_31574(class_1802.field_8436)) return new class_1269(false);
        if (!player.method_68878()) stack.decrement();
        // Exact pitch 90 decides the hit here; in Minecraft the thrown potion flies.
        boolean hit = player.method_36455() == 90f;
        for (class_1293 effect : stack.method_58694(class_9334.field_49651).method_57397()) {
            class_1291 value = effect.method_5579().comp_349();
            System.out.println("[server] splash potion of " + value.name + " thrown at pitch " + player.method_36455()
                    + (hit ? ": hit the thrower" : ": missed"));
            if (hit && value == class_1294.field_5915.comp_349()) player.setHealth(player.method_6032() + 4f);
        }
        return new class_1269(true);
    }
}
