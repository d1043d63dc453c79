// Stand-in for Minecraft's item stack (intermediary class_1799).
package net.minecraft;

import java.util.List;

/** A stack of an item, with its potion contents, if any. */
public class class_1799 {

    public static final class_1799 EMPTY = new class_1799(null, 0, null);

    private final class_1792 item;
    private final class_1844 contents;
    private int count;

    public class_1799(class_1792 item, int count, class_1844 contents) {
        this.item = item;
        this.count = count;
        this.contents = contents;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    /** The component of that type; potion contents are the only component. */
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return type == class_9334.field_49651 ? (T) contents : null;
    }

    public int method_7947() {
        return count;
    }

    public void decrement() {
        count--;
    }

    public class_2561 method_7964() {
        // A stack with no item throws here, while Minecraft names an empty stack Air.
        StringBuilder name = new StringBuilder(item.name);
        String joint = " of ";
        for (class_1293 effect : contents == null ? List.<class_1293>of() : contents.method_57397()) {
            name.append(joint).append(effect.method_5579().comp_349().name);
            joint = " and ";
        }
        return class_2561.method_43470(name.toString());
    }
}
