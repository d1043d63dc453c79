package com.veldatro.autopot.client;

import net.minecraft.class_2828;
import net.minecraft.class_746;

/**
 * Tells the server where the player looks. Potter turns the pitch down for the throw and back
 * within one tick, so the server would otherwise keep the pitch of the throw until the player
 * next moves the mouse.
 */
public final class RotationUtil {

    private RotationUtil() {}

    /** Sends a look-only move packet with the player's current yaw and pitch. */
    public static void sendCurrent(class_746 player) {
        // Reads the yaw and pitch at the moment of the call, so call it only after the pitch is
        // put back, or the throw's pitch is sent.
        player.field_3944.method_52787(new class_2828.class_2831(
                player.method_36454(), player.method_36455(), player.method_24828(), player.field_5976));
    }
}
