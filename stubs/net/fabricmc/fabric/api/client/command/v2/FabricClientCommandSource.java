// Stand-in for Fabric API's FabricClientCommandSource.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;

/** Who typed a client command; feedback goes to chat. */
public class FabricClientCommandSource {

    public void sendFeedback(class_2561 message) {
        // Printed to standard output, not added to the chat HUD.
        System.out.println("[chat] " + message.getString());
    }
}
