// Stand-in for Minecraft's text (intermediary class_2561).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A literal text with a formatting and the texts appended to it. */
public class class_2561 {

    private final String literal;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    private class_2561(String literal) {
        this.literal = literal;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal);
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder sb = new StringBuilder(literal);
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }
}
