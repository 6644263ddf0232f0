package net.minecraft;

/**
 * Stand-in for Minecraft's GameOptions: the client's language code.
 */
public class class_315 {

    public String field_1883 = "en_us";
}
