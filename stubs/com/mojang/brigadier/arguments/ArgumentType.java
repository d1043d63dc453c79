// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one word of a command as a value of type T. */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
