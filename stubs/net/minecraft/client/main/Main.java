// Stand-in for the game client's start, doing Fabric Loader's part and the game's.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;

/**
 * Loads the mods that fabric.mod.json names, opens a world and plays the lines read from standard
 * input: typed commands, key presses, ticks and changes to the player, printing what the mod shows.
 */
public final class Main {

    private static CommandDispatcher<FabricClientCommandSource> dispatcher;

    private Main() {}

    /**
     * The args are ignored here, unlike the game's own main, which parses its launch options from
     * them; all input comes from the lines on standard input instead.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) handle(line);
    }

    /** Calls the mod's entrypoints, opens the world and registers the client commands. */
    public static void start() throws Exception {
        JsonObject entrypoints;
        try (Reader r = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Both the main and client arrays must be present, and each entry must be a plain class
        // name string with a public no-argument constructor, unlike Fabric Loader, which treats a
        // missing array as none and also accepts objects naming an adapter and a value.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        client.field_1687 = new class_638();
        dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, new class_7157()));
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Plays one line; a line it does not take is reported as unknown. */
    public static void handle(String line) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        class_1661 inv = player.method_31548();
        String[] w = line.trim().split(" +");
        try {
            switch (w[0]) {
                case "key" -> {
                    if (!w[1].matches("[A-Za-z]")) throw new IllegalArgumentException(w[1]);
                    KeyBindingHelper.press(Character.toUpperCase(w[1].charAt(0)));
                }
                case "tick" -> {
                    for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
                    }
                }
                case "health" -> player.setHealth(Float.parseFloat(w[1]));
                case "absorption" -> player.absorption = Float.parseFloat(w[1]);
                case "pitch" -> player.method_36457(Float.parseFloat(w[1]));
                case "give" -> inv.set(index(w[1], 36), w[2].equals("empty") ? class_1799.EMPTY : potion(w[2], Integer.parseInt(w[3])));
                case "select" -> inv.method_61496(index(w[1], 9));
                case "gamemode" -> player.gameMode = oneOf(w[1], "survival", "creative", "spectator");
                case "screen" -> player.field_7512 = oneOf(w[1], "chest", "none").equals("chest") ? new class_1703(1) : player.field_7498;
                case "inv" -> {
                    System.out.println("health " + player.method_6032() + ", absorption " + player.method_6067()
                            + ", pitch " + player.method_36455() + ", slot " + inv.method_67532() + " selected");
                    for (int slot = 0; slot < 36; slot++) {
                        class_1799 stack = inv.method_5438(slot);
                        if (!stack.method_7960()) System.out.println("slot " + slot + ": " + stack.method_7947() + " " + stack.method_7964().getString());
                    }
                }
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException();
                    dispatcher.execute(line.substring(1), new FabricClientCommandSource());
                }
            }
        } catch (CommandSyntaxException e) {
            System.out.println("[error] " + e.getMessage());
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("unknown line: " + line);
        }
    }

    private static int index(String word, int size) {
        int index = Integer.parseInt(word);
        if (index < 0 || index >= size) throw new IllegalArgumentException(word);
        return index;
    }

    private static String oneOf(String word, String... words) {
        if (!List.of(words).contains(word)) throw new IllegalArgumentException(word);
        return word;
    }

    private static class_1799 potion(String kind, int count) {
        class_1792 item = kind.equals("lingering") ? class_1802.LINGERING_POTION : class_1802.field_8436;
        class_1293 effect = new class_1293(switch (kind) {
            case "healing", "lingering" -> class_1294.field_5915;
            case "regeneration" -> class_1294.field_5924;
            default -> throw new IllegalArgumentException(kind);
        });
        return new class_1799(item, count, new class_1844(List.of(effect)));
    }
}
