package net.minecraft;

/**
 * Stand-in for Minecraft's NamedScreenHandlerFactory: something that offers a screen, such as a
 * chest.
 */
public interface class_3908 {
}
