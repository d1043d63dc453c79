// Stand-in for Minecraft's registry entry (intermediary class_6880).
package net.minecraft;

/** A registry entry holding one value. */
public final class class_6880<T> {

    private final T value;

    public class_6880(T value) {
        this.value = value;
    }

    public T comp_349() {
        return value;
    }
}
