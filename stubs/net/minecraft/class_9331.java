// Stand-in for Minecraft's data component type (intermediary class_9331).
package net.minecraft;

/** A type of item component, whose values are of type T. */
public final class class_9331<T> {
}
