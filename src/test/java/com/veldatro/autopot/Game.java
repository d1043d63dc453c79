package com.veldatro.autopot;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the game stand-in the way a user does, through its start class and fabric.mod.json, in a
 * class loader of its own, so that every test gets a fresh game and a fresh mod.
 */
final class Game {

    static final Path CONFIG = Path.of("config", "autopot.json");

    private final Method handle;

    /** Starts a game, with {@code config} as config/autopot.json, or with none when it is null. */
    Game(String config) throws Exception {
        // Deleted first, so a file left by an earlier test never reaches this game.
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, config);
        }
        String[] paths = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[paths.length];
        for (int i = 0; i < paths.length; i++) urls[i] = new File(paths[i]).toURI().toURL();
        // With the platform loader as parent, the test's own classes are left out, so game and mod
        // statics start fresh for each Game.
        Class<?> main = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()).loadClass("net.minecraft.client.main.Main");
        main.getMethod("start").invoke(null);
        handle = main.getMethod("handle", String.class);
    }

    Game() throws Exception {
        this(null);
    }

    /** Plays the lines as typed and returns what the game printed. */
    String play(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) handle.invoke(null, line);
        } finally {
            // Restored in finally, so a failing line does not leave later output captured.
            System.setOut(console);
        }
        return printed.toString();
    }
}
