// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

/** A node matched by a fixed word, its name. */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {

    public LiteralArgumentBuilder(String name) {
        super(name);
    }

    @Override
    Object parse(String word) {
        return word.equals(name) ? word : null;
    }
}
