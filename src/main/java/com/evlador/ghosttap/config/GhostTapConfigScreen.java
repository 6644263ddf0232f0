/*
 * A three-page settings screen that edits private copies of the toggles it shows. The copies are
 * taken from GhostTapConfig.INSTANCE in the constructor and written back and saved only when Save
 * is pressed; Cancel and closing return to the parent without touching the config. The current
 * Page picks which init method builds the widgets, and every page change or reset rebuilds them,
 * so labels and active states come from the copies at build time. The master toggles (the overall
 * switch, special interactions, risky options) rebuild their page after each press, so the buttons
 * under them become usable or unusable at once.
 */
package com.evlador.ghosttap.config;

import com.evlador.ghosttap.GhostTapClient;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class GhostTapConfigScreen extends class_437 {

    /**
     * The screen returned to on Save, Cancel or close.
     */
    private final class_437 parent;
    /**
     * switchPage and resetToDefaults rebuild using this value, so a reset keeps the user on the
     * same page.
     */
    private Page page = Page.BASIC;

    /**
     * Working copies. Edits here reach GhostTapConfig only through saveChanges.
     */
    private boolean enabled;
    private boolean itemFrames;
    private boolean glowItemFrames;
    private boolean wallSigns;
    private boolean wallBanners;
    private boolean wallTorches;

    private boolean specialInteractions;
    private boolean cauldrons;
    private boolean composters;
    private boolean beeBlocks;
    private boolean jukeboxes;
    private boolean decoratedPots;
    private boolean respawnAnchors;
    private boolean noteBlocks;
    private boolean campfires;
    private boolean bells;

    private boolean riskyThroughObjects;
    private boolean paintings;
    private boolean ladders;
    private boolean vines;
    private boolean glowLichen;
    private boolean wallHeads;

    public GhostTapConfigScreen(class_437 parent) {
        super(GhostTapText.text("config.title"));
        this.parent = parent;
        GhostTapConfig config = GhostTapConfig.INSTANCE;
        this.enabled = config.enabled;
        this.itemFrames = config.itemFrames;
        this.glowItemFrames = config.glowItemFrames;
        this.wallSigns = config.wallSigns;
        this.wallBanners = config.wallBanners;
        this.wallTorches = config.wallTorches;
        this.specialInteractions = config.specialInteractions;
        this.cauldrons = config.cauldrons;
        this.composters = config.composters;
        this.beeBlocks = config.beeBlocks;
        this.jukeboxes = config.jukeboxes;
        this.decoratedPots = config.decoratedPots;
        this.respawnAnchors = config.respawnAnchors;
        this.noteBlocks = config.noteBlocks;
        this.campfires = config.campfires;
        this.bells = config.bells;
        this.riskyThroughObjects = config.riskyThroughObjects;
        this.paintings = config.paintings;
        this.ladders = config.ladders;
        this.vines = config.vines;
        this.glowLichen = config.glowLichen;
        this.wallHeads = config.wallHeads;
    }

    /**
     * switchPage calls this. It builds only the current page's widgets, then the Save, Cancel and
     * Reset row shared by all pages.
     */
    @Override
    protected void method_25426() {
        if (page == Page.BASIC) {
            initBasicPage();
        } else if (page == Page.SPECIAL) {
            initSpecialPage();
        } else if (page == Page.RISKY) {
            initRiskyPage();
        }
        addBottomButtons();
    }

    private void initBasicPage() {
        int centerX = this.field_22789 / 2;
        // Rows step 24 pixels from y=62, so the six toggles sit at 62 through 182 and the last one
        // ends at 202.
        int startY = 62;
        int gap = 24;

        // Captured once per build. The rebuild triggered by the master toggle is what refreshes
        // it.
        boolean basicOptionsActive = enabled;
        // The master is always active and rebuilds BASIC after each press, so the five toggles
        // below turn usable or unusable at once.
        addToggleButton(centerX - 100, startY, 200, "option.ghosttap", () -> enabled, value -> enabled = value, true, () -> switchPage(Page.BASIC));
        addToggleButton(centerX - 100, startY + gap, 200, "option.item_frames", () -> itemFrames, value -> itemFrames = value, basicOptionsActive);
        addToggleButton(centerX - 100, startY + gap * 2, 200, "option.glow_item_frames", () -> glowItemFrames, value -> glowItemFrames = value, basicOptionsActive);
        addToggleButton(centerX - 100, startY + gap * 3, 200, "option.wall_signs", () -> wallSigns, value -> wallSigns = value, basicOptionsActive);
        addToggleButton(centerX - 100, startY + gap * 4, 200, "option.wall_banners", () -> wallBanners, value -> wallBanners = value, basicOptionsActive);
        addToggleButton(centerX - 100, startY + gap * 5, 200, "option.wall_torches", () -> wallTorches, value -> wallTorches = value, basicOptionsActive);

        // Page navigation sits at height-76, above Save/Cancel at height-52 and Reset at
        // height-28.
        this.method_37063(class_4185.method_46430(GhostTapText.text("nav.special_next"), button -> switchPage(Page.SPECIAL))
                .method_46434(centerX - 100, this.field_22790 - 76, 200, 20)
                .method_46431());
    }

    private void initSpecialPage() {
        int centerX = this.field_22789 / 2;
        boolean specialMasterActive = enabled;
        // Options need both the overall switch and this master. For example, enabled=true with
        // specialInteractions=false leaves all nine inactive while the master itself stays
        // clickable.
        boolean specialOptionsActive = enabled && specialInteractions;
        addToggleButton(centerX - 100, 58, 200, "option.special_interactions", () -> specialInteractions, value -> specialInteractions = value, specialMasterActive, () -> switchPage(Page.SPECIAL));

        // Two 150-pixel columns with a 10-pixel gutter: the left spans centerX-155 to centerX-5,
        // the right centerX+5 to centerX+155.
        int leftX = centerX - 155;
        int rightX = centerX + 5;
        int width = 150;
        int startY = 90;
        int gap = 24;

        addToggleButton(leftX, startY, width, "option.cauldrons", () -> cauldrons, value -> cauldrons = value, specialOptionsActive);
        addToggleButton(rightX, startY, width, "option.composters", () -> composters, value -> composters = value, specialOptionsActive);
        addToggleButton(leftX, startY + gap, width, "option.bee_blocks", () -> beeBlocks, value -> beeBlocks = value, specialOptionsActive);
        addToggleButton(rightX, startY + gap, width, "option.jukeboxes", () -> jukeboxes, value -> jukeboxes = value, specialOptionsActive);
        addToggleButton(leftX, startY + gap * 2, width, "option.decorated_pots", () -> decoratedPots, value -> decoratedPots = value, specialOptionsActive);
        addToggleButton(rightX, startY + gap * 2, width, "option.respawn_anchors", () -> respawnAnchors, value -> respawnAnchors = value, specialOptionsActive);
        addToggleButton(leftX, startY + gap * 3, width, "option.note_blocks", () -> noteBlocks, value -> noteBlocks = value, specialOptionsActive);
        addToggleButton(rightX, startY + gap * 3, width, "option.campfires", () -> campfires, value -> campfires = value, specialOptionsActive);
        // Nine options fill four full rows and one left-column cell at y=90+24*4=186.
        addToggleButton(leftX, startY + gap * 4, width, "option.bells", () -> bells, value -> bells = value, specialOptionsActive);

        // Two 98-pixel buttons with a 4-pixel gap take the same 200 pixels as the single
        // navigation button on the other pages.
        this.method_37063(class_4185.method_46430(GhostTapText.text("nav.basic"), button -> switchPage(Page.BASIC))
                .method_46434(centerX - 100, this.field_22790 - 76, 98, 20)
                .method_46431());
        this.method_37063(class_4185.method_46430(GhostTapText.text("nav.risky_next"), button -> switchPage(Page.RISKY))
                .method_46434(centerX + 2, this.field_22790 - 76, 98, 20)
                .method_46431());
    }

    private void initRiskyPage() {
        int centerX = this.field_22789 / 2;
        // Starts at 90 rather than 62 because the risky page draws three text lines at y=42, 56
        // and 70.
        int startY = 90;
        int gap = 24;

        boolean riskyMasterActive = enabled;
        // The same rule as the special page. With the defaults, riskyThroughObjects=false, so all
        // five dependents start inactive.
        boolean riskyOptionsActive = enabled && riskyThroughObjects;
        addToggleButton(centerX - 100, startY, 200, "option.risky_options", () -> riskyThroughObjects, value -> riskyThroughObjects = value, riskyMasterActive, () -> switchPage(Page.RISKY));
        addToggleButton(centerX - 100, startY + gap, 200, "option.paintings", () -> paintings, value -> paintings = value, riskyOptionsActive);
        addToggleButton(centerX - 100, startY + gap * 2, 200, "option.ladders", () -> ladders, value -> ladders = value, riskyOptionsActive);
        addToggleButton(centerX - 100, startY + gap * 3, 200, "option.vines", () -> vines, value -> vines = value, riskyOptionsActive);
        addToggleButton(centerX - 100, startY + gap * 4, 200, "option.glow_lichen", () -> glowLichen, value -> glowLichen = value, riskyOptionsActive);
        addToggleButton(centerX - 100, startY + gap * 5, 200, "option.wall_heads", () -> wallHeads, value -> wallHeads = value, riskyOptionsActive);

        this.method_37063(class_4185.method_46430(GhostTapText.text("nav.special"), button -> switchPage(Page.SPECIAL))
                .method_46434(centerX - 100, this.field_22790 - 76, 200, 20)
                .method_46431());
    }

    /**
     * method_37067 runs before method_25426, so the rebuilt widgets take the new page and the
     * current working values for labels and active flags.
     */
    private void switchPage(Page newPage) {
        this.page = newPage;
        this.method_37067();
        this.method_25426();
    }

    private void addBottomButtons() {
        int centerX = this.field_22789 / 2;
        // Save copies the working values into INSTANCE and writes the file first. The null check
        // on field_22787 only skips returning to the parent; the values are still stored.
        this.method_37063(class_4185.method_46430(GhostTapText.text("button.save"), button -> {
            saveChanges();
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }).method_46434(centerX - 100, this.field_22790 - 52, 98, 20).method_46431());

        // Cancel simply leaves; INSTANCE was never changed by this screen.
        this.method_37063(class_4185.method_46430(GhostTapText.text("button.cancel"), button -> {
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }).method_46434(centerX + 2, this.field_22790 - 52, 98, 20).method_46431());
        this.method_37063(
                class_4185.method_46430(GhostTapText.text("button.reset_defaults"), button -> resetToDefaults())
                        .method_46434(centerX - 100, this.field_22790 - 28, 200, 20)
                        .method_46431()
        );
    }


    /**
     * Resets only the working copies, to the same values as GhostTapConfig's field initializers.
     * Nothing reaches the config until Save, so Cancel after Reset keeps the old settings.
     */
    private void resetToDefaults() {
        this.enabled = true;

        this.itemFrames = true;
        this.glowItemFrames = true;
        this.wallSigns = true;
        this.wallBanners = true;
        this.wallTorches = true;

        this.specialInteractions = true;
        this.cauldrons = true;
        this.composters = true;
        this.beeBlocks = true;
        this.jukeboxes = true;
        this.decoratedPots = true;
        this.respawnAnchors = true;
        this.noteBlocks = true;
        this.campfires = true;
        this.bells = true;

        this.riskyThroughObjects = false;
        this.paintings = false;
        this.ladders = false;
        this.vines = false;
        this.glowLichen = false;
        this.wallHeads = false;

        // Rebuilding the current page makes labels and active states show the reset values.
        switchPage(page);
    }

    /**
     * Writes onto the shared instance rather than a new object, so fields this screen does not
     * edit keep their loaded values when save runs.
     */
    private void saveChanges() {
        GhostTapConfig config = GhostTapConfig.INSTANCE;
        config.enabled = enabled;
        config.itemFrames = itemFrames;
        config.glowItemFrames = glowItemFrames;
        config.wallSigns = wallSigns;
        config.wallBanners = wallBanners;
        config.wallTorches = wallTorches;
        config.specialInteractions = specialInteractions;
        config.cauldrons = cauldrons;
        config.composters = composters;
        config.beeBlocks = beeBlocks;
        config.jukeboxes = jukeboxes;
        config.decoratedPots = decoratedPots;
        config.respawnAnchors = respawnAnchors;
        config.noteBlocks = noteBlocks;
        config.campfires = campfires;
        config.bells = bells;
        config.riskyThroughObjects = riskyThroughObjects;
        config.paintings = paintings;
        config.ladders = ladders;
        config.vines = vines;
        config.glowLichen = glowLichen;
        config.wallHeads = wallHeads;
        GhostTapConfig.save();
    }

    private void addToggleButton(int x, int y, int width, String nameKey, BooleanGetter getter, BooleanSetter setter) {
        addToggleButton(x, y, width, nameKey, getter, setter, true, null);
    }

    private void addToggleButton(int x, int y, int width, String nameKey, BooleanGetter getter, BooleanSetter setter, boolean active) {
        addToggleButton(x, y, width, nameKey, getter, setter, active, null);
    }

    // afterToggle lets master switches rebuild the page so dependent buttons pick up their new active state
    private void addToggleButton(int x, int y, int width, String nameKey, BooleanGetter getter, BooleanSetter setter, boolean active, Runnable afterToggle) {
        // The label comes from the getter at creation, so it matches the working copy as of the
        // last rebuild.
        class_4185 button = class_4185.method_46430(getToggleText(nameKey, getter.get()), pressed -> {
            // Uses the active value captured at build time: a toggle built while its master was
            // off changes nothing when pressed.
            if (!active) {
                return;
            }
            boolean newValue = !getter.get();
            setter.set(newValue);
            // Relabels in place, so a toggle without afterToggle updates without a rebuild.
            pressed.method_25355(getToggleText(nameKey, newValue));
            if (afterToggle != null) {
                afterToggle.run();
            }
        }).method_46434(x, y, width, 20).method_46431();
        button.field_22763 = active;
        this.method_37063(button);
    }

    /**
     * Produces "Name: state", where the state word is styled with class_124.field_1060 for on and
     * field_1061 for off.
     */
    private static class_2561 getToggleText(String nameKey, boolean value) {
        return class_2561.method_43473()
                .method_10852(GhostTapText.text(nameKey))
                .method_27693(": ")
                .method_10852(class_2561.method_43470(GhostTapText.string(value ? "toggle.on" : "toggle.off"))
                        .method_27692(value ? class_124.field_1060 : class_124.field_1061));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The title is centered at y=20 on every page; the subtitle or the risky warning lines
        // follow from y=42.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        // The risky page replaces the single subtitle with three lines at y=42, 56 and 70.
        if (page == Page.RISKY) {
            context.method_27534(this.field_22793, GhostTapText.text("config.risky.warning"), this.field_22789 / 2, 42, 0xFF5555);
            context.method_27534(this.field_22793, GhostTapText.text("config.risky.singleplayer"), this.field_22789 / 2, 56, 0xAAAAAA);
            context.method_27534(this.field_22793, GhostTapText.text("config.risky.default"), this.field_22789 / 2, 70, 0xAAAAAA);
        } else {
            class_2561 subtitle = switch (page) {
                case BASIC -> GhostTapText.text("config.basic.subtitle");
                case SPECIAL -> GhostTapText.text("config.special.subtitle");
                // Present only so the switch expression covers every constant; RISKY takes the
                // branch above.
                case RISKY -> class_2561.method_43473();
            };
            context.method_27534(this.field_22793, subtitle, this.field_22789 / 2, 42, 0xAAAAAA);
        }
        // The warning shows on every page whenever a conflict was found at start, whatever the
        // enabled toggle says.
        if (GhostTapClient.isDisabledByCompatibility()) {
            // Drawn at height-88, so the nine-pixel line ends above the page navigation buttons at
            // height-76.
            context.method_27534(this.field_22793, GhostTapClient.getCompatibilityWarningText(), this.field_22789 / 2, this.field_22790 - 88, 0xFF5555);
        }
    }

    /**
     * Behaves like Cancel: it returns to the parent without saving the working copies.
     */
    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    private enum Page {
        BASIC,
        SPECIAL,
        RISKY
    }

    /**
     * Each toggle reads one working field through a lambda of this type and writes it through
     * BooleanSetter, so one addToggleButton serves every option.
     */
    @FunctionalInterface
    private interface BooleanGetter {
        boolean get();
    }

    @FunctionalInterface
    private interface BooleanSetter {
        void set(boolean value);
    }
}
