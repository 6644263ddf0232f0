package net.minecraft;

/**
 * Stand-in for Minecraft's BlockEntity: the extra data that some blocks keep in the world.
 */
public class class_2586 {
}
