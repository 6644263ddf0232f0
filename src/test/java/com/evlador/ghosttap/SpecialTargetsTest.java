/*
 * Each case puts a block at TARGET, a south-facing wall sign at SIGN just south of it, and an item
 * in the main hand, then right-clicks the sign. "10 64 0 south" means the click was passed to
 * TARGET; "10 64 1 south" means it stayed on the sign. The second test runs only the passing
 * cases. It turns off each case's own switch, then specialInteractions alone, to show that either
 * one stops forwarding.
 */
package com.evlador.ghosttap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evlador.ghosttap.config.GhostTapConfig;

import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2551;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3709;
import net.minecraft.class_3867;
import net.minecraft.class_3962;
import net.minecraft.class_4481;
import net.minecraft.class_4969;
import net.minecraft.class_5556;
import net.minecraft.class_9334;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Job 7: a wall sign hung on a special block passes the click on only when the held item and the
 * block's state fit that block's rule. The sign faces south, so the block is clicked on its south
 * face.
 */
class SpecialTargetsTest {

    /**
     * x = 10 keeps the pair away from TestGame's chest at (0, 64, 0) and FRONT at (0, 64, 1), so
     * the chest can never be the block the sign reaches.
     */
    private static final class_2338 TARGET = new class_2338(10, 64, 0);
    /**
     * One step south gives (10, 64, 1), the position expected when the click stays on the sign.
     */
    private static final class_2338 SIGN = TARGET.method_10093(class_2350.field_11035);

    /** The block behind the sign, the item in hand, whether the click reaches the block, and the block's switch. */
    record Case(String name, class_2680 target, class_1799 held, boolean used, BiConsumer<GhostTapConfig, Boolean> ownSwitch) {
        /**
         * Gives each parameterized run its case name in reports.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    private static class_1799 holding(class_1792 item) {
        return new class_1799(item);
    }

    /**
     * The type parameter ties the value to the property's type, so a wrong value type fails to
     * compile.
     */
    private static <T> class_2680 state(class_2248 block, class_2769<T> property, T value) {
        return block.defaultState().with(property, value);
    }

    /**
     * Sets both the attachment property class_3709.field_16326 and the facing
     * class_3709.field_16324, the two values the bell rule reads.
     */
    private static class_2680 bell(class_3867 attachment, class_2350 facing) {
        return state(class_2246.field_16332, class_3709.field_16326, attachment).with(class_3709.field_16324, facing);
    }

    /**
     * The cases pin each rule with a passing and a failing neighbour. An empty cauldron takes
     * water, lava or powder snow buckets but not an empty bucket. A water cauldron takes a bottle
     * at level 1, and an empty bucket only at level 3, not 2; the same holds for powder snow. A
     * composter takes a potato but not beef, and at level 8 wants an empty hand. A hive needs
     * honey 5, not 4. A respawn anchor takes glowstone at 3 charges but not at 4.
     */
    static Stream<Case> cases() {
        // class_1799.field_8037 stands for the empty hand.
        class_1799 empty = class_1799.field_8037;
        // Both potions use the same item and differ only in the contents set under
        // class_9334.field_49651. The bare potion in the cases has none set, so the rule must read
        // the contents, not just the item.
        class_1799 waterBottle = holding(class_1802.field_8574).set(class_9334.field_49651, new class_1844(class_1847.field_8991));
        class_1799 otherPotion = holding(class_1802.field_8574).set(class_9334.field_49651, new class_1844(new class_1842()));
        // Each setter lets the second test turn off exactly the switch that owns its case.
        BiConsumer<GhostTapConfig, Boolean> cauldrons = (config, on) -> config.cauldrons = on;
        BiConsumer<GhostTapConfig, Boolean> composters = (config, on) -> config.composters = on;
        BiConsumer<GhostTapConfig, Boolean> beeBlocks = (config, on) -> config.beeBlocks = on;
        BiConsumer<GhostTapConfig, Boolean> jukeboxes = (config, on) -> config.jukeboxes = on;
        BiConsumer<GhostTapConfig, Boolean> pots = (config, on) -> config.decoratedPots = on;
        BiConsumer<GhostTapConfig, Boolean> anchors = (config, on) -> config.respawnAnchors = on;
        BiConsumer<GhostTapConfig, Boolean> campfires = (config, on) -> config.campfires = on;
        BiConsumer<GhostTapConfig, Boolean> bells = (config, on) -> config.bells = on;
        class_2680 cauldron = class_2246.field_10593.defaultState();
        // Level 1 is used where a bottle or potion should fit, and level 3 where only a full
        // cauldron should take a bucket.
        class_2680 waterLevel1 = state(class_2246.field_27097, class_5556.field_27206, 1);
        class_2680 waterLevel3 = state(class_2246.field_27097, class_5556.field_27206, 3);
        class_2680 snowLevel3 = state(class_2246.field_27878, class_5556.field_27206, 3);
        class_2680 composter0 = state(class_2246.field_17563, class_3962.field_17565, 0);
        // Level 8 is the case where the empty hand passes and an item such as kelp does not.
        class_2680 composter8 = state(class_2246.field_17563, class_3962.field_17565, 8);
        class_2680 fullBeehive = state(class_2246.field_20422, class_4481.field_20420, 5);
        class_2680 emptyJukebox = state(class_2246.field_10223, class_2741.field_12544, false);
        // With three charges, glowstone still fits; the case with four charges must not pass.
        class_2680 anchor3 = state(class_2246.field_23152, class_4969.field_23153, 3);
        // One campfire state is reused for the cases that pass with raw beef and fail with
        // glowstone or an empty hand.
        class_2680 campfire = class_2246.field_17350.defaultState();
        return Stream.of(
                new Case("empty cauldron, water bucket", cauldron, holding(class_1802.field_8705), true, cauldrons),
                new Case("empty cauldron, lava bucket", cauldron, holding(class_1802.field_8187), true, cauldrons),
                new Case("empty cauldron, powder snow bucket", cauldron, holding(class_1802.field_27876), true, cauldrons),
                new Case("empty cauldron, empty bucket", cauldron, holding(class_1802.field_8550), false, cauldrons),
                new Case("water cauldron, glass bottle", waterLevel1, holding(class_1802.field_8469), true, cauldrons),
                new Case("water cauldron, water bottle", waterLevel3, waterBottle, true, cauldrons),
                new Case("water cauldron, other potion", waterLevel1, otherPotion, false, cauldrons),
                new Case("water cauldron, potion with no contents", waterLevel1, holding(class_1802.field_8574), false, cauldrons),
                new Case("water cauldron at level 3, bucket", waterLevel3, holding(class_1802.field_8550), true, cauldrons),
                new Case("water cauldron at level 2, bucket", state(class_2246.field_27097, class_5556.field_27206, 2),
                        holding(class_1802.field_8550), false, cauldrons),
                new Case("water cauldron, empty hand", waterLevel3, empty, false, cauldrons),
                new Case("lava cauldron, bucket", class_2246.field_27098.defaultState(), holding(class_1802.field_8550), true, cauldrons),
                new Case("lava cauldron, glass bottle", class_2246.field_27098.defaultState(), holding(class_1802.field_8469), false, cauldrons),
                new Case("powder snow cauldron at level 3, bucket", snowLevel3, holding(class_1802.field_8550), true, cauldrons),
                new Case("powder snow cauldron at level 2, bucket", state(class_2246.field_27878, class_5556.field_27206, 2),
                        holding(class_1802.field_8550), false, cauldrons),
                new Case("composter, potato", composter0, holding(class_1802.field_8567), true, composters),
                new Case("composter, raw beef", composter0, holding(class_1802.field_8046), false, composters),
                new Case("composter, empty hand", composter0, empty, false, composters),
                new Case("full composter, empty hand", composter8, empty, true, composters),
                new Case("full composter, kelp", composter8, holding(class_1802.field_17532), false, composters),
                new Case("beehive with honey 5, glass bottle", fullBeehive, holding(class_1802.field_8469), true, beeBlocks),
                new Case("bee nest with honey 5, shears", state(class_2246.field_20421, class_4481.field_20420, 5),
                        holding(class_1802.field_8868), true, beeBlocks),
                new Case("beehive with honey 4, glass bottle", state(class_2246.field_20422, class_4481.field_20420, 4),
                        holding(class_1802.field_8469), false, beeBlocks),
                new Case("beehive with honey 5, empty hand", fullBeehive, empty, false, beeBlocks),
                new Case("jukebox with a record, empty hand", state(class_2246.field_10223, class_2741.field_12544, true), empty, true, jukeboxes),
                new Case("empty jukebox, music disc", emptyJukebox, holding(class_1802.field_51630), true, jukeboxes),
                new Case("empty jukebox, raw beef", emptyJukebox, holding(class_1802.field_8046), false, jukeboxes),
                new Case("decorated pot, raw beef", class_2246.field_42752.defaultState(), holding(class_1802.field_8046), true, pots),
                new Case("decorated pot, empty hand", class_2246.field_42752.defaultState(), empty, false, pots),
                new Case("respawn anchor with 3 charges, glowstone", anchor3, holding(class_1802.field_8801), true, anchors),
                new Case("respawn anchor with 4 charges, glowstone", state(class_2246.field_23152, class_4969.field_23153, 4),
                        holding(class_1802.field_8801), false, anchors),
                new Case("respawn anchor, raw beef", anchor3, holding(class_1802.field_8046), false, anchors),
                new Case("note block, empty hand", class_2246.field_10179.defaultState(), empty, true, (config, on) -> config.noteBlocks = on),
                new Case("campfire, raw beef", campfire, holding(class_1802.field_8046), true, campfires),
                new Case("soul campfire, kelp", class_2246.field_23860.defaultState(), holding(class_1802.field_17532), true, campfires),
                new Case("campfire, glowstone", campfire, holding(class_1802.field_8801), false, campfires),
                new Case("campfire, empty hand", campfire, empty, false, campfires),
                new Case("ceiling bell, any horizontal side", bell(class_3867.field_17099, class_2350.field_11034), empty, true, bells),
                new Case("wall bell, side across its facing", bell(class_3867.field_17100, class_2350.field_11034), empty, true, bells),
                new Case("wall bell, side along its facing", bell(class_3867.field_17100, class_2350.field_11043), empty, false, bells),
                new Case("floor bell, side along its facing", bell(class_3867.field_17098, class_2350.field_11043), empty, true, bells),
                new Case("floor bell, side across its facing", bell(class_3867.field_17098, class_2350.field_11034), empty, false, bells)
        );
    }

    /**
     * Only passing cases are worth checking with switches off, since a failing case would stay on
     * the sign anyway.
     */
    static Stream<Case> usedCases() {
        return cases().filter(Case::used);
    }

    /**
     * JUnit makes a new test instance for each run, so each case starts from a fresh TestGame and
     * a default config.
     */
    private final TestGame game = new TestGame();

    private String clickThroughSign(Case rule) {
        // The click list builds up, so it is cleared to hold only this case's click.
        game.interactionManager.clicks.clear();
        // The block is set before the click, replacing whatever an earlier case left at TARGET.
        game.world.setBlockState(TARGET, rule.target());
        game.player.setStackInHand(class_1268.field_5808, rule.held());
        // The sign's class_2551.field_11726 is set to field_11035, the face rightClick hits, so it
        // hangs on TARGET's south side.
        return TestGame.onlyBlockClick(game.rightClick(SIGN, new class_2551().defaultState().with(class_2551.field_11726, class_2350.field_11035)));
    }

    @ParameterizedTest
    @MethodSource("cases")
    void theClickReachesTheBlockOnlyWhenItsRuleFits(Case rule) {
        // A passing case must reach TARGET at (10, 64, 0) on its south face; any other case must
        // leave the click at SIGN.
        String expected = rule.used() ? "10 64 0 south" : "10 64 1 south";
        assertEquals(expected, clickThroughSign(rule));
    }

    @ParameterizedTest
    @MethodSource("usedCases")
    void eachRuleIsOffWithItsOwnSwitchOrWithSpecialInteractionsOff(Case rule) {
        // With only its own switch off, the case must stay on the sign.
        rule.ownSwitch().accept(GhostTapConfig.INSTANCE, false);
        assertEquals("10 64 1 south", clickThroughSign(rule));

        // The own switch is turned back on first, so the next check shows specialInteractions
        // alone is enough to stop forwarding.
        rule.ownSwitch().accept(GhostTapConfig.INSTANCE, true);
        GhostTapConfig.INSTANCE.specialInteractions = false;
        assertEquals("10 64 1 south", clickThroughSign(rule));
    }
}
