package net.minecraft;

/**
 * Stand-in for Minecraft's BlockHitResult: where a block was hit, on which side.
 */
public record class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {

    public class_2338 method_17777() {
        return blockPos;
    }
}
