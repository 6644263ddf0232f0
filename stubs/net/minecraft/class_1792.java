package net.minecraft;

/**
 * Stand-in for Minecraft's Item: a kind of item, known by identity.
 */
public class class_1792 {
}
