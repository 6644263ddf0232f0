/*
 * Drives the settings screen through the "modmenu" entrypoint, finding buttons by their visible
 * label text and clicking just inside their top-left corner. Labels read "name: ON/OFF", and names
 * without an English text show as raw keys such as item.minecraft.item_frame. The tests cover the
 * Basic, Special and Risky pages, master switches that grey out their page's toggles, and Save,
 * Cancel, Escape and Reset. They also check that labels follow the client language with an English
 * fallback.
 */
package com.evlador.ghosttap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlador.ghosttap.config.GhostTapConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

/** Job 3: the settings screen, opened from the mod list's config button. */
class ConfigScreenTest {

    /**
     * The client is a shared singleton; after each click its field_1755 is read as the screen now
     * shown.
     */
    private final class_310 client = class_310.method_1551();
    /**
     * An empty screen is used as the parent so assertSame can check that the settings screen
     * handed control back to this exact object.
     */
    private final class_437 modList = new class_437(class_2561.method_43470("Mods")) {
    };
    private GhostTapConfig config;

    /**
     * new TestGame() must come first: it resets INSTANCE and the language to en_us, and config is
     * taken only after that.
     */
    private void open() {
        new TestGame();
        config = GhostTapConfig.INSTANCE;
        TestGame.openSettings(modList);
    }

    private List<String> labels() {
        // Labels are listed in child order, so the exact-list assertion on the Basic page also
        // fixes the button order.
        return client.field_1755.children().stream().map(button -> button.method_25369().method_10851()).toList();
    }

    private class_339 button(String label) {
        return client.field_1755.children().stream()
                .filter(button -> button.method_25369().method_10851().equals(label))
                .findFirst().orElseThrow(() -> new AssertionError(label + " not in " + labels()));
    }

    private void click(String label) {
        class_339 button = button(label);
        // The click lands one pixel inside the button's top-left corner, so it hits the button
        // whatever its size.
        button.method_25402(button.method_46426() + 1, button.method_46427() + 1, 0);
    }

    @Test
    void theBasicPageShowsItsTogglesAndTexts() {
        open();

        assertEquals(List.of("GhostTap: ON", "item.minecraft.item_frame: ON", "item.minecraft.glow_item_frame: ON", "Signs: ON",
                "Banners: ON", "block.minecraft.torch: ON", "Special >", "Save", "Cancel", "Reset"), labels());
        assertTrue(TestGame.render(client.field_1755).containsAll(List.of("GhostTap Settings", "Basic click-through objects.", "Signs: ON")));
    }

    @Test
    void turningGhostTapOffGreysOutTheOtherBasicToggles() {
        open();

        click("GhostTap: ON");
        // field_22763 false marks a greyed toggle. Clicking it next must leave the label at ON,
        // and the master button must stay active so it can be turned back on.
        assertFalse(button("Signs: ON").field_22763);
        click("Signs: ON");
        assertEquals("Signs: ON", button("Signs: ON").method_25369().method_10851());
        assertTrue(button("GhostTap: OFF").field_22763);
    }

    @Test
    void specialAndRiskyPagesHaveTheirOwnMasterSwitches() {
        open();

        click("Special >");
        assertTrue(labels().containsAll(List.of("Special: ON", "block.minecraft.cauldron: ON", "block.minecraft.bell: ON", "< Basic", "Risky >")));
        click("Special: ON");
        assertFalse(button("block.minecraft.cauldron: ON").field_22763);

        click("Risky >");
        // The risky toggles start greyed because the Risky master defaults to OFF; it is switched
        // on before the painting toggle is clicked.
        assertFalse(button("item.minecraft.painting: OFF").field_22763);
        click("Risky: OFF");
        click("item.minecraft.painting: OFF");
        assertTrue(labels().containsAll(List.of("Risky: ON", "item.minecraft.painting: ON", "Heads: OFF", "< Special")));
        assertTrue(TestGame.render(client.field_1755).contains("These options may affect multiplayer balance."));
    }

    @Test
    void saveWritesTheChangesAndReturnsToTheModList() throws IOException {
        open();
        // These are set on the config directly, not through the screen. Seeing them still true
        // after Save shows the screen starts from the current config and keeps untouched values.
        config.sculkVeins = true;
        config.wallCoralFans = true;

        click("Signs: ON");
        click("Special >");
        click("Risky >");
        click("Risky: OFF");
        click("block.minecraft.ladder: OFF");
        click("Save");

        assertSame(modList, client.field_1755);
        assertFalse(config.wallSigns);
        assertTrue(config.riskyThroughObjects && config.ladders && config.sculkVeins && config.wallCoralFans);
        // The file is compared as a JSON tree with the whole config, so the key order and
        // formatting in the file don't matter.
        assertEquals(new Gson().toJsonTree(config),
                JsonParser.parseString(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("ghosttap.json"))));
    }

    @Test
    void cancelAndEscapeDiscardTheChanges() {
        open();
        click("Signs: ON");
        click("Cancel");
        assertSame(modList, client.field_1755);
        assertTrue(config.wallSigns);

        TestGame.openSettings(modList);
        click("Signs: ON");
        // method_25419 is the close call the test uses for Escape; it must discard edits just as
        // Cancel does.
        client.field_1755.method_25419();
        assertSame(modList, client.field_1755);
        assertTrue(config.wallSigns);
    }

    @Test
    void resetShowsTheDefaultsWithoutSaving() {
        new TestGame();
        // The config is changed before the screen opens. Reset must then show defaults such as
        // "Signs: ON" and "Risky: OFF" while the config keeps these values until Save.
        GhostTapConfig.INSTANCE.wallSigns = false;
        GhostTapConfig.INSTANCE.riskyThroughObjects = true;
        TestGame.openSettings(modList);

        click("Reset");

        assertTrue(labels().contains("Signs: ON"));
        click("Special >");
        click("Risky >");
        assertTrue(labels().contains("Risky: OFF"));
        assertFalse(GhostTapConfig.INSTANCE.wallSigns);
        assertTrue(GhostTapConfig.INSTANCE.riskyThroughObjects);
    }

    @Test
    void labelsComeFromTheClientsLanguageOrElseEnglish() {
        open();
        // The language is read when the screen opens, so the screen is reopened after each change.
        // An unknown code such as xx_yy falls back to English.
        client.field_1690.field_1883 = "ru_ru";
        TestGame.openSettings(modList);
        assertTrue(labels().containsAll(List.of("GhostTap: ВКЛ", "Таблички: ВКЛ", "Особые >", "Сохранить", "Отмена", "Сброс")));

        client.field_1690.field_1883 = "xx_yy";
        TestGame.openSettings(modList);
        assertTrue(labels().containsAll(List.of("GhostTap: ON", "Signs: ON", "Special >", "Save", "Cancel", "Reset")));
    }
}
