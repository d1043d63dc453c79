// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

/** Client tick events: the game fires END_CLIENT_TICK at the end of every tick. */
public final class ClientTickEvents {

    public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

    private ClientTickEvents() {}

    /** Called at the end of a client tick. */
    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
