package net.minecraft;

/**
 * Stand-in for Minecraft's WallSignBlock; FACING points away from the wall it hangs on.
 */
public class class_2551 extends class_2248 {

    public static final class_2769<class_2350> field_11726 = class_2741.field_12481;

    public class_2551() {
        super(field_11726);
    }
}
