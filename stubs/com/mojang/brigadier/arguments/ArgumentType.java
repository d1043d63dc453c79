// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;

/** Reads one word of a command as a value of type T. */
public interface ArgumentType<T> {

    T parse(String word) throws CommandSyntaxException;

    /** Reads a number with {@code parser} and refuses it outside {@code min} to {@code max}. */
    static <N extends Comparable<N>> N parseBounded(String word, Function<String, N> parser, N min, N max)
            throws CommandSyntaxException {
        N value;
        try {
            value = parser.apply(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected a number, found '" + word + "'");
        }
        // NaN compares above every float, so it is refused too.
        if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
            throw new CommandSyntaxException("The number must be from " + min + " to " + max + ", found " + word);
        }
        return value;
    }
}
