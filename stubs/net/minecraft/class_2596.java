// Stand-in for Minecraft's packet type (intermediary class_2596).
package net.minecraft;

/** A packet sent to the server. */
public interface class_2596 {
}
