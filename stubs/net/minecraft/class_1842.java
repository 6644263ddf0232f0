package net.minecraft;

/**
 * Stand-in for Minecraft's Potion: a kind of potion, known by identity.
 */
public final class class_1842 {
}
