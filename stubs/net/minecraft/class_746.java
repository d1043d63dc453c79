// Stand-in for Minecraft's client player (intermediary class_746).
package net.minecraft;

/** The player on the client, with the state the start sets and the mod reads. */
public class class_746 {

    private final class_1661 inventory = new class_1661();
    /** The player's own inventory screen handler. */
    public final class_1703 field_7498 = new class_1703(0);
    /** The screen handler now open: the player's own unless a container is open. */
    public class_1703 field_7512 = field_7498;
    public final class_634 field_3944 = new class_634();
    /** Horizontal collision. */
    public boolean field_5976;
    public float absorption;
    public String gameMode = "survival";
    private float health = 20f;
    private float pitch;

    public class_1661 method_31548() {
        return inventory;
    }

    public float method_6032() {
        return health;
    }

    /** Sets the health, which is at most 20. */
    public void setHealth(float health) {
        this.health = Math.min(health, 20f);
    }

    public float method_6067() {
        return absorption;
    }

    public boolean method_5805() {
        return health > 0f;
    }

    public boolean method_7325() {
        return gameMode.equals("spectator");
    }

    public boolean method_68878() {
        return gameMode.equals("creative");
    }

    /**
     * Yaw is fixed at 0 in this stub, unlike Minecraft.
     */
    public float method_36454() {
        return 0f;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Always on ground in this stub.
     */
    public boolean method_24828() {
        return true;
    }

    /** Swings the hand: only seen by other players, so nothing to do here. */
    public void method_6104(class_1268 hand) {
    }

    /** Shows a message on the action bar (overlay) or in chat. */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }
}
