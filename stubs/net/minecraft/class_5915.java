package net.minecraft;

/**
 * Stand-in for Minecraft's GlowItemFrameEntity.
 */
public class class_5915 extends class_1533 {

    /**
     * This stub takes no world, unlike the game's constructor, which takes a world first.
     */
    public class_5915(class_2338 blockPos, class_2350 facing) {
        super(blockPos, facing);
    }
}
