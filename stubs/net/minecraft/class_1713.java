// Stand-in for Minecraft's slot action type (intermediary class_1713).
package net.minecraft;

/** A slot action; the mod uses SWAP. */
public enum class_1713 {
    field_7791
}
