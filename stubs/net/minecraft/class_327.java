package net.minecraft;

/**
 * Stand-in for Minecraft's TextRenderer; the stand-in draw context needs nothing of it.
 */
public class class_327 {
}
