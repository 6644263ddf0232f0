package net.minecraft;

/**
 * Stand-in for Minecraft's bell Attachment: floor, ceiling, single wall, double wall.
 */
public enum class_3867 {
    field_17098,
    field_17099,
    field_17100,
    field_17101
}
