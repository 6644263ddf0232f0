/*
 * Holds the mod's settings as public boolean fields on one shared static instance, stored as
 * pretty-printed JSON in ghosttap.json under the loader's config directory. load replaces INSTANCE
 * from disk and writes the result back, so the file is created on first run and refreshed with any
 * newly added fields. save writes whatever INSTANCE holds at that moment. Callers change the
 * fields directly and must call save for changes to persist.
 */
package com.evlador.ghosttap.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class GhostTapConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("ghosttap.json");

    /**
     * load reassigns this, so callers should read INSTANCE each time rather than keep an older
     * reference.
     */
    public static GhostTapConfig INSTANCE = new GhostTapConfig();

    public boolean enabled = true;

    public boolean itemFrames = true;
    public boolean glowItemFrames = true;
    public boolean wallSigns = true;
    public boolean wallBanners = true;
    public boolean wallTorches = true;

    public boolean riskyThroughObjects = false;
    public boolean paintings = false;
    public boolean wallHeads = false;
    public boolean ladders = false;
    public boolean vines = false;
    public boolean glowLichen = false;
    public boolean sculkVeins = false;
    public boolean wallCoralFans = false;

    public boolean specialInteractions = true;
    public boolean cauldrons = true;
    public boolean composters = true;
    public boolean beeBlocks = true;
    public boolean jukeboxes = true;
    public boolean decoratedPots = true;
    public boolean respawnAnchors = true;
    public boolean noteBlocks = true;
    public boolean campfires = true;
    public boolean bells = true;

    public static void load() {
        if (!Files.exists(CONFIG_PATH)) {
            INSTANCE = new GhostTapConfig();
            save();
            return;
        }

        // A missing, empty or broken file falls back to defaults; the result is always written back
        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            // Gson builds the object through the no-argument constructor, so fields absent from
            // the file keep their initializer values. An empty file makes fromJson return null.
            GhostTapConfig loaded = GSON.fromJson(reader, GhostTapConfig.class);
            if (loaded == null) {
                INSTANCE = new GhostTapConfig();
                save();
                return;
            }
            INSTANCE = loaded;
            // Writing the loaded object back adds fields the file lacked and drops keys Gson did
            // not map onto a field.
            save();
        } catch (IOException | JsonParseException exception) {
            INSTANCE = new GhostTapConfig();
            save();
        }
    }

    public static void save() {
        try {
            // Creating the parent first lets the very first save work even if the config directory
            // does not exist yet. Any IOException is swallowed, so only the in-memory values
            // remain.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(INSTANCE, writer);
            }
        } catch (IOException ignored) {
        }
    }
}
