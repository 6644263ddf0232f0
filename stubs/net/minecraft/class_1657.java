package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's PlayerEntity: a player with a stack in each hand, who remembers each
 * swing of a hand.
 */
public class class_1657 extends class_1297 {

    private final Map<class_1268, class_1799> stacks = new EnumMap<>(class_1268.class);
    /** The hands swung so far, in order. */
    public final List<class_1268> swings = new ArrayList<>();

    public class_1657(class_2338 blockPos, class_2350 facing) {
        super(blockPos, facing);
    }

    public class_1799 method_5998(class_1268 hand) {
        return stacks.getOrDefault(hand, class_1799.field_8037);
    }

    /**
     * Only records the hand, where Minecraft animates the swing.
     */
    public void method_6104(class_1268 hand) {
        swings.add(hand);
    }

    /** Puts a stack in a hand, for the stand-in world's set-up. */
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        stacks.put(hand, stack);
    }
}
