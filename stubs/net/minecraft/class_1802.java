package net.minecraft;

/**
 * Stand-in for Minecraft's Items: the items the mod looks for.
 */
public final class class_1802 {

    /**
     * Every item here is a bare, unregistered object that other code can tell apart only by
     * identity, unlike Minecraft's Items, which registers each item under an identifier with its
     * own settings.
     */
    public static final class_1792 field_8162 = new class_1792();

    public static final class_1792 field_8705 = new class_1792();
    public static final class_1792 field_8187 = new class_1792();
    public static final class_1792 field_27876 = new class_1792();
    public static final class_1792 field_8550 = new class_1792();
    public static final class_1792 field_8469 = new class_1792();
    public static final class_1792 field_8574 = new class_1792();
    public static final class_1792 field_8868 = new class_1792();
    public static final class_1792 field_8801 = new class_1792();

    public static final class_1792 field_8144 = new class_1792();
    public static final class_1792 field_8075 = new class_1792();
    public static final class_1792 field_8425 = new class_1792();
    public static final class_1792 field_8623 = new class_1792();
    public static final class_1792 field_8502 = new class_1792();
    public static final class_1792 field_8534 = new class_1792();
    public static final class_1792 field_8344 = new class_1792();
    public static final class_1792 field_8834 = new class_1792();
    public static final class_1792 field_8065 = new class_1792();
    public static final class_1792 field_8355 = new class_1792();
    public static final class_1792 field_8731 = new class_1792();
    public static final class_1792 field_8806 = new class_1792();
    public static final class_1792 field_35358 = new class_1792();
    public static final class_1792 field_38973 = new class_1792();
    public static final class_1792 field_23984 = new class_1792();
    public static final class_1792 field_44705 = new class_1792();
    public static final class_1792 field_51628 = new class_1792();
    public static final class_1792 field_51629 = new class_1792();
    public static final class_1792 field_51630 = new class_1792();

    public static final class_1792 field_8046 = new class_1792();
    public static final class_1792 field_8389 = new class_1792();
    public static final class_1792 field_8726 = new class_1792();
    public static final class_1792 field_8504 = new class_1792();
    public static final class_1792 field_8748 = new class_1792();
    public static final class_1792 field_8429 = new class_1792();
    public static final class_1792 field_8209 = new class_1792();
    public static final class_1792 field_8567 = new class_1792();
    public static final class_1792 field_17532 = new class_1792();

    private class_1802() {
    }
}
