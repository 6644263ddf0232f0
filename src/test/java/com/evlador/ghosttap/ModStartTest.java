/*
 * Checks the config load at client start against ghosttap.json in the loader's real config
 * directory. A missing file gets the defaults written; saved values are kept and missing keys are
 * filled in and written back; empty or unreadable content is replaced by the defaults. DEFAULTS is
 * serialized from a new GhostTapConfig, so the expectations follow its field initializers.
 */
package com.evlador.ghosttap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlador.ghosttap.config.GhostTapConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Job 1: the mod's start creates, reads back and repairs config/ghosttap.json. */
class ModStartTest {

    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("ghosttap.json");
    /**
     * Comparisons use JSON tree equality, so the key order and whitespace in the written file are
     * free to change.
     */
    private static final JsonObject DEFAULTS = new Gson().toJsonTree(new GhostTapConfig()).getAsJsonObject();

    private static JsonObject configFile() throws IOException {
        return JsonParser.parseString(Files.readString(CONFIG_FILE)).getAsJsonObject();
    }

    @Test
    void firstStartWritesTheDefaultsAndLogsTheLoad() throws IOException {
        // Deleting first makes the missing-file case hold even after another test has written the
        // file.
        Files.deleteIfExists(CONFIG_FILE);

        String log = TestGame.startClient();

        assertEquals(DEFAULTS, configFile());
        assertTrue(log.contains("GhostTap client loaded."), log);
    }

    @Test
    void savedValuesAreKeptAndMissingFieldsGetTheirDefaults() throws IOException {
        Files.createDirectories(CONFIG_FILE.getParent());
        // Only two keys are given; every other field must come back at its default in both the
        // file and INSTANCE.
        Files.writeString(CONFIG_FILE, "{\"wallSigns\": false, \"ladders\": true}");

        TestGame.startClient();

        // A deep copy is taken so these edits don't change the shared DEFAULTS that other tests
        // compare against.
        JsonObject expected = DEFAULTS.deepCopy();
        expected.addProperty("wallSigns", false);
        expected.addProperty("ladders", true);
        assertEquals(expected, configFile());
        assertFalse(GhostTapConfig.INSTANCE.wallSigns);
        assertTrue(GhostTapConfig.INSTANCE.ladders);
    }

    @ParameterizedTest
    @ValueSource(strings = {"", "{\"enabled\": fals", "[true]"})
    void anEmptyOrBrokenFileIsReplacedByTheDefaults(String content) throws IOException {
        Files.createDirectories(CONFIG_FILE.getParent());
        Files.writeString(CONFIG_FILE, content);

        TestGame.startClient();

        assertEquals(DEFAULTS, configFile());
        assertTrue(GhostTapConfig.INSTANCE.enabled);
    }
}
