package net.minecraft;

/**
 * Stand-in for Minecraft's VineBlock; each face flag names a side the vine is attached to.
 */
public class class_2541 extends class_2248 {

    public static final class_2746 field_11706 = class_2741.field_12489;
    public static final class_2746 field_11699 = class_2741.field_12540;
    public static final class_2746 field_11696 = class_2741.field_12527;
    public static final class_2746 field_11702 = class_2741.field_12487;
    public static final class_2746 field_11703 = class_2741.field_12519;

    public class_2541() {
        super(field_11706, field_11699, field_11696, field_11702, field_11703);
    }
}
