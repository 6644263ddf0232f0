package net.minecraft;

/**
 * Stand-in for Minecraft's Potions: the potions the mod and its set-up name.
 */
public final class class_1847 {

    public static final class_1842 field_8991 = new class_1842();

    private class_1847() {
    }
}
