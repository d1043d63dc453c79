// Stand-in for Minecraft's screen handler (intermediary class_1703).
package net.minecraft;

/** A screen handler, known by its sync id (0 for the player's own inventory). */
public class class_1703 {

    public final int field_7763;

    public class_1703(int syncId) {
        this.field_7763 = syncId;
    }
}
