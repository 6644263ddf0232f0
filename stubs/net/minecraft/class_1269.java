package net.minecraft;

/**
 * Stand-in for Minecraft's ActionResult; the mod only returns success.
 */
public enum class_1269 {
    field_5812
}
