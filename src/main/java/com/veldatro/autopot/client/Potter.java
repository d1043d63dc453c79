package com.veldatro.autopot.client;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * The core loop. Called once per client tick; decides whether to throw a healing/regen potion and does the
 * whole "select -> rotate -> use -> revert" sequence <b>inside a single tick</b>,
 * so the hotbar selection, the held item and the pitch are back to normal
 * before the tick ends.
 */
public final class Potter {

    /** Ticks left before the next check. */
    private static int cooldown = 0;

    /** Has the player already been warned that no potions are left? (reset once supply returns) */
    private static boolean warnedEmpty = false;

    private Potter() {}

    public static void tick(class_310 client) {
        // The countdown runs every tick, even while disabled or with a screen open, so the
        // cooldown can expire while the mod is off.
        if (cooldown > 0) cooldown--;

        if (!AutoPotClient.enabled) return;

        class_746 player = client.field_1724;
        if (player == null || client.field_1687 == null || client.field_1761 == null) return;

        PotConfig cfg = PotConfig.get();

        // Never interfere with a dead/spectating player.
        if (!player.method_5805() || player.method_7325()) return;
        if (cfg.disableInCreative && player.method_68878()) return;

        // Don't yank items around while a container screen is open.
        if (player.field_7512 != player.field_7498) return;

        // This is checked after the state guards, so a blocked tick still uses up cooldown without
        // scanning.
        if (cooldown > 0) return;

        // With absorption counted, 8 HP plus 4 absorption gives 12. At the default threshold of 12
        // that throws, because only values strictly above the threshold return early.
        float health = player.method_6032() + (cfg.countAbsorption ? player.method_6067() : 0f);
        if (health > cfg.threshold) {
            // Health above the threshold clears the warning, so the next empty-supply event warns
            // again.
            warnedEmpty = false;
            return;
        }

        // Prefer a real healing potion; fall back to regeneration if asked to.
        InvUtil.Selection sel = InvUtil.select(client, PotUtil::isHealingSplash, cfg.pullFromInventory);
        if (sel == null && cfg.allowRegeneration) {
            sel = InvUtil.select(client, PotUtil::isRegenSplash, cfg.pullFromInventory);
        }

        if (sel == null) {
            // This delay is a fixed 20 ticks, separate from cfg.cooldownTicks.
            cooldown = 20; // don't spam the scan every tick once we know supply is empty
            if (cfg.notify && !warnedEmpty) {
                warnedEmpty = true;
                player.method_7353(class_2561.method_43470("Auto Pot: ").method_27692(class_124.field_1080)
                        .method_10852(class_2561.method_43470("no healing splash potions!").method_27692(class_124.field_1061)), true);
            }
            return;
        }
        warnedEmpty = false;

        String name = PotUtil.describe(sel.stack);
        // The pitch is saved before it is forced to 90, and the finally block restores it even if
        // using the item throws.
        float oldPitch = player.method_36455();
        boolean thrown = false;
        try {
            // Look straight down so the potion splashes at the player's own feet.
            player.method_36457(90f);
            // Notification depends on this result, but the cooldown below applies even when
            // nothing was thrown.
            thrown = client.field_1761.method_2919(player, class_1268.field_5808).method_23665();
            if (thrown) {
                player.method_6104(class_1268.field_5808);
            }
        } finally {
            player.method_36457(oldPitch);
            RotationUtil.sendCurrent(player);
            // Restoring the hotbar comes last, after the pitch reset, and it runs on every path
            // that reached a selection.
            sel.restore(client);
        }

        cooldown = cfg.cooldownTicks;
        if (thrown && cfg.notify) {
            player.method_7353(class_2561.method_43470("Auto Pot: ").method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(name).method_27692(class_124.field_1076))
                    .method_10852(class_2561.method_43470(" thrown at " + AutoPotClient.fmt(health) + " HP").method_27692(class_124.field_1063)),
                    true);
        }
    }
}
