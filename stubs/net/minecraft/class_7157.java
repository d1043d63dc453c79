// Stand-in for Minecraft's command registry access (intermediary class_7157).
package net.minecraft;

/** Handed to command registration; the mod does not use it. */
public class class_7157 {
}
