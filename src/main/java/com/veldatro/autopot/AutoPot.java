package com.veldatro.autopot;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod entry point. The mod logic is entirely client-side, so this class
 * only logs a startup message; the real entry point is {@code AutoPotClient}.
 */
public class AutoPot implements ModInitializer {

    /**
     * MOD_ID also names the logger, so every log line from the client classes carries this tag.
     */
    public static final String MOD_ID = "autopot";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Auto Pot loaded.");
    }
}
