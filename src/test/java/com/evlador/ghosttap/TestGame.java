package com.evlador.ghosttap;

import com.evlador.ghosttap.config.GhostTapConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * The game's part in the tests: starts the mod as the game does, and builds a stand-in world with a
 * chest at CHEST and a player who right-clicks with the main hand.
 */
final class TestGame {

    static final class_2338 CHEST = new class_2338(0, 64, 0);
    /** The block south of the chest, where a wall object hung on the chest's south face sits. */
    static final class_2338 FRONT = CHEST.method_10093(class_2350.field_11035);

    final class_638 world = new class_638();
    final class_636 interactionManager = new class_636();
    /**
     * The player stands south of FRONT, facing the way signFacingTheChest does, toward the chest.
     */
    final class_746 player = new class_746(FRONT.method_10093(class_2350.field_11035), class_2350.field_11043);

    TestGame() {
        class_310 client = class_310.method_1551();
        // Every game starts in English. Tests that switch language rely on this reset.
        client.field_1690.field_1883 = "en_us";
        client.field_1687 = world;
        client.field_1761 = interactionManager;
        // A fresh config per game, so each test starts from the defaults.
        GhostTapConfig.INSTANCE = new GhostTapConfig();
        world.setBlockState(CHEST, class_2246.field_10034.defaultState());
        world.addBlockEntity(CHEST, new class_2595());
    }

    /** Runs the mods' "client" entrypoints as the game does at start, and returns what was logged. */
    static String startClient() {
        // stderr is captured while the entrypoints run, because the load and conflict lines are
        // expected there. finally restores it even if an initializer throws.
        PrintStream standardError = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // autoFlush true leaves nothing buffered when the log is read.
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                    .forEach(ClientModInitializer::onInitializeClient);
        } finally {
            System.setErr(standardError);
        }
        return log.toString(StandardCharsets.UTF_8);
    }

    /** Opens the mod's settings screen over parent, as ModMenu's config button does. */
    static class_437 openSettings(class_437 parent) {
        // The first modmenu entrypoint is taken as GhostTap's. An empty list throws.
        ModMenuApi modMenuEntrypoint = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        class_310.method_1551().method_1507(modMenuEntrypoint.getModConfigScreenFactory().create(parent));
        return class_310.method_1551().field_1755;
    }

    /** The texts that the screen draws when rendered. */
    static List<String> render(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.drawnTexts;
    }

    /** Puts a block at pos and right-clicks it on its south face; returns the clicks the manager got. */
    List<class_636.Click> rightClick(class_2338 pos, class_2680 state) {
        world.setBlockState(pos, state);
        // The hit is always on the south face, whatever the block's facing. Every expected "south"
        // in the tests depends on this.
        interactionManager.method_2896(player, class_1268.field_5808,
                new class_3965(class_243.method_24953(pos), class_2350.field_11035, pos, false));
        return interactionManager.clicks;
    }

    /** The block position and face of the one block click the manager received. */
    static String onlyBlockClick(List<class_636.Click> clicks) {
        // This returns a count text instead of failing, so a failed assertion shows how many
        // clicks came.
        if (clicks.size() != 1) {
            return clicks.size() + " clicks";
        }
        // This assumes a block hit. An entity click here throws ClassCastException.
        class_3965 hit = (class_3965) clicks.get(0).target();
        return at(hit.blockPos(), hit.side());
    }

    /** A block position and face, as onlyBlockClick writes them. */
    static String at(class_2338 pos, class_2350 face) {
        return pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " " + face;
    }
}
