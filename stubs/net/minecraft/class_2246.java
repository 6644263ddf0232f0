package net.minecraft;

/**
 * Stand-in for Minecraft's Blocks: the blocks the mod looks for, with the properties it reads.
 */
public final class class_2246 {

    /**
     * These blocks are not registered and take no settings, and each default state holds only the
     * properties passed to its constructor, at their default values; in Minecraft, a block's
     * states hold every property that its block class declares.
     */
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10034 = new class_2248(class_2741.field_12481);

    public static final class_2248 field_17350 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_23860 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10593 = new class_2248();
    public static final class_2248 field_27097 = new class_5556();
    public static final class_2248 field_27098 = new class_2248();
    public static final class_2248 field_27878 = new class_5556();
    public static final class_2248 field_17563 = new class_3962();
    public static final class_2248 field_20421 = new class_4481();
    public static final class_2248 field_20422 = new class_4481();
    public static final class_2248 field_10223 = new class_2248(class_2741.field_12544);
    public static final class_2248 field_42752 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_23152 = new class_4969();
    public static final class_2248 field_10179 = new class_2248();
    public static final class_2248 field_16332 = new class_3709();

    public static final class_2248 field_9983 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10597 = new class_2541();
    public static final class_2248 field_28411 = multifaceBlock();
    public static final class_2248 field_37569 = multifaceBlock();

    public static final class_2248 field_10099 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_22093 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10301 = new class_2248(class_2741.field_12481);

    public static final class_2248 field_10388 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10101 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10581 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10208 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10509 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10472 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_41306 = new class_2248(class_2741.field_12481);

    public static final class_2248 field_10584 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10186 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10447 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10498 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_9976 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10347 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10116 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10094 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10557 = new class_2248(class_2741.field_12481);
    public static final class_2248 field_10239 = new class_2248(class_2741.field_12481);

    private class_2246() {
    }

    /** Glow lichen and sculk veins can cling to any of the six faces. */
    private static class_2248 multifaceBlock() {
        // This stub gives only the six face properties; in Minecraft, the states of glow lichen
        // and sculk veins also hold the waterlogged property.
        return new class_2248(class_2741.field_12489, class_2741.field_12540, class_2741.field_12527,
                class_2741.field_12487, class_2741.field_12519, class_2741.field_12546);
    }
}
