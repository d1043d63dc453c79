/*
 * Builds the client-side /autopot command tree, whose branches either flip the shared
 * AutoPotClient.enabled switch or write one field of the live PotConfig instance and then save the
 * whole config to disk. Because Potter reads PotConfig.get() on every tick, a changed value takes
 * effect on the next tick with no restart. The bare command reports current state through status.
 * The enabled switch itself is never written to the file; only enabledOnStart is.
 */
package com.veldatro.autopot.client;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * The {@code /autopot} client command tree:
 *
 * <pre>
 *   /autopot                 -> status
 *   /autopot toggle | on | off
 *   /autopot threshold &lt;hp&gt;
 *   /autopot cooldown &lt;ticks&gt;
 *   /autopot regen &lt;true|false&gt;
 *   /autopot inventory &lt;true|false&gt;
 *   /autopot absorption &lt;true|false&gt;
 *   /autopot creative &lt;true|false&gt;
 *   /autopot startenabled &lt;true|false&gt;
 *   /autopot notify &lt;true|false&gt;
 *   /autopot reload
 * </pre>
 */
public final class PotCommands {

    private PotCommands() {}

    public static void register() {
        // The tree is only added to the dispatcher once this registration event fires, so register
        // must be called once during client init; AutoPotClient does this after loading the
        // config.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(
                        ClientCommandManager.literal("autopot")
                                .executes(ctx -> status(ctx.getSource()))
                                .then(ClientCommandManager.literal("toggle").executes(ctx -> {
                                    // Goes through the same toggle as the keybind, so the
                                    // action-bar ON/OFF message appears here too when a player is
                                    // present.
                                    AutoPotClient.toggle(class_310.method_1551());
                                    return 1;
                                }))
                                .then(ClientCommandManager.literal("on").executes(ctx -> {
                                    // The guard makes on a no-op, with no message, when
                                    // auto-potting is already on; off below is guarded the same
                                    // way.
                                    if (!AutoPotClient.enabled) AutoPotClient.toggle(class_310.method_1551());
                                    // Brigadier treats 1 as one successful execution, and every
                                    // branch returns it, whatever changed.
                                    return 1;
                                }))
                                .then(ClientCommandManager.literal("off").executes(ctx -> {
                                    if (AutoPotClient.enabled) AutoPotClient.toggle(class_310.method_1551());
                                    return 1;
                                }))
                                .then(ClientCommandManager.literal("threshold")
                                        .then(ClientCommandManager.argument("hp", FloatArgumentType.floatArg(1f, 40f))
                                                .executes(ctx -> {
                                                    // The 1 to 40 argument bounds match the clamp in
                                                    // PotConfig.sanitize, so a value typed here never
                                                    // needs clamping before it is saved.
                                                    PotConfig.get().threshold = FloatArgumentType.getFloat(ctx, "hp");
                                                    // For example, hp 13 prints "13 HP (6.5 hearts)":
                                                    // fmt drops the decimals for 13 because it is whole,
                                                    // and prints 6.5 with one decimal.
                                                    return saved(ctx, "threshold",
                                                            AutoPotClient.fmt(PotConfig.get().threshold) + " HP ("
                                                                    + AutoPotClient.fmt(PotConfig.get().threshold / 2f) + " hearts)");
                                                })))
                                .then(ClientCommandManager.literal("cooldown")
                                        .then(ClientCommandManager.argument("ticks", IntegerArgumentType.integer(1, 200))
                                                .executes(ctx -> {
                                                    // Bounded to 1 to 200 ticks, the same range sanitize
                                                    // enforces on a hand-edited file.
                                                    PotConfig.get().cooldownTicks = IntegerArgumentType.getInteger(ctx, "ticks");
                                                    return saved(ctx, "cooldown", PotConfig.get().cooldownTicks + " ticks");
                                                })))
                                .then(ClientCommandManager.literal("regen")
                                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    PotConfig.get().allowRegeneration = BoolArgumentType.getBool(ctx, "value");
                                                    return saved(ctx, "regen", String.valueOf(PotConfig.get().allowRegeneration));
                                                })))
                                .then(ClientCommandManager.literal("inventory")
                                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    PotConfig.get().pullFromInventory = BoolArgumentType.getBool(ctx, "value");
                                                    return saved(ctx, "inventory", String.valueOf(PotConfig.get().pullFromInventory));
                                                })))
                                .then(ClientCommandManager.literal("absorption")
                                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    PotConfig.get().countAbsorption = BoolArgumentType.getBool(ctx, "value");
                                                    return saved(ctx, "absorption", String.valueOf(PotConfig.get().countAbsorption));
                                                })))
                                .then(ClientCommandManager.literal("creative")
                                        .then(ClientCommandManager.argument("disable", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    // The argument means "disable", so true makes Potter
                                                    // skip players in creative mode and false lets it
                                                    // pot there.
                                                    PotConfig.get().disableInCreative = BoolArgumentType.getBool(ctx, "disable");
                                                    return saved(ctx, "disable in creative", String.valueOf(PotConfig.get().disableInCreative));
                                                })))
                                .then(ClientCommandManager.literal("startenabled")
                                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    PotConfig.get().enabledOnStart = BoolArgumentType.getBool(ctx, "value");
                                                    return saved(ctx, "enabled on start", String.valueOf(PotConfig.get().enabledOnStart));
                                                })))
                                .then(ClientCommandManager.literal("notify")
                                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                                                .executes(ctx -> {
                                                    PotConfig.get().notify = BoolArgumentType.getBool(ctx, "value");
                                                    return saved(ctx, "notify", String.valueOf(PotConfig.get().notify));
                                                })))
                                .then(ClientCommandManager.literal("reload").executes(ctx -> {
                                    // load can replace the instance behind PotConfig.get(), so
                                    // each branch calls get() afresh rather than keeping a
                                    // reference. It also clamps the values and writes the file
                                    // back.
                                    PotConfig.load();
                                    feedback(ctx.getSource(), "Auto Pot: config reloaded.", class_124.field_1060);
                                    return 1;
                                }))
        ));
    }

    /**
     * Computed on demand, so the carried-potion count reflects the inventory at the moment the
     * command runs.
     */
    private static int status(FabricClientCommandSource source) {
        PotConfig c = PotConfig.get();
        class_310 client = class_310.method_1551();
        // Counts both healing and regeneration splash stacks in hotbar and main inventory, 36
        // slots in all. It reports 0 when no player exists.
        int pots = client.field_1724 == null ? 0 : InvUtil.count(client.field_1724, PotUtil::isAnyHealSplash);

        // toggleKey is assigned in onInitializeClient before register is called, so the bound
        // key's display name is available here. The line is green when on and red when off.
        feedback(source, "Auto Pot is " + (AutoPotClient.enabled ? "ON" : "OFF") + "  (toggle: "
                + AutoPotClient.toggleKey.method_16007().getString() + ")",
                AutoPotClient.enabled ? class_124.field_1060 : class_124.field_1061);
        // The threshold is shown both in HP and halved into hearts. The creative, startenabled and
        // notify settings do not appear on this line.
        feedback(source, " threshold=" + AutoPotClient.fmt(c.threshold) + " HP (" + AutoPotClient.fmt(c.threshold / 2f) + " hearts)"
                + "  cooldown=" + c.cooldownTicks + "t"
                + "  regen=" + c.allowRegeneration
                + "  inventory=" + c.pullFromInventory
                + "  absorption=" + c.countAbsorption, class_124.field_1080);
        feedback(source, " healing splash potions carried: " + pots, class_124.field_1080);
        // A single line lists every subcommand literal registered above.
        feedback(source, " usage: /autopot <toggle|on|off|threshold|cooldown|regen|inventory|absorption|creative|startenabled|notify|reload>",
                class_124.field_1063);
        return 1;
    }

    /**
     * Saves the whole config, not just the changed key, then echoes the new value. save only logs
     * a warning if writing fails, so this message is sent either way.
     */
    private static int saved(CommandContext<FabricClientCommandSource> ctx, String key, String value) {
        PotConfig.save();
        feedback(ctx.getSource(), "Auto Pot: " + key + " = " + value, class_124.field_1060);
        return 1;
    }

    /**
     * Feedback goes only to the local player's chat, with the whole message in one colour.
     */
    private static void feedback(FabricClientCommandSource source, String msg, class_124 color) {
        source.sendFeedback(class_2561.method_43470(msg).method_27692(color));
    }
}
