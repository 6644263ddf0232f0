package net.minecraft;

import java.util.Map;

/**
 * Stand-in for Minecraft's ComposterBlock: a fill level from 0 to 8 and the items it takes, each
 * with its chance to raise the level.
 */
public class class_3962 extends class_2248 {

    public static final class_2769<Integer> field_17565 = new class_2769<>(0);
    /**
     * Only two of the game's items.
     */
    public static final Map<class_1792, Float> field_17566 = Map.of(
            class_1802.field_17532, 0.3F,
            class_1802.field_8567, 0.65F
    );

    public class_3962() {
        super(field_17565);
    }
}
