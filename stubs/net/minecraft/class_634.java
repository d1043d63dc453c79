// Stand-in for Minecraft's client network handler (intermediary class_634).
package net.minecraft;

import net.minecraft.class_2828.class_2831;

/** Sends packets to the stand-in server, which prints the look that a packet carries. */
public class class_634 {

    /**
     * Only look packets are printed here; Minecraft sends every packet to the server.
     */
    public void method_52787(class_2596 packet) {
        if (packet instanceof class_2831 look) {
            System.out.println("[server] look yaw " + look.yaw + " pitch " + look.pitch);
        }
    }
}
