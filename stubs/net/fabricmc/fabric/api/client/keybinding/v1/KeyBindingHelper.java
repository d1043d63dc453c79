// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

/** Keeps the registered key bindings, so that a key press reaches them. */
public final class KeyBindingHelper {

    private static final List<class_304> BINDINGS = new ArrayList<>();

    private KeyBindingHelper() {}

    public static class_304 registerKeyBinding(class_304 binding) {
        BINDINGS.add(binding);
        return binding;
    }

    /** One press of a key, counted by every binding on it. */
    public static void press(int keyCode) {
        for (class_304 binding : BINDINGS) {
            if (binding.keyCode == keyCode) binding.press();
        }
    }
}
