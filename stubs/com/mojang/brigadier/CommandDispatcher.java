// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;

/** Holds the registered command trees and runs typed commands through them. */
public class CommandDispatcher<S> {

    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    /** Runs the command that the words of {@code input}, split on spaces, lead to. */
    public int execute(String input, S source) throws CommandSyntaxException {
        return root.run(input.trim().split(" +"), 0, source, new HashMap<>());
    }
}
