/*
 * Checks the conflict guard at client start: the captured error output must carry the warning that
 * names the conflicting mod and must lack the normal load line. The stored config keeps enabled
 * true, while isEffectivelyEnabled reports off for the session. A sign click at FRONT then stays
 * on the sign with no swing. The warning text follows the client language, falls back to English,
 * and is drawn on the settings screen.
 */
package com.evlador.ghosttap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlador.ghosttap.config.GhostTapConfig;

import net.minecraft.class_2350;
import net.minecraft.class_2551;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

/**
 * Job 2: run on its own with a ClickThrough-type mod present to the launcher
 * (src/test/conflict/fabric.mod.json, named "Click Through Plus Fork").
 */
class ConflictGuardTest {

    @Test
    void aClickThroughModSwitchesGhostTapOffForTheSession() {
        // startClient runs before TestGame is built, and TestGame then replaces INSTANCE with a
        // default config. The enabled check below therefore reads a fresh config, while the
        // session flag still stays off.
        String log = TestGame.startClient();
        TestGame game = new TestGame();

        assertTrue(log.contains("GhostTap disabled because incompatible mods are loaded: Click Through Plus Fork"), log);
        assertFalse(log.contains("GhostTap client loaded."), log);
        assertTrue(GhostTapConfig.INSTANCE.enabled);
        assertFalse(GhostTapClient.isEffectivelyEnabled());
        assertEquals("0 64 1 south", TestGame.onlyBlockClick(
                game.rightClick(TestGame.FRONT, new class_2551().defaultState().with(class_2551.field_11726, class_2350.field_11035))));
        assertTrue(game.player.swings.isEmpty());
    }

    @Test
    void theWarningIsInTheClientsLanguageOrElseEnglish() {
        TestGame.startClient();
        class_310 client = class_310.method_1551();

        // The warning is built on each call from the current language; eo_uy has no text of its
        // own, so English is expected.
        client.field_1690.field_1883 = "ru_ru";
        assertEquals("У вас загружены другие моды с подобными функциями. GhostTap отключён, чтобы избежать конфликтов: Click Through Plus Fork.",
                GhostTapClient.getCompatibilityWarningText().method_10851());
        client.field_1690.field_1883 = "eo_uy";
        assertEquals("Other mods with similar features are loaded. GhostTap has been disabled to avoid conflicts: Click Through Plus Fork.",
                GhostTapClient.getCompatibilityWarningText().method_10851());
    }

    @Test
    void theSettingsScreenShowsTheWarning() {
        TestGame.startClient();
        // The settings screen is opened with a null parent here; only its rendered text is
        // checked.
        class_310.method_1551().field_1690.field_1883 = "en_us";

        assertTrue(TestGame.render(TestGame.openSettings(null)).contains(
                "Other mods with similar features are loaded. GhostTap has been disabled to avoid conflicts: Click Through Plus Fork."));
    }
}
