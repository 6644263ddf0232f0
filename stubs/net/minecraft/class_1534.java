package net.minecraft;

/**
 * Stand-in for Minecraft's PaintingEntity: it hangs in front of a wall and faces away from it.
 */
public class class_1534 extends class_1297 {

    public class_1534(class_2338 blockPos, class_2350 facing) {
        super(blockPos, facing);
    }
}
