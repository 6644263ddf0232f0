package net.minecraft;

/**
 * Stand-in for Minecraft's Properties: the block-state properties shared by several blocks.
 */
public final class class_2741 {

    /**
     * This stub's property accepts any of the six directions; the game's horizontal-facing
     * property allows only the four horizontal ones.
     */
    public static final class_2769<class_2350> field_12481 = new class_2769<>(class_2350.field_11043);
    public static final class_2746 field_12544 = new class_2746();
    public static final class_2746 field_12489 = new class_2746();
    public static final class_2746 field_12540 = new class_2746();
    public static final class_2746 field_12527 = new class_2746();
    public static final class_2746 field_12487 = new class_2746();
    public static final class_2746 field_12519 = new class_2746();
    public static final class_2746 field_12546 = new class_2746();

    private class_2741() {
    }
}
