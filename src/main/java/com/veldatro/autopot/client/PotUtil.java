package com.veldatro.autopot.client;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

/**
 * Identifies healing and regeneration splash potions. Only the splash potion
 * item is accepted; lingering potions are not.
 *
 * <p>Everything works on the potion <em>contents</em> component, never on the
 * item's display name, so custom-named potions are recognised too.
 */
public final class PotUtil {

    private PotUtil() {}

    /** Splash potion containing Instant Health. */
    public static boolean isHealingSplash(class_1799 stack) {
        return hasSplashEffect(stack, class_1294.field_5915);
    }

    /** Splash potion containing Regeneration. */
    public static boolean isRegenSplash(class_1799 stack) {
        return hasSplashEffect(stack, class_1294.field_5924);
    }

    /**
     * True when either helper matches; both apply the same splash-only check.
     */
    public static boolean isAnyHealSplash(class_1799 stack) {
        return isHealingSplash(stack) || isRegenSplash(stack);
    }

    private static boolean hasSplashEffect(class_1799 stack, class_6880<class_1291> wanted) {
        // Null and empty stacks are rejected before the item is compared, so predicates can be
        // given any slot's stack.
        if (stack == null || stack.method_7960() || !stack.method_31574(class_1802.field_8436)) return false;
        class_1844 contents = stack.method_58694(class_9334.field_49651);
        if (contents == null) return false;
        class_1291 wantedEffect = wanted.comp_349();
        // A potion carrying several effects matches if any one of them is the wanted effect.
        // Effects are compared by identity.
        for (class_1293 inst : contents.method_57397()) {
            if (inst.method_5579().comp_349() == wantedEffect) return true;
        }
        return false;
    }

    /** Human-readable potion name for the action-bar notification. */
    public static String describe(class_1799 stack) {
        // When a potion carries both effects, Healing wins.
        if (isHealingSplash(stack)) return "Healing";
        if (isRegenSplash(stack)) return "Regeneration";
        return stack.method_7964().getString();
    }
}
