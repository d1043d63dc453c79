// Stand-in for Minecraft's client world (intermediary class_638).
package net.minecraft;

/** The client world: the mod only checks that one is open. */
public class class_638 {
}
