// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A decimal number argument within bounds. */
public final class FloatArgumentType implements ArgumentType<Float> {

    private final Float min;
    private final Float max;

    private FloatArgumentType(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static FloatArgumentType floatArg(float min, float max) {
        return new FloatArgumentType(min, max);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(String word) throws CommandSyntaxException {
        // Float.valueOf also takes forms such as 1e1 or 6.5f, which Brigadier refuses.
        return ArgumentType.parseBounded(word, Float::valueOf, min, max);
    }
}
