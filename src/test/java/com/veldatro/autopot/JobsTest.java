/*
 * Plays each job of the mod through Game, which rewrites or deletes config/autopot.json and then
 * starts a new game, so tests share only that file. Typed lines go in as commands, key presses,
 * ticks or health changes, and the printed chat, action bar and server lines are compared.
 */
package com.veldatro.autopot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** One test for each job the mod does, played as a user plays it. */
class JobsTest {

    @Test
    void startLoadsTheModAndWritesTheConfig() throws Exception {
        // With no file the mod writes its defaults, which the next lines read back.
        new Game();
        String config = Files.readString(Game.CONFIG);
        assertTrue(config.contains("\"threshold\": 12.0") && config.contains("\"cooldownTicks\": 20")
                && config.contains("\"enabledOnStart\": false"), config);

        // A file with a single key still starts the mod ON, and it is rewritten with the missing
        // keys.
        Game game = new Game("{\"enabledOnStart\": true}");
        assertTrue(game.play("/autopot").contains("Auto Pot is ON"));
        assertTrue(Files.readString(Game.CONFIG).contains("\"notify\": true"));
    }

    @Test
    void keyTogglesAutoPotting() throws Exception {
        Game game = new Game();
        // The press shows only once a tick runs; 12 is the default threshold.
        assertEquals("[action bar] Auto Pot: ON  (pots below 12 HP)\n", game.play("key J", "tick"));
        // Each press counts, even two within one tick.
        assertEquals("[action bar] Auto Pot: OFF\n[action bar] Auto Pot: ON  (pots below 12 HP)\n", game.play("key J", "key J", "tick"));
    }

    @Test
    void throwsHealingStraightDownAtTheThresholdAndPutsEverythingBack() throws Exception {
        Game game = new Game();
        game.play("/autopot on", "give 3 healing 2", "pitch 15");
        // 12.5 is above the threshold of 12, so nothing prints.
        assertEquals("", game.play("health 12.5", "tick"));
        // At exactly 12 it throws straight down, then restores pitch 15 and slot 0 and leaves one
        // potion; health goes from 12 to 16.
        String out = game.play("health 12", "tick", "inv");
        assertEquals("[server] splash potion of Instant Health thrown at pitch 90.0: hit the thrower\n"
                + "[server] look yaw 0.0 pitch 15.0\n"
                + "[action bar] Auto Pot: Healing thrown at 12 HP\n"
                + "health 16.0, absorption 0.0, pitch 15.0, slot 0 selected\n"
                + "slot 3: 1 Splash Potion of Instant Health\n", out);
    }

    @Test
    void statusShowsStateKeySettingsAndPotionsCarried() throws Exception {
        Game game = new Game();
        // 5 is the 2 healing plus the 3 regeneration splash potions, with the lingering ones left
        // out; 12 HP is 6 hearts.
        String out = game.play("give 3 healing 2", "give 20 regeneration 3", "give 5 lingering 4", "/autopot");
        assertTrue(out.contains("[chat] Auto Pot is OFF  (toggle: J)\n"
                + "[chat]  threshold=12 HP (6 hearts)  cooldown=20t  regen=true  inventory=true  absorption=false\n"
                + "[chat]  healing splash potions carried: 5\n"), out);
    }

    @Test
    void toggleOnAndOffCommands() throws Exception {
        Game game = new Game();
        // Asking for the state that is already set prints nothing the second time.
        assertEquals("[action bar] Auto Pot: ON  (pots below 12 HP)\n", game.play("/autopot on", "/autopot on"));
        assertEquals("[action bar] Auto Pot: OFF\n", game.play("/autopot off", "/autopot off"));
        assertEquals("[action bar] Auto Pot: ON  (pots below 12 HP)\n", game.play("/autopot toggle"));
    }

    @Test
    void settingTakesEffectAndIsSaved() throws Exception {
        Game game = new Game();
        // 6.5 HP is 3.25 hearts, printed to one decimal as 3.3.
        assertEquals("[chat] Auto Pot: threshold = 6.5 HP (3.3 hearts)\n", game.play("/autopot threshold 6.5"));
        assertTrue(Files.readString(Game.CONFIG).contains("\"threshold\": 6.5"));
        // Health 7 is above 6.5, so there is no throw until the next line.
        assertFalse(game.play("/autopot on", "give 0 healing 1", "health 7", "tick").contains("[server]"));
        assertTrue(game.play("health 6.5", "tick").contains("thrown at 6.5 HP"));
    }

    @Test
    void reloadReadsTheEditedFile() throws Exception {
        Game game = new Game();
        Files.writeString(Game.CONFIG, "{\"threshold\": 5, \"cooldownTicks\": 40}");
        String out = game.play("/autopot reload", "/autopot");
        // Whole numbers print without decimals: 5 HP is 2.5 hearts.
        assertTrue(out.contains("config reloaded.") && out.contains("threshold=5 HP (2.5 hearts)  cooldown=40t"), out);
    }
}
