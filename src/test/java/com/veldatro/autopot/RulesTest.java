/*
 * Checks the conditions a throw rests on, each test in a new Game: which slot a potion may come
 * from, the regeneration fallback, the empty-supply warning, cooldown, when no throw happens,
 * absorption, and bad values or files. Most checks only ask whether a [server] line, which each
 * throw prints, appears.
 */
package com.veldatro.autopot;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on: which potion is taken, when none is, and how settings are kept. */
class RulesTest {

    @Test
    void potionFromTheMainInventoryGoesBackOnlyWhenAllowed() throws Exception {
        Game game = new Game();
        // The only healing splash potion is in slot 20 of the main inventory, and slot 0 holds a
        // lingering one that must not be taken.
        game.play("/autopot on", "/autopot inventory false", "give 0 lingering 1", "give 20 healing 2", "health 8");
        assertFalse(game.play("tick").contains("[server]"));
        String out = game.play("/autopot inventory true", "tick 20", "inv");
        // The potion came from slot 20 and went back with one fewer, and the lingering potion is
        // still in slot 0.
        assertTrue(out.contains("thrown at 8 HP") && out.contains("slot 0: 1 Lingering Potion of Instant Health\n"
                + "slot 20: 1 Splash Potion of Instant Health\n"), out);
    }

    @Test
    void regenerationIsTheFallbackOnlyWhenAllowed() throws Exception {
        Game game = new Game();
        game.play("/autopot on", "/autopot regen false", "give 1 regeneration 1", "health 8");
        assertTrue(game.play("tick").contains("no healing splash potions!"));
        assertTrue(game.play("/autopot regen true", "tick 20").contains("Auto Pot: Regeneration thrown at 8 HP"));
        // Healing wins even though the regeneration potion sits in the earlier slot.
        assertTrue(game.play("give 2 healing 1", "give 1 regeneration 1", "tick 20").contains("Healing thrown"));
    }

    @Test
    void emptySupplyWarnsOnceUntilHealthRecovers() throws Exception {
        Game game = new Game();
        game.play("/autopot on", "give 0 lingering 1", "health 8");
        assertTrue(game.play("tick").contains("[action bar] Auto Pot: no healing splash potions!"));
        // No repeat warning comes while health stays low.
        assertFalse(game.play("tick 40").contains("no healing"));
        // Health back at 20 rearms the warning for the next drop.
        assertTrue(game.play("health 20", "tick 20", "health 8", "tick").contains("no healing"));
    }

    @Test
    void cooldownSpacesTwoThrows() throws Exception {
        Game game = new Game();
        game.play("/autopot on", "give 0 healing 3", "health 1", "tick");
        // The first throw came on the tick above; 19 more ticks stay within the 20-tick cooldown,
        // and the 20th allows the next throw.
        assertFalse(game.play("tick 19").contains("[server]"));
        assertTrue(game.play("tick").contains("[server]"));
    }

    @Test
    void noThrowWhenOffCreativeSpectatorOrInAContainer() throws Exception {
        Game game = new Game();
        game.play("give 0 healing 1", "health 8");
        assertFalse(game.play("tick").contains("[server]"));
        assertFalse(game.play("/autopot on", "gamemode creative", "tick").contains("[server]"));
        assertFalse(game.play("gamemode spectator", "tick").contains("[server]"));
        assertFalse(game.play("gamemode survival", "screen chest", "tick").contains("[server]"));
        // Creative throws once the creative setting is false and no screen is open.
        assertTrue(game.play("screen none", "/autopot creative false", "gamemode creative", "tick").contains("[server]"));
    }

    @Test
    void absorptionCountsOnlyWhenAllowed() throws Exception {
        Game game = new Game();
        // 10 HP plus 4 absorption makes 14, which is above 12.
        game.play("/autopot on", "give 0 healing 1", "health 10", "absorption 4", "/autopot absorption true");
        assertFalse(game.play("tick").contains("[server]"));
        assertTrue(game.play("/autopot absorption false", "tick").contains("thrown at 10 HP"));
    }

    @Test
    void outOfBoundsValuesAreRefusedOrClamped() throws Exception {
        Game game = new Game();
        // 41 is above the top of 40 and x is not a number; both are refused and the values stay as
        // they were.
        assertTrue(game.play("/autopot threshold 41", "/autopot cooldown x").startsWith("[error]"));
        assertTrue(game.play("/autopot").contains("threshold=12 HP (6 hearts)  cooldown=20t"));
        Files.writeString(Game.CONFIG, "{\"threshold\": 100, \"cooldownTicks\": 0}");
        // Values from the file are clamped, 100 to 40 and 0 to 1, and the clamped value is written
        // back.
        assertTrue(game.play("/autopot reload", "/autopot").contains("threshold=40 HP (20 hearts)  cooldown=1t"));
        assertTrue(Files.readString(Game.CONFIG).contains("\"threshold\": 40.0"));
    }

    @Test
    void unreadableFileKeepsThePreviousValues() throws Exception {
        Game game = new Game();
        game.play("/autopot threshold 6.5");
        Files.writeString(Game.CONFIG, "{ not json");
        // The broken file leaves 6.5 in place, not the default of 12.
        assertTrue(game.play("/autopot reload", "/autopot").contains("threshold=6.5 HP"));
    }
}
