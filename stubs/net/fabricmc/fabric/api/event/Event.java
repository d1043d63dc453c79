// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Keeps the registered listeners, for the game to call. */
public final class Event<T> {

    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Calls every listener, in the order they were registered. */
    public void forEach(Consumer<T> call) {
        listeners.forEach(call);
    }
}
