// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A {@code true} or {@code false} argument. */
public final class BoolArgumentType implements ArgumentType<Boolean> {

    private BoolArgumentType() {}

    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    @Override
    public Boolean parse(String word) throws CommandSyntaxException {
        // This takes a whole word, unlike Brigadier, whose parse reads a StringReader.
        if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
        throw new CommandSyntaxException("Expected true or false, found '" + word + "'");
    }
}
