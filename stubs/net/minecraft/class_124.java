// Stand-in for Minecraft's text formatting (intermediary class_124).
package net.minecraft;

/** The colours the mod gives its messages: green, red, dark gray, light purple, gray. */
public enum class_124 {
    field_1060, field_1061, field_1063, field_1076, field_1080
}
