package net.minecraft;

/**
 * Stand-in for Minecraft's ClientPlayerEntity: the player this client controls.
 */
public class class_746 extends class_1657 {

    public class_746(class_2338 blockPos, class_2350 facing) {
        super(blockPos, facing);
    }
}
