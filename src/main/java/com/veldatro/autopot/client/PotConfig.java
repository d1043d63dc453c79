package com.veldatro.autopot.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldatro.autopot.AutoPot;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * User configuration: potion threshold, cooldown, fallbacks, a master
 * enable-on-start and a pull-from-inventory switch.
 *
 * <p>Config file: {@code config/autopot.json}
 */
public final class PotConfig {

    /**
     * Resolved once when the class loads.
     */
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("autopot.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Throw healing once health (plus absorption, if enabled) drops to or below this many HP (= twice the amount in hearts, so 12 = 6 hearts). */
    public float threshold = 12.0f;

    /** Ticks to wait between two consecutive potions. */
    public int cooldownTicks = 20;

    /** Fall back to regeneration splash potions when no healing is available. */
    public boolean allowRegeneration = true;

    /** Pull a healing potion out of the main inventory when the hotbar has none. */
    public boolean pullFromInventory = true;

    /** Treat absorption hearts as part of "current health" (off by default). */
    public boolean countAbsorption = false;

    /** Skip auto-potting while in creative mode. */
    public boolean disableInCreative = true;

    /** Start the session with auto-potting already switched on. */
    public boolean enabledOnStart = false;

    /** Show a short action-bar message on every throw / failure. */
    public boolean notify = true;

    // --------- storage ---------

    private static PotConfig INSTANCE = new PotConfig();

    private PotConfig() {}

    public static PotConfig get() {
        return INSTANCE;
    }

    public static void load() {
        if (Files.exists(PATH)) {
            try (Reader r = Files.newBufferedReader(PATH)) {
                // Gson fills a fresh instance, so fields missing from the file keep their
                // initializer defaults.
                PotConfig loaded = GSON.fromJson(r, PotConfig.class);
                // An empty file yields null, and in that case the previous instance is kept.
                if (loaded != null) INSTANCE = loaded;
            } catch (Exception e) {
                // On a read or parse error the previous values stay: defaults on the first load,
                // and the current settings on a reload.
                AutoPot.LOGGER.warn("Could not read autopot.json, using defaults", e);
            }
        }
        // Clamping happens before save, so the file always ends up holding values inside the
        // allowed range.
        INSTANCE.sanitize();
        // This also overwrites a file that could not be parsed with the values now in memory.
        save(); // write back so any newly added fields show up in the file
    }

    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            try (Writer w = Files.newBufferedWriter(PATH)) {
                GSON.toJson(INSTANCE, w);
            }
        } catch (IOException e) {
            AutoPot.LOGGER.warn("Could not write autopot.json", e);
        }
    }

    /** Clamp values so a hand-edited file can't break anything. */
    private void sanitize() {
        // With these clamps, threshold stays in 1-40 HP and cooldown in 1-200 ticks, matching the
        // command argument bounds.
        if (threshold < 1.0f) threshold = 1.0f;
        if (threshold > 40.0f) threshold = 40.0f; // 20 hearts
        if (cooldownTicks < 1) cooldownTicks = 1;
        if (cooldownTicks > 200) cooldownTicks = 200;
    }
}
