/*
 * Redirects a right-click aimed at a thin wall-mounted block or a hanging entity to a block next
 * to it, so the player can open or use that block through the decoration. Three head injections
 * into class_636 run a fixed chain of per-type handlers. Each handler checks the global switch and
 * its config flags, reads the hit block's state or the entity, and derives a direction. It then
 * looks for a candidate position that passes ghosttap$isAllowedTarget. On a match it issues a
 * synthetic block interaction through ghosttap$clickTargetBlock and cancels the original call with
 * class_1269.field_5812.
 */
package com.evlador.ghosttap.mixin;

import com.evlador.ghosttap.GhostTapClient;
import com.evlador.ghosttap.config.GhostTapConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1533;
import net.minecraft.class_1534;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2541;
import net.minecraft.class_2546;
import net.minecraft.class_2551;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_310;
import net.minecraft.class_3709;
import net.minecraft.class_3867;
import net.minecraft.class_3908;
import net.minecraft.class_3962;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4481;
import net.minecraft.class_4969;
import net.minecraft.class_5556;
import net.minecraft.class_5915;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin merges these members into class_636, so at runtime `this` is the class_636 instance whose
 * methods are being injected into; ghosttap$clickTargetBlock depends on that.
 */
@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin {

    /**
     * Runs before method_2896's own body; handlers are tried in the order below and the first that
     * returns true sets the return value, which cancels the original so the thin block itself is
     * never interacted with; if every handler returns false the original call proceeds unchanged.
     */
    @Inject(
            method = "method_2896", // interactBlock
            at = @At("HEAD"), // Injection happens at the beginning of the method
            cancellable = true // Allow the injection to cancel the original method
    )
    private void ghosttap$interactBlock(
            class_746 player, // The player object
            class_1268 hand,
            class_3965 hitResult, // The information about the block hit
            CallbackInfoReturnable<class_1269> cir // Callback info to cancel/modify return
    ) {
        // Each handler returns true only after it has already sent the redirected interaction, so
        // here only the cancellation remains to be done.
        if (ghosttap$tryClickThroughWallSign(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        if (ghosttap$tryClickThroughWallBanner(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        if (ghosttap$tryClickThroughWallTorch(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        if (ghosttap$tryClickThroughWallHead(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        if (ghosttap$tryClickThroughLadder(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        if (ghosttap$tryClickThroughVine(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        if (ghosttap$tryClickThroughGlowLichen(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        if (ghosttap$tryClickThroughSculkVein(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        // Last handler in the chain, so no early return is needed after it.
        if (ghosttap$tryClickThroughWallCoralFan(player, hand, hitResult)) {
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    /**
     * Tries frames before paintings; only this entry point passes the class_3966 hit result, which
     * the painting handler needs for its hit position.
     */
    @Inject(
            method = "method_2917", // interactEntityAtLocation
            at = @At("HEAD"),
            cancellable = true
    )
    private void ghosttap$interactEntityAtLocation(
            class_1657 player,
            class_1297 entity,
            class_3966 hitResult,
            class_1268 hand,
            CallbackInfoReturnable<class_1269> cir
    ) {
        if (ghosttap$tryClickThroughFrame(player, entity, hand)) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        if (ghosttap$tryClickThroughPainting(player, entity, hitResult, hand)) {
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    /**
     * Only frames are handled here, through the same handler as the at-location injection, so a
     * frame click that reaches both entry points is redirected from whichever runs.
     */
    @Inject(
            method = "method_2905", // interactEntity
            at = @At("HEAD"),
            cancellable = true
    )
    private void ghosttap$interactEntity(
            class_1657 player,
            class_1297 entity,
            class_1268 hand,
            CallbackInfoReturnable<class_1269> cir
    ) {
        if (ghosttap$tryClickThroughFrame(player, entity, hand)) {
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    /**
     * Returns true only when a usable block was found and clicked; any failed check returns false
     * so the next handler in the chain, or vanilla, gets the click.
     */
    private boolean ghosttap$tryClickThroughWallSign(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        // Wall signs need only their own flag, unlike the handlers gated by riskyThroughObjects.
        if (!GhostTapClient.isEffectivelyEnabled() || !GhostTapConfig.INSTANCE.wallSigns) {
            return false;
        }

        // Both client fields must exist: field_1687 is the world queried for block states
        // throughout, and field_1761 is checked here before any redirect.
        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        // When method_5715 reports true for the player the click is left to vanilla untouched.
        if (player.method_5715()) {
            return false;
        }

        class_2338 signPos = hitResult.method_17777();
        class_2680 signState = client.field_1687.method_8320(signPos);

        // Accepts any block whose class is class_2551 or a subclass, rather than matching one
        // specific block.
        if (!(signState.method_26204() instanceof class_2551)) {
            return false;
        }

        // Guarding with method_28498 first keeps method_11654 from being asked for a property the
        // state does not carry.
        if (!signState.method_28498(class_2551.field_11726)) {
            return false;
        }

        // This direction both picks the candidate positions and becomes the face reported on the
        // synthetic hit.
        class_2350 facing = signState.method_11654(class_2551.field_11726);

        class_2338 targetPos = ghosttap$findUsableBlockBehindWallBlock(
                client.field_1687,
                signPos,
                facing,
                player,
                hand
        );

        if (targetPos == null) {
            return false;
        }

        return ghosttap$clickTargetBlock(player, hand, targetPos, facing);
    }

    /**
     * Same flow as the wall-sign handler, but it also needs riskyThroughObjects and ladders,
     * matches one exact block with method_27852, and reads the direction from
     * class_2741.field_12481.
     */
    private boolean ghosttap$tryClickThroughLadder(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.riskyThroughObjects
                        || !GhostTapConfig.INSTANCE.ladders
        ) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (player.method_5715()) {
            return false;
        }

        class_2338 ladderPos = hitResult.method_17777();
        class_2680 ladderState = client.field_1687.method_8320(ladderPos);

        if (!ladderState.method_27852(class_2246.field_9983)) {
            return false;
        }

        if (!ladderState.method_28498(class_2741.field_12481)) {
            return false;
        }

        class_2350 facing = ladderState.method_11654(class_2741.field_12481);

        class_2338 targetPos = ghosttap$findUsableBlockBehindWallBlock(
                client.field_1687,
                ladderPos,
                facing,
                player,
                hand
        );

        if (targetPos == null) {
            return false;
        }

        return ghosttap$clickTargetBlock(player, hand, targetPos, facing);
    }

    /**
     * Vines can sit on several faces at once, so instead of one facing this tests five boolean
     * face properties, each paired with the direction of the neighbour it would redirect to.
     */
    private boolean ghosttap$tryClickThroughVine(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.riskyThroughObjects
                        || !GhostTapConfig.INSTANCE.vines
        ) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (player.method_5715()) {
            return false;
        }

        class_2338 vinePos = hitResult.method_17777();
        class_2680 vineState = client.field_1687.method_8320(vinePos);

        if (!vineState.method_27852(class_2246.field_10597)) {
            return false;
        }

        // Order matters: the first property that is true and whose neighbour passes the target
        // checks wins, so a vine on two faces redirects to the first listed; the fifth pair uses
        // field_11036, and no sixth pair is tested.
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, vinePos, vineState, class_2541.field_11706, class_2350.field_11043)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, vinePos, vineState, class_2541.field_11699, class_2350.field_11035)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, vinePos, vineState, class_2541.field_11696, class_2350.field_11039)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, vinePos, vineState, class_2541.field_11702, class_2350.field_11034)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, vinePos, vineState, class_2541.field_11703, class_2350.field_11036)) return true;

        return false;
    }

    /**
     * Same flow as the ladder handler, with the block membership test in ghosttap$isWallCoralFan
     * and the flag wallCoralFans.
     */
    private boolean ghosttap$tryClickThroughWallCoralFan(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.riskyThroughObjects
                        || !GhostTapConfig.INSTANCE.wallCoralFans
        ) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (player.method_5715()) {
            return false;
        }

        class_2338 coralPos = hitResult.method_17777();
        class_2680 coralState = client.field_1687.method_8320(coralPos);

        if (!ghosttap$isWallCoralFan(coralState)) {
            return false;
        }

        if (!coralState.method_28498(class_2741.field_12481)) {
            return false;
        }

        class_2350 facing = coralState.method_11654(class_2741.field_12481);

        class_2338 targetPos = ghosttap$findUsableBlockBehindWallBlock(
                client.field_1687,
                coralPos,
                facing,
                player,
                hand
        );

        if (targetPos == null) {
            return false;
        }

        return ghosttap$clickTargetBlock(player, hand, targetPos, facing);
    }

    /**
     * Same flow as the ladder handler, with ghosttap$isWallHead selecting the blocks and wallHeads
     * as the flag.
     */
    private boolean ghosttap$tryClickThroughWallHead(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.riskyThroughObjects
                        || !GhostTapConfig.INSTANCE.wallHeads
        ) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (player.method_5715()) {
            return false;
        }

        class_2338 headPos = hitResult.method_17777();
        class_2680 headState = client.field_1687.method_8320(headPos);

        if (!ghosttap$isWallHead(headState)) {
            return false;
        }

        if (!headState.method_28498(class_2741.field_12481)) {
            return false;
        }

        class_2350 facing = headState.method_11654(class_2741.field_12481);

        class_2338 targetPos = ghosttap$findUsableBlockBehindWallBlock(
                client.field_1687,
                headPos,
                facing,
                player,
                hand
        );

        if (targetPos == null) {
            return false;
        }

        return ghosttap$clickTargetBlock(player, hand, targetPos, facing);
    }

    /**
     * Like the vine handler but with six boolean face properties from class_2741, the last pairing
     * field_12546 with field_11033, tried in the listed order.
     */
    private boolean ghosttap$tryClickThroughGlowLichen(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.riskyThroughObjects
                        || !GhostTapConfig.INSTANCE.glowLichen
        ) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (player.method_5715()) {
            return false;
        }

        class_2338 lichenPos = hitResult.method_17777();
        class_2680 lichenState = client.field_1687.method_8320(lichenPos);

        if (!lichenState.method_27852(class_2246.field_28411)) {
            return false;
        }

        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, lichenPos, lichenState, class_2741.field_12489, class_2350.field_11043)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, lichenPos, lichenState, class_2741.field_12540, class_2350.field_11035)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, lichenPos, lichenState, class_2741.field_12527, class_2350.field_11039)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, lichenPos, lichenState, class_2741.field_12487, class_2350.field_11034)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, lichenPos, lichenState, class_2741.field_12519, class_2350.field_11036)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, lichenPos, lichenState, class_2741.field_12546, class_2350.field_11033)) return true;

        return false;
    }

    /**
     * Identical to the glow-lichen handler apart from the block and the sculkVeins flag; the same
     * six class_2741 properties are tested in the same order.
     */
    private boolean ghosttap$tryClickThroughSculkVein(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.riskyThroughObjects
                        || !GhostTapConfig.INSTANCE.sculkVeins
        ) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (player.method_5715()) {
            return false;
        }

        class_2338 veinPos = hitResult.method_17777();
        class_2680 veinState = client.field_1687.method_8320(veinPos);

        if (!veinState.method_27852(class_2246.field_37569)) {
            return false;
        }

        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, veinPos, veinState, class_2741.field_12489, class_2350.field_11043)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, veinPos, veinState, class_2741.field_12540, class_2350.field_11035)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, veinPos, veinState, class_2741.field_12527, class_2350.field_11039)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, veinPos, veinState, class_2741.field_12487, class_2350.field_11034)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, veinPos, veinState, class_2741.field_12519, class_2350.field_11036)) return true;
        if (ghosttap$tryClickFaceProperty(player, hand, client.field_1687, veinPos, veinState, class_2741.field_12546, class_2350.field_11033)) return true;

        return false;
    }

    /**
     * Mirrors the wall-sign handler: any class_2546 block, direction from class_2546.field_11722,
     * gated only by wallBanners without riskyThroughObjects.
     */
    private boolean ghosttap$tryClickThroughWallBanner(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.wallBanners
        ) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (player.method_5715()) {
            return false;
        }

        class_2338 bannerPos = hitResult.method_17777();
        class_2680 bannerState = client.field_1687.method_8320(bannerPos);

        if (!(bannerState.method_26204() instanceof class_2546)) {
            return false;
        }

        if (!bannerState.method_28498(class_2546.field_11722)) {
            return false;
        }

        class_2350 facing = bannerState.method_11654(class_2546.field_11722);

        class_2338 targetPos = ghosttap$findUsableBlockBehindWallBlock(
                client.field_1687,
                bannerPos,
                facing,
                player,
                hand
        );

        if (targetPos == null) {
            return false;
        }

        return ghosttap$clickTargetBlock(player, hand, targetPos, facing);
    }

    /**
     * Works from the exact point where the entity was hit rather than from a block position, since
     * the entity has no block state to read a facing from.
     */
    private boolean ghosttap$tryClickThroughPainting(
            class_1657 player,
            class_1297 entity,
            class_3966 hitResult,
            class_1268 hand
    ) {
        class_310 client = class_310.method_1551();
        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.riskyThroughObjects
                        || !GhostTapConfig.INSTANCE.paintings
        ) {
            return false;
        }

        // Narrows the general class_1657 to class_746, which the later helpers require; any other
        // player type leaves the click to vanilla.
        if (!(player instanceof class_746 clientPlayer)) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (clientPlayer.method_5715()) {
            return false;
        }

        if (!(entity instanceof class_1534 painting)) {
            return false;
        }

        // The entity's method_5735 direction serves both to offset the search and as the face of
        // the synthetic click.
        class_2350 facing = painting.method_5735();

        class_2338 targetPos = ghosttap$findUsableBlockBehindPainting(
                client.field_1687,
                hitResult.method_17784(),
                facing,
                clientPlayer,
                hand
        );

        if (targetPos == null) {
            return false;
        }

        return ghosttap$clickTargetBlock(clientPlayer, hand, targetPos, facing);
    }

    /**
     * Shared by both entity injections; the config flag checked depends on which frame type was
     * hit.
     */
    private boolean ghosttap$tryClickThroughFrame(
            class_1657 player,
            class_1297 entity,
            class_1268 hand
    ) {
        class_310 client = class_310.method_1551();

        if (!GhostTapClient.isEffectivelyEnabled()) {
            return false;
        }

        if (!(player instanceof class_746 clientPlayer)) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (clientPlayer.method_5715()) {
            return false;
        }

        // class_5915 is tested before class_1533 so it is governed by glowItemFrames; the
        // unchecked cast below relies on both accepted branches being class_1533 instances.
        if (entity instanceof class_5915) {
            if (!GhostTapConfig.INSTANCE.glowItemFrames) return false;
        } else if (entity instanceof class_1533) {
            if (!GhostTapConfig.INSTANCE.itemFrames) return false;
        } else {
            return false;
        }

        class_1533 itemFrame = (class_1533) entity;

        class_2338 targetPos = ghosttap$findUsableBlockBehindFrame(
                client.field_1687,
                itemFrame,
                clientPlayer,
                hand
        );

        if (targetPos == null) {
            return false;
        }

        // The side is recomputed here because ghosttap$findUsableBlockBehindFrame returns only the
        // position, not the side it used.
        class_2350 side = ghosttap$getFrameSide(itemFrame);
        return ghosttap$clickTargetBlock(clientPlayer, hand, targetPos, side);
    }

    private boolean ghosttap$tryClickThroughWallTorch(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult
    ) {
        class_310 client = class_310.method_1551();

        if (
                !GhostTapClient.isEffectivelyEnabled()
                        || !GhostTapConfig.INSTANCE.wallTorches
        ) {
            return false;
        }

        if (client.field_1687 == null || client.field_1761 == null) {
            return false;
        }

        if (player.method_5715()) {
            return false;
        }

        class_2338 torchPos = hitResult.method_17777();
        class_2680 torchState = client.field_1687.method_8320(torchPos);

        if (!ghosttap$isWallTorch(torchState)) {
            return false;
        }

        if (!torchState.method_28498(class_2741.field_12481)) {
            return false;
        }

        class_2350 facing = torchState.method_11654(class_2741.field_12481);

        class_2338 targetPos = ghosttap$findUsableBlockBehindWallBlock(
                client.field_1687,
                torchPos,
                facing,
                player,
                hand
        );

        if (targetPos == null) {
            return false;
        }

        return ghosttap$clickTargetBlock(player, hand, targetPos, facing);
    }

    /**
     * Derives the side from the offset between the frame's method_24515 position and its
     * method_59940 position; only the six unit offsets map to a direction. Example: frame at (5,
     * 64, 10) and attached position (4, 64, 10) give dx = 1, dy = 0, dz = 0 and so
     * class_2350.field_11034.
     */
    private class_2350 ghosttap$getFrameSide(class_1533 itemFrame) {
        class_2338 framePos = itemFrame.method_24515();
        class_2338 attachedPos = itemFrame.method_59940();

        int dx = framePos.method_10263() - attachedPos.method_10263();
        int dy = framePos.method_10264() - attachedPos.method_10264();
        int dz = framePos.method_10260() - attachedPos.method_10260();

        if (dx == 1 && dy == 0 && dz == 0) return class_2350.field_11034;
        if (dx == -1 && dy == 0 && dz == 0) return class_2350.field_11039;
        if (dx == 0 && dy == 1 && dz == 0) return class_2350.field_11036;
        if (dx == 0 && dy == -1 && dz == 0) return class_2350.field_11033;
        if (dx == 0 && dy == 0 && dz == 1) return class_2350.field_11035;
        if (dx == 0 && dy == 0 && dz == -1) return class_2350.field_11043;

        // Any other offset, including zero or a diagonal, falls back to the entity's own
        // method_5735 direction.
        return itemFrame.method_5735();
    }

    /**
     * Builds a class_3965 on targetPos at the point from class_243.method_24953(targetPos), moved
     * by each of the face's three components (method_10148, method_10164, method_10165) times 0.5,
     * and passes it to method_2896. Example: components (0, 0, -1) add (0, 0, -0.5).
     */
    private boolean ghosttap$clickTargetBlock(
            class_746 player,
            class_1268 hand,
            class_2338 targetPos,
            class_2350 face
    ) {
        class_243 hitPos = class_243.method_24953(targetPos).method_1031(
                face.method_10148() * 0.5,
                face.method_10164() * 0.5,
                face.method_10165() * 0.5
        );

        class_3965 blockHitResult = new class_3965(hitPos, face, targetPos, false);

        // The double cast through Object is needed because the compiler does not know this mixin
        // class is a class_636. Calling method_2896 re-enters ghosttap$interactBlock with the
        // synthetic hit, so the handler chain checks targetPos's block before the original body
        // runs.
        class_636 manager = (class_636) (Object) this;
        manager.method_2896(player, hand, blockHitResult);
        // method_6104 is called with the same hand after the interaction; the result of
        // method_2896 is discarded, so this method always reports success once reached.
        player.method_6104(hand);

        return true;
    }

    /**
     * True only when the state carries the boolean property, the property is true, and the
     * neighbour in the given direction passes the target checks and has been clicked; a missing or
     * false property returns false without any lookup.
     */
    private boolean ghosttap$tryClickFaceProperty(
            class_746 player,
            class_1268 hand,
            class_638 world,
            class_2338 blockPos,
            class_2680 state,
            class_2746 property,
            class_2350 direction
    ) {
        return state.method_28498(property)
                && state.method_11654(property)
                && ghosttap$tryClickTargetFromThinBlock(player, hand, world, blockPos, direction);
    }

    /**
     * The target is the neighbour at thinBlockPos offset by supportDirection, and it is clicked on
     * the opposite face, the side that points back toward the thin block.
     */
    private boolean ghosttap$tryClickTargetFromThinBlock(
            class_746 player,
            class_1268 hand,
            class_638 world,
            class_2338 thinBlockPos,
            class_2350 supportDirection
    ) {
        class_2338 targetPos = thinBlockPos.method_10093(supportDirection);
        class_2350 targetFace = supportDirection.method_10153();

        if (!ghosttap$isAllowedTarget(world, targetPos, player, hand, targetFace)) {
            return false;
        }

        return ghosttap$clickTargetBlock(player, hand, targetPos, targetFace);
    }

    /**
     * Tries three positions in order: the frame's method_59940 position, then the frame's own
     * position offset against the side, then offset along it. All are checked with the same side,
     * and the first allowed one wins, or null if none is allowed.
     */
    private class_2338 ghosttap$findUsableBlockBehindFrame(
            class_638 world,
            class_1533 itemFrame,
            class_746 player,
            class_1268 hand
    ) {
        class_2350 side = ghosttap$getFrameSide(itemFrame);

        class_2338[] candidates = {
                itemFrame.method_59940(),
                itemFrame.method_24515().method_10093(side.method_10153()),
                itemFrame.method_24515().method_10093(side)
        };

        for (class_2338 pos : candidates) {
            if (ghosttap$isAllowedTarget(world, pos, player, hand, side)) {
                return pos;
            }
        }

        return null;
    }

    /**
     * Tries the neighbour opposite the facing first and the one along the facing second. The hit
     * side passed to the checks is the facing in both cases. Returns null when neither qualifies,
     * which makes the calling handler decline.
     */
    private class_2338 ghosttap$findUsableBlockBehindWallBlock(
            class_638 world,
            class_2338 wallBlockPos,
            class_2350 facing,
            class_746 player,
            class_1268 hand
    ) {
        class_2338[] candidates = {
                wallBlockPos.method_10093(facing.method_10153()),
                wallBlockPos.method_10093(facing)
        };

        for (class_2338 pos : candidates) {
            if (ghosttap$isAllowedTarget(world, pos, player, hand, facing)) {
                return pos;
            }
        }

        return null;
    }

    /**
     * Builds three candidates from the hit point: moved 0.6 along the facing, moved 0.6 against
     * it, and unmoved, each turned into a position by class_2338.method_49638. Example: hit z
     * 20.05 with components (0, 0, 1) gives z 20.65, then 19.45, then 20.05 before conversion.
     */
    private class_2338 ghosttap$findUsableBlockBehindPainting(
            class_638 world,
            class_243 hitPos,
            class_2350 facing,
            class_746 player,
            class_1268 hand
    ) {
        class_2338[] candidates = {
                class_2338.method_49638(hitPos.method_1031(
                        facing.method_10148() * 0.6,
                        facing.method_10164() * 0.6,
                        facing.method_10165() * 0.6
                )),
                class_2338.method_49638(hitPos.method_1031(
                        facing.method_10153().method_10148() * 0.6,
                        facing.method_10153().method_10164() * 0.6,
                        facing.method_10153().method_10165() * 0.6
                )),
                class_2338.method_49638(hitPos)
        };

        for (class_2338 pos : candidates) {
            if (ghosttap$isAllowedTarget(world, pos, player, hand, facing)) {
                return pos;
            }
        }

        return null;
    }

    /**
     * Decides whether a candidate position is worth redirecting to. Blocks field_17350 and
     * field_23860 go only through the campfire rules, and everything else qualifies by having a
     * screen or by passing a special item rule.
     */
    private boolean ghosttap$isAllowedTarget(
            class_638 world,
            class_2338 pos,
            class_746 player,
            class_1268 hand,
            class_2350 hitSide
    ) {
        class_2680 state = world.method_8320(pos);

        // This branch returns outright, so for these two blocks a screen or another special rule
        // is never consulted; the result depends on the global switch, two flags and the held
        // item.
        if (state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860)) {
            return GhostTapClient.isEffectivelyEnabled()
                    && GhostTapConfig.INSTANCE.specialInteractions
                    && GhostTapConfig.INSTANCE.campfires
                    && ghosttap$canUseCampfire(state, player.method_5998(hand));
        }

        // Screen check first, so a block with a screen qualifies regardless of the held item or
        // the specialInteractions flag.
        return ghosttap$hasScreen(world, pos)
                || ghosttap$canUseSpecialTarget(world, pos, player, hand, hitSide);
    }

    /**
     * Holds the item-dependent rules; the item comes from method_5998 for the same hand that made
     * the original click.
     */
    private boolean ghosttap$canUseSpecialTarget(
            class_638 world,
            class_2338 pos,
            class_746 player,
            class_1268 hand,
            class_2350 hitSide
    ) {
        if (!GhostTapClient.isEffectivelyEnabled()) {
            return false;
        }

        if (!GhostTapConfig.INSTANCE.specialInteractions) {
            return false;
        }

        class_2680 state = world.method_8320(pos);
        class_1799 stack = player.method_5998(hand);

        // Short-circuit order only affects which rule is evaluated, not the outcome, since each
        // rule matches its own block and returns false for any other.
        return ghosttap$canUseCauldron(state, stack)
                || ghosttap$canUseComposter(state, stack)
                || ghosttap$canUseBeeBlock(state, stack)
                || ghosttap$canUseJukebox(state, stack)
                || ghosttap$canUseDecoratedPot(state, stack)
                || ghosttap$canUseRespawnAnchor(state, stack)
                || ghosttap$canUseNoteBlock(state)
                || ghosttap$canUseCampfire(state, stack)
                || ghosttap$canUseBell(state, hitSide);
    }

    /**
     * An empty stack never qualifies, whatever the cauldron block. The rules below accept
     * different items depending on which of four cauldron blocks is present.
     */
    private boolean ghosttap$canUseCauldron(class_2680 state, class_1799 stack) {
        if (!GhostTapConfig.INSTANCE.cauldrons) {
            return false;
        }

        if (stack.method_7960()) {
            return false;
        }

        // For field_10593 any one of three specific items qualifies, whatever the state.
        if (state.method_27852(class_2246.field_10593)) {
            return stack.method_31574(class_1802.field_8705)
                    || stack.method_31574(class_1802.field_8187)
                    || stack.method_31574(class_1802.field_27876);
        }

        // The level defaults to 0 when the property is absent, so the field_8550 item then fails;
        // field_8469 and a water bottle qualify at any level. Example: level 3 with field_8550
        // qualifies, level 2 does not.
        if (state.method_27852(class_2246.field_27097)) {
            int level = state.method_28498(class_5556.field_27206)
                    ? state.method_11654(class_5556.field_27206)
                    : 0;

            return stack.method_31574(class_1802.field_8469)
                    || ghosttap$isWaterBottle(stack)
                    || stack.method_31574(class_1802.field_8550) && level == 3;
        }

        // Only the field_8550 item qualifies here, with no level condition.
        if (state.method_27852(class_2246.field_27098)) {
            return stack.method_31574(class_1802.field_8550);
        }

        // Like the field_27097 case but only field_8550 at level exactly 3 qualifies.
        if (state.method_27852(class_2246.field_27878)) {
            int level = state.method_28498(class_5556.field_27206)
                    ? state.method_11654(class_5556.field_27206)
                    : 0;

            return stack.method_31574(class_1802.field_8550) && level == 3;
        }

        return false;
    }

    /**
     * Reads class_3962.field_17565 without first checking that the state carries it.
     */
    private boolean ghosttap$canUseComposter(class_2680 state, class_1799 stack) {
        if (!GhostTapConfig.INSTANCE.composters) {
            return false;
        }

        if (!state.method_27852(class_2246.field_17563)) {
            return false;
        }

        int level = state.method_11654(class_3962.field_17565);

        // At level 8 only an empty hand qualifies, and any held item is rejected.
        if (level == 8) {
            return stack.method_7960();
        }

        if (stack.method_7960()) {
            return false;
        }

        // Below level 8 the held item qualifies only if it is a key of the class_3962.field_17566
        // map.
        return class_3962.field_17566.containsKey(stack.method_7909());
    }

    /**
     * Covers two blocks and needs a non-empty stack that is one of two specific items.
     */
    private boolean ghosttap$canUseBeeBlock(class_2680 state, class_1799 stack) {
        if (!GhostTapConfig.INSTANCE.beeBlocks) {
            return false;
        }

        if (!state.method_27852(class_2246.field_20421) && !state.method_27852(class_2246.field_20422)) {
            return false;
        }

        if (stack.method_7960()) {
            return false;
        }

        int honeyLevel = state.method_11654(class_4481.field_20420);

        // Honey level must be at least 5: a level of 4 returns false, 5 continues to the item
        // check.
        if (honeyLevel < 5) {
            return false;
        }

        return stack.method_31574(class_1802.field_8469)
                || stack.method_31574(class_1802.field_8868);
    }

    /**
     * With the boolean property set, any stack, including an empty one, qualifies; otherwise the
     * held item must be in the explicit disc list.
     */
    private boolean ghosttap$canUseJukebox(class_2680 state, class_1799 stack) {
        if (!GhostTapConfig.INSTANCE.jukeboxes) {
            return false;
        }

        if (!state.method_27852(class_2246.field_10223)) {
            return false;
        }

        if (!state.method_28498(class_2741.field_12544)) {
            return false;
        }

        boolean hasRecord = state.method_11654(class_2741.field_12544);

        if (hasRecord) {
            return true;
        }

        return ghosttap$isMusicDisc(stack);
    }

    /**
     * Any non-empty stack qualifies; an empty hand does not.
     */
    private boolean ghosttap$canUseDecoratedPot(class_2680 state, class_1799 stack) {
        if (!GhostTapConfig.INSTANCE.decoratedPots) {
            return false;
        }

        if (!state.method_27852(class_2246.field_42752)) {
            return false;
        }

        return !stack.method_7960();
    }

    /**
     * Requires the field_8801 item and a state that carries class_4969.field_23153.
     */
    private boolean ghosttap$canUseRespawnAnchor(class_2680 state, class_1799 stack) {
        if (!GhostTapConfig.INSTANCE.respawnAnchors) {
            return false;
        }

        if (!state.method_27852(class_2246.field_23152)) {
            return false;
        }

        if (!stack.method_31574(class_1802.field_8801)) {
            return false;
        }

        if (!state.method_28498(class_4969.field_23153)) {
            return false;
        }

        // Strictly below 4: a value of 3 qualifies, 4 does not.
        return state.method_11654(class_4969.field_23153) < 4;
    }

    /**
     * Membership test against a fixed list of nineteen items; anything not listed here never
     * counts, whatever its type.
     */
    private boolean ghosttap$isMusicDisc(class_1799 stack) {
        return stack.method_31574(class_1802.field_8144)
                || stack.method_31574(class_1802.field_8075)
                || stack.method_31574(class_1802.field_8425)
                || stack.method_31574(class_1802.field_8623)
                || stack.method_31574(class_1802.field_8502)
                || stack.method_31574(class_1802.field_8534)
                || stack.method_31574(class_1802.field_8344)
                || stack.method_31574(class_1802.field_8834)
                || stack.method_31574(class_1802.field_8065)
                || stack.method_31574(class_1802.field_8355)
                || stack.method_31574(class_1802.field_8731)
                || stack.method_31574(class_1802.field_8806)
                || stack.method_31574(class_1802.field_35358)
                || stack.method_31574(class_1802.field_38973)
                || stack.method_31574(class_1802.field_23984)
                || stack.method_31574(class_1802.field_44705)
                || stack.method_31574(class_1802.field_51628)
                || stack.method_31574(class_1802.field_51629)
                || stack.method_31574(class_1802.field_51630);
    }

    /**
     * Repeats the two config checks itself because it is reached both from the campfire branch of
     * ghosttap$isAllowedTarget and from ghosttap$canUseSpecialTarget.
     */
    private boolean ghosttap$canUseCampfire(class_2680 state, class_1799 stack) {
        if (
                !GhostTapConfig.INSTANCE.specialInteractions
                || !GhostTapConfig.INSTANCE.campfires
        ) {
            return false;
        }

        if (!state.method_27852(class_2246.field_17350) && !state.method_27852(class_2246.field_23860)) {
            return false;
        }

        if (stack.method_7960()) {
            return false;
        }

        return ghosttap$isCampfireCookable(stack);
    }

    /**
     * Membership test against a fixed list of nine items.
     */
    private boolean ghosttap$isCampfireCookable(class_1799 stack) {
        return stack.method_31574(class_1802.field_8046)
                || stack.method_31574(class_1802.field_8389)
                || stack.method_31574(class_1802.field_8726)
                || stack.method_31574(class_1802.field_8504)
                || stack.method_31574(class_1802.field_8748)
                || stack.method_31574(class_1802.field_8429)
                || stack.method_31574(class_1802.field_8209)
                || stack.method_31574(class_1802.field_8567)
                || stack.method_31574(class_1802.field_17532);
    }

    /**
     * The item must be field_8574 and its field_49651 component must exist and match
     * class_1847.field_8991 via method_57401; a stack without that component is rejected.
     */
    private boolean ghosttap$isWaterBottle(class_1799 stack) {
        if (!stack.method_31574(class_1802.field_8574)) {
            return false;
        }

        class_1844 potionContents = stack.method_57824(class_9334.field_49651);

        if (potionContents == null) {
            return false;
        }

        return potionContents.method_57401(class_1847.field_8991);
    }

    /**
     * Membership test for exactly three blocks; wall torches of any other block do not match.
     */
    private boolean ghosttap$isWallTorch(class_2680 state) {
        return state.method_27852(class_2246.field_10099)
                || state.method_27852(class_2246.field_22093)
                || state.method_27852(class_2246.field_10301);
    }

    /**
     * Membership test for exactly seven blocks.
     */
    private boolean ghosttap$isWallHead(class_2680 state) {
        return state.method_27852(class_2246.field_10388)
                || state.method_27852(class_2246.field_10101)
                || state.method_27852(class_2246.field_10581)
                || state.method_27852(class_2246.field_10208)
                || state.method_27852(class_2246.field_10509)
                || state.method_27852(class_2246.field_10472)
                || state.method_27852(class_2246.field_41306);
    }

    /**
     * Needs no item condition: with its flag on, any field_10179 block qualifies, whatever is
     * held.
     */
    private boolean ghosttap$canUseNoteBlock(class_2680 state) {
        if (!GhostTapConfig.INSTANCE.noteBlocks) {
            return false;
        }

        return state.method_27852(class_2246.field_10179);
    }

    /**
     * Membership test for exactly ten blocks.
     */
    private boolean ghosttap$isWallCoralFan(class_2680 state) {
        return state.method_27852(class_2246.field_10584)
                || state.method_27852(class_2246.field_10186)
                || state.method_27852(class_2246.field_10447)
                || state.method_27852(class_2246.field_10498)
                || state.method_27852(class_2246.field_9976)
                || state.method_27852(class_2246.field_10347)
                || state.method_27852(class_2246.field_10116)
                || state.method_27852(class_2246.field_10094)
                || state.method_27852(class_2246.field_10557)
                || state.method_27852(class_2246.field_10239);
    }

    /**
     * Decides by the side being clicked and the bell's attachment, not by the held item.
     */
    private boolean ghosttap$canUseBell(class_2680 state, class_2350 hitSide) {
        if (!GhostTapConfig.INSTANCE.bells) {
            return false;
        }

        if (!state.method_27852(class_2246.field_16332)) {
            return false;
        }

        // A null side, or one whose axis method_10178 accepts, is rejected before any property is
        // read.
        if (hitSide == null || hitSide.method_10166().method_10178()) {
            return false;
        }

        if (!state.method_28498(class_3709.field_16324) || !state.method_28498(class_3709.field_16326)) {
            return false;
        }

        class_2350 facing = state.method_11654(class_3709.field_16324);
        class_3867 attachment = state.method_11654(class_3709.field_16326);

        // With attachment field_17099, every side that got past the earlier check qualifies.
        if (attachment == class_3867.field_17099) {
            return true;
        }

        if (attachment == class_3867.field_17100 || attachment == class_3867.field_17101) {
            // With a wall attachment, single or double, only horizontal sides that are not on the
            // facing's axis are accepted.
            return hitSide.method_10166().method_10179()
                    && hitSide.method_10166() != facing.method_10166();
        }

        // With the floor attachment only the facing side or its opposite is accepted.
        return hitSide == facing || hitSide == facing.method_10153();
    }

    /**
     * Qualifies a block that offers a class_3908, either from the block state's method_26196 or
     * from its block entity. Blocks for which method_26215 is true are rejected before either
     * lookup.
     */
    private boolean ghosttap$hasScreen(class_638 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);

        if (state.method_26215()) {
            return false;
        }

        // The state-level factory is tried first; only when it is null does the block entity get
        // consulted.
        class_3908 factory = state.method_26196(world, pos);
        if (factory != null) {
            return true;
        }

        class_2586 blockEntity = world.method_8321(pos);
        // A missing block entity is not a class_3908, so this yields false rather than failing.
        return blockEntity instanceof class_3908;
    }
}
