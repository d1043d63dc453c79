// Stand-in for Brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A node of a command tree: its children and the command that runs when the input ends here. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {

    final String name;
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    ArgumentBuilder(String name) {
        this.name = name;
    }

    /** The value this node takes from a word, or null when the word is not for it. */
    abstract Object parse(String word) throws CommandSyntaxException;

    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S, ?> child) {
        // Literals go first, so that a word matching a literal's name is never read as an argument.
        children.add(child instanceof LiteralArgumentBuilder ? 0 : children.size(), child);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    /** Walks {@code words} from index {@code next} down this node's children and runs the last node's command. */
    public int run(String[] words, int next, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (next == words.length) {
            if (command == null) throw new CommandSyntaxException("Incomplete command: an argument is missing after '" + name + "'");
            return command.run(new CommandContext<>(source, arguments));
        }
        for (ArgumentBuilder<S, ?> child : children) {
            // A type that refuses the word throws here, so later siblings are never tried.
            // Brigadier tries every one.
            Object value = child.parse(words[next]);
            if (value != null) {
                arguments.put(child.name, value);
                return child.run(words, next + 1, source, arguments);
            }
        }
        throw new CommandSyntaxException("Unknown argument: '" + words[next] + "'");
    }
}
