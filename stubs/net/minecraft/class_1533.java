package net.minecraft;

/**
 * Stand-in for Minecraft's ItemFrameEntity: it occupies the block in front of the block it hangs
 * on, and faces away from it.
 */
public class class_1533 extends class_1297 {

    public class_1533(class_2338 blockPos, class_2350 facing) {
        super(blockPos, facing);
    }

    public class_2338 method_59940() {
        return method_24515().method_10093(method_5735().method_10153());
    }
}
