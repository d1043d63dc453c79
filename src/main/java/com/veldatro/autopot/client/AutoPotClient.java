package com.veldatro.autopot.client;

import com.veldatro.autopot.AutoPot;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side entry point. Wires up:
 *  - the config (load)
 *  - the toggle keybind
 *  - the client command set ({@code /autopot ...})
 *  - the per-tick handler that drives the {@link Potter}
 */
public class AutoPotClient implements ClientModInitializer {

    public static class_304 toggleKey;

    /** Global on/off switch for auto-potting. Off by default. */
    public static boolean enabled = false;

    @Override
    public void onInitializeClient() {
        PotConfig.load();
        // Read only here at startup; a later /autopot reload does not change the current on/off
        // state.
        enabled = PotConfig.get().enabledOnStart;

        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
        "key.autopot.toggle",
        class_3675.class_307.field_1668,
        GLFW.GLFW_KEY_J,
        "category.autopot.general"
));

        PotCommands.register();

        // The loop calls toggle once for each press the key binding reports, so two presses within
        // one tick switch the mod on and back off.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (toggleKey.method_1436()) toggle(client);

            // Only Potter.tick is guarded; a failure in toggle above is not caught here.
            try {
                Potter.tick(client);
            } catch (Throwable t) {
                // Never let a logic bug take the game down.
                AutoPot.LOGGER.error("Auto Pot tick failed", t);
            }
        });
    }

    /** Flip the master switch and notify the player. */
    public static void toggle(class_310 client) {
        enabled = !enabled;
        if (client.field_1724 != null) {
            class_2561 msg = class_2561.method_43470("Auto Pot: ").method_27692(class_124.field_1080)
                    .method_10852(enabled
                            ? class_2561.method_43470("ON").method_27692(class_124.field_1060)
                            .method_10852(class_2561.method_43470("  (pots below " + fmt(PotConfig.get().threshold) + " HP)")
                                    .method_27692(class_124.field_1063))
                            : class_2561.method_43470("OFF").method_27692(class_124.field_1061));
            client.field_1724.method_7353(msg, true);
        }
    }

    /**
     * Whole values print without a decimal and others with one, using a dot in every locale: 12.0
     * prints as "12" and 6.5 prints as "6.5".
     */
    static String fmt(float v) {
        return v == (int) v ? String.valueOf((int) v) : String.format(Locale.ROOT, "%.1f", v);
    }
}
