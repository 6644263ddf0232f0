/*
 * Checks that a right-click on a thin object hung on the chest, or on an item frame or painting in
 * front of it, is passed on to the chest at CHEST with the same hand and one swing. Each object's
 * own switch, the risky switch, the master switch and sneaking each keep the click on the object.
 * Each test gets a fresh TestGame, whose constructor replaces GhostTapConfig.INSTANCE with a
 * default config. Results are compared as "x y z face" strings from TestGame.at and
 * onlyBlockClick, so an extra or missing click shows up as "N clicks" rather than as a wrong
 * position.
 */
package com.evlador.ghosttap;

import static com.evlador.ghosttap.TestGame.CHEST;
import static com.evlador.ghosttap.TestGame.FRONT;
import static com.evlador.ghosttap.TestGame.at;
import static com.evlador.ghosttap.TestGame.onlyBlockClick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlador.ghosttap.config.GhostTapConfig;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1533;
import net.minecraft.class_1534;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2541;
import net.minecraft.class_2546;
import net.minecraft.class_2551;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3966;
import net.minecraft.class_5915;
import net.minecraft.class_636;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** Jobs 4 to 6: right-clicks on wall objects, frames and paintings reach the chest behind them. */
class ClickThroughTest {

    /**
     * Field initializers run in order, so this TestGame installs its new config before the next
     * line reads INSTANCE; swapping the two lines would capture the previous test's config.
     */
    private final TestGame game = new TestGame();
    /**
     * This holds the instance TestGame just installed; any later new TestGame() replaces INSTANCE
     * and leaves this reference pointing at a config the mod no longer reads.
     */
    private final GhostTapConfig config = GhostTapConfig.INSTANCE;

    /** A thin object on the chest, its own switch, whether it is risky, and the chest face it reaches. */
    record WallObject(String name, class_2338 pos, class_2680 state, BiConsumer<GhostTapConfig, Boolean> ownSwitch,
                      boolean risky, class_2350 face) {
        /**
         * Gives the parameterized tests readable case names such as "wall sign" instead of the
         * record's full field dump.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Sets class_2741.field_12481 to field_11035, the same face that TestGame.rightClick hits, so
     * the object hangs on the chest's side that faces the player.
     */
    private static class_2680 facingSouth(class_2248 block) {
        return block.defaultState().with(class_2741.field_12481, class_2350.field_11035);
    }

    /**
     * There are nine cases. Eight of them sit at FRONT and are expected to reach the chest's south
     * face. Glow lichen sits one block above the chest and is expected to reach its top face,
     * field_11036, even though rightClick still hits the lichen on its south face. The boolean
     * marks the six cases that also need riskyThroughObjects.
     */
    static Stream<WallObject> wallObjects() {
        class_2350 south = class_2350.field_11035;
        return Stream.of(
                new WallObject("wall sign", FRONT, facingSouth(new class_2551()), (config, on) -> config.wallSigns = on, false, south),
                new WallObject("wall banner", FRONT, facingSouth(new class_2546()), (config, on) -> config.wallBanners = on, false, south),
                new WallObject("wall torch", FRONT, facingSouth(class_2246.field_10099), (config, on) -> config.wallTorches = on, false, south),
                new WallObject("wall head", FRONT, facingSouth(class_2246.field_10388), (config, on) -> config.wallHeads = on, true, south),
                new WallObject("ladder", FRONT, facingSouth(class_2246.field_9983), (config, on) -> config.ladders = on, true, south),
                new WallObject("vine", FRONT, class_2246.field_10597.defaultState().with(class_2541.field_11706, true),
                        (config, on) -> config.vines = on, true, south),
                new WallObject("glow lichen on the top face", CHEST.method_10093(class_2350.field_11036),
                        class_2246.field_28411.defaultState().with(class_2741.field_12546, true),
                        (config, on) -> config.glowLichen = on, true, class_2350.field_11036),
                new WallObject("sculk vein", FRONT, class_2246.field_37569.defaultState().with(class_2741.field_12489, true),
                        (config, on) -> config.sculkVeins = on, true, south),
                new WallObject("wall coral fan", FRONT, facingSouth(class_2246.field_10584), (config, on) -> config.wallCoralFans = on, true, south)
        );
    }

    /**
     * Feeds only the six risky cases (head, ladder, vine, glow lichen, sculk vein, coral fan) to
     * the test that leaves the risky switch at its default.
     */
    static Stream<WallObject> riskyObjects() {
        return wallObjects().filter(WallObject::risky);
    }

    @ParameterizedTest
    @MethodSource("wallObjects")
    void aRightClickOnTheObjectUsesTheChestBehindIt(WallObject object) {
        // The risky switch is set to match the object, so the three safe objects (sign, banner,
        // torch) are shown to pass with it off.
        config.riskyThroughObjects = object.risky();
        object.ownSwitch().accept(config, true);

        // rightClick returns the manager's click list, so this holds what the mod sent on, not
        // what the player aimed at.
        List<class_636.Click> clicks = game.rightClick(object.pos(), object.state());

        // The forwarded click must name the chest, not the object, and exactly one click must be
        // sent.
        assertEquals(at(CHEST, object.face()), onlyBlockClick(clicks));
        assertSame(class_1268.field_5808, clicks.get(0).hand());
        // The mod swings the main hand itself once; an empty list would mean the game's own click
        // went through unchanged.
        assertEquals(List.of(class_1268.field_5808), game.player.swings);
    }

    @ParameterizedTest
    @MethodSource("wallObjects")
    void withItsOwnSwitchOffTheClickStaysOnTheObject(WallObject object) {
        // The risky switch is on here, so only the object's own switch can be what keeps the click
        // where it is.
        config.riskyThroughObjects = true;
        object.ownSwitch().accept(config, false);

        // The click stays at the object's own position on the south face, the unchanged target
        // that rightClick built.
        assertEquals(at(object.pos(), class_2350.field_11035), onlyBlockClick(game.rightClick(object.pos(), object.state())));
        assertTrue(game.player.swings.isEmpty());
    }

    @ParameterizedTest
    @MethodSource("riskyObjects")
    void aRiskyObjectNeedsTheRiskySwitch(WallObject object) {
        // The risky switch is left at its default, which must be off, because the click is
        // expected to stay on the object even with its own switch on.
        object.ownSwitch().accept(config, true);

        assertEquals(at(object.pos(), class_2350.field_11035), onlyBlockClick(game.rightClick(object.pos(), object.state())));
    }

    @Test
    void sneakingOrGhostTapOffLeavesTheClickToTheGame() {
        // Sneaking alone must keep the sign click at FRONT, with every switch still at its
        // default.
        game.player.sneaking = true;
        assertEquals(at(FRONT, class_2350.field_11035), onlyBlockClick(game.rightClick(FRONT, facingSouth(new class_2551()))));

        game.player.sneaking = false;
        // The manager's click list builds up across calls, so it is cleared here; otherwise
        // onlyBlockClick would see two clicks.
        game.interactionManager.clicks.clear();
        config.enabled = false;
        assertEquals(at(FRONT, class_2350.field_11035), onlyBlockClick(game.rightClick(FRONT, facingSouth(new class_2551()))));
    }

    @Test
    void theBlockInFrontIsTriedAfterTheBlockBehindAndNeitherLeavesTheClick() {
        // The sign's class_2551.field_11726 is set to field_11043 instead of south. The test still
        // expects the chest, now on its field_11043 face, which the test name explains: the block
        // on the sign's other side is tried as well.
        class_2680 signFacingTheChest = new class_2551().defaultState().with(class_2551.field_11726, class_2350.field_11043);
        assertEquals(at(CHEST, class_2350.field_11043), onlyBlockClick(game.rightClick(FRONT, signFacingTheChest)));

        game.interactionManager.clicks.clear();
        // Nothing is placed near (5, 64, 5) in TestGame's world, so neither neighbour can take the
        // click and it must stay on the sign.
        class_2338 bareWall = new class_2338(5, 64, 5);
        assertEquals(at(bareWall, class_2350.field_11035), onlyBlockClick(game.rightClick(bareWall, facingSouth(new class_2551()))));
    }

    @Test
    void aVineOnlyReachesTheBlocksItClingsTo() {
        config.riskyThroughObjects = true;
        config.vines = true;

        // This vine clings on its field_11699 side instead of the field_11706 side used in
        // wallObjects, so the chest is not among the blocks it clings to and the click stays at
        // FRONT.
        class_2680 vineOnTheSouthSide = class_2246.field_10597.defaultState().with(class_2541.field_11699, true);
        assertEquals(at(FRONT, class_2350.field_11035), onlyBlockClick(game.rightClick(FRONT, vineOnTheSouthSide)));
    }

    /**
     * The two paths differ in this way. When atLocation is true, method_2917 is called with a hit
     * point at (0.5, 64.5, 1.03). That point is centred in x and y and 0.03 inside FRONT's block
     * (z from 1 to 2), just beside the chest. When it is false, method_2905 is called with no hit
     * point. Either way the list is cleared first, so it holds only this call's clicks.
     */
    private List<class_636.Click> interact(class_1297 entity, boolean atLocation) {
        game.interactionManager.clicks.clear();
        if (atLocation) {
            class_3966 hit = new class_3966(new class_243(0.5, 64.5, 1.03));
            game.interactionManager.method_2917(game.player, entity, hit, class_1268.field_5808);
        } else {
            game.interactionManager.method_2905(game.player, entity, class_1268.field_5808);
        }
        return game.interactionManager.clicks;
    }

    @Test
    void itemFramesReachTheChestThroughBothPathsEachBehindItsOwnSwitch() {
        class_1533 itemFrame = new class_1533(FRONT, class_2350.field_11035);
        class_1533 glowItemFrame = new class_5915(FRONT, class_2350.field_11035);
        // Every check below runs once for each path, so a frame that only one path handles would
        // fail.
        for (boolean atLocation : new boolean[] {false, true}) {
            config.itemFrames = true;
            config.glowItemFrames = true;
            assertEquals(at(CHEST, class_2350.field_11035), onlyBlockClick(interact(itemFrame, atLocation)));
            assertEquals(at(CHEST, class_2350.field_11035), onlyBlockClick(interact(glowItemFrame, atLocation)));

            config.itemFrames = false;
            // With its switch off, the plain frame itself is the target of the one click, while
            // the glow frame next line still passes, showing the two switches are independent.
            assertSame(itemFrame, interact(itemFrame, atLocation).get(0).target());
            assertEquals(at(CHEST, class_2350.field_11035), onlyBlockClick(interact(glowItemFrame, atLocation)));

            config.itemFrames = true;
            config.glowItemFrames = false;
            assertSame(glowItemFrame, interact(glowItemFrame, atLocation).get(0).target());
        }
    }

    @Test
    void aPaintingIsRiskyAndOnlyReachesTheChestThroughTheAtLocationPath() {
        class_1534 painting = new class_1534(FRONT, class_2350.field_11035);
        // Under the defaults the painting stays the target, because both its own switch and the
        // risky switch are needed.
        assertSame(painting, interact(painting, true).get(0).target());

        config.riskyThroughObjects = true;
        config.paintings = true;
        assertEquals(at(CHEST, class_2350.field_11035), onlyBlockClick(interact(painting, true)));
        // Even with both switches on, the path without a hit point leaves the click on the
        // painting.
        assertSame(painting, interact(painting, false).get(0).target());

        config.paintings = false;
        assertSame(painting, interact(painting, true).get(0).target());
    }

    @Test
    void sneakingLeavesFramesAndPaintingsAlone() {
        config.riskyThroughObjects = true;
        config.paintings = true;
        // Sneaking is set after the switches are turned on, to show it outranks them.
        game.player.sneaking = true;

        class_1533 itemFrame = new class_1533(FRONT, class_2350.field_11035);
        class_1534 painting = new class_1534(FRONT, class_2350.field_11035);
        assertSame(itemFrame, interact(itemFrame, false).get(0).target());
        assertSame(painting, interact(painting, true).get(0).target());
    }
}
