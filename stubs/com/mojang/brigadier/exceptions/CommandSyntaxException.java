// Stand-in for Brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;

/** A typed command that is refused; its message says why. */
public class CommandSyntaxException extends Exception {

    public CommandSyntaxException(String message) {
        super(message);
    }
}
