package net.minecraft;

/**
 * Stand-in for Minecraft's Entity: something in the world with a block position, the direction it
 * faces and whether it sneaks.
 */
public class class_1297 {

    private final class_2338 blockPos;
    private final class_2350 facing;
    /** Whether the entity sneaks, for the stand-in world's set-up. */
    public boolean sneaking;

    public class_1297(class_2338 blockPos, class_2350 facing) {
        this.blockPos = blockPos;
        this.facing = facing;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public class_2350 method_5735() {
        return facing;
    }

    public class_2338 method_24515() {
        return blockPos;
    }
}
