package net.minecraft;

/**
 * Stand-in for Minecraft's BellBlock: a bell faces a horizontal direction and hangs by its
 * attachment.
 */
public class class_3709 extends class_2248 {

    public static final class_2769<class_2350> field_16324 = class_2741.field_12481;
    public static final class_2769<class_3867> field_16326 = new class_2769<>(class_3867.field_17098);

    public class_3709() {
        super(field_16324, field_16326);
    }
}
