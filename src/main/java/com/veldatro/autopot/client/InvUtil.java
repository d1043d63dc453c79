package com.veldatro.autopot.client;

import java.util.function.Predicate;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Hotbar / inventory helpers. The goal of every method here is to change
 * WHICH item the player is holding without leaving a trace: scan where the
 * item actually is, select it, hand it and then put the player's original
 * hotbar slot back exactly as it was.
 *
 * <p>An item found in the main inventory is swapped <em>into</em> the
 * selected hotbar slot before it is used, and the same swap is reverted
 * right afterwards.
 */
public final class InvUtil {

    private InvUtil() {}

    public static final class Selection {
        public final int previousSlot;
        public final int swappedInventorySlot; // -1 when the item was already on the hotbar
        public final class_1799 stack;
        /**
         * Once set, restore does nothing, so a second call cannot swap the items back out of place
         * again.
         */
        private boolean restored = false;

        Selection(int previousSlot, int swappedInventorySlot, class_1799 stack) {
            this.previousSlot = previousSlot;
            this.swappedInventorySlot = swappedInventorySlot;
            this.stack = stack;
        }

        /**
         * Restores the player's original hotbar slot and, if we had swapped an
         * item out of the inventory into the hotbar, puts the items
         * back to where they came from. Idempotent - safe to call twice.
         */
        public void restore(class_310 client) {
            if (restored) return;
            restored = true;

            class_746 player = client.field_1724;
            if (player == null) return;

            // Repeating the same swap puts the pulled item back in the inventory and the held item
            // back on the hotbar.
            if (swappedInventorySlot >= 0 && client.field_1761 != null) {
                client.field_1761.method_2906(
                        player.field_7498.field_7763,
                        swappedInventorySlot, previousSlot,
                        class_1713.field_7791, player);
            }
            // This runs even when no swap took place, which undoes a hotbar change made by select.
            player.method_31548().method_61496(previousSlot);
        }
    }

    /**
     * Makes the first stack matching {@code predicate} the selected hotbar
     * slot, scanning the hotbar first and optionally pulling a matching item
     * out of the main inventory. Returns {@code null} if nothing matched.
     */
    public static Selection select(class_310 client, Predicate<class_1799> predicate, boolean pullFromInventory) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1761 == null) return null;
        class_1661 inv = player.method_31548();
        // previousSlot is a hotbar index from 0 to 8. It is also the hotbar button for the swap
        // below, so a pulled item lands in the slot already held.
        int previousSlot = inv.method_67532();

        // Already holding one - nothing to do.
        if (predicate.test(inv.method_5438(previousSlot))) {
            // The current slot already matches, so restore later only reselects this same slot.
            return new Selection(previousSlot, -1, inv.method_5438(previousSlot));
        }

        // Another hotbar slot.
        for (int i = 0; i < 9; i++) {
            if (predicate.test(inv.method_5438(i))) {
                inv.method_61496(i);
                return new Selection(previousSlot, -1, inv.method_5438(i));
            }
        }

        // Main inventory (internal slots 9-35 correspond to screen slots 9-35,
        // the hotbar 0-8 maps to screen slots 36-44).
        if (pullFromInventory) {
            // Indices 0-8 were scanned above. Each index here is used directly as the screen slot
            // id, following the mapping noted above.
            for (int i = 9; i < 36; i++) {
                if (predicate.test(inv.method_5438(i))) {
                    client.field_1761.method_2906(
                            player.field_7498.field_7763,
                            i, previousSlot, class_1713.field_7791, player);
                    // Reads previousSlot after the swap, so the stack is the pulled item rather
                    // than the one that was held before.
                    return new Selection(previousSlot, i, inv.method_5438(previousSlot));
                }
            }
        }
        return null;
    }

    /** Total stack size of every matching item anywhere in the inventory (hotbar + main). */
    public static int count(class_746 player, Predicate<class_1799> predicate) {
        int n = 0;
        class_1661 inv = player.method_31548();
        // Only indices 0-35 are summed; inventory slots from 36 up are never counted.
        for (int i = 0; i < 36; i++) {
            class_1799 s = inv.method_5438(i);
            if (predicate.test(s)) n += s.method_7947();
        }
        return n;
    }
}
