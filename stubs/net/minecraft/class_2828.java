// Stand-in for Minecraft's player move packets (intermediary class_2828).
package net.minecraft;

/** Player move packets; only the look-only kind is sent. */
public abstract class class_2828 implements class_2596 {

    /** The look-only move packet. */
    public static class class_2831 extends class_2828 {

        public final float yaw;
        public final float pitch;

        public class_2831(float yaw, float pitch, boolean onGround, boolean horizontalCollision) {
            // Both flags are dropped here, but Minecraft keeps them.
            this.yaw = yaw;
            this.pitch = pitch;
        }
    }
}
