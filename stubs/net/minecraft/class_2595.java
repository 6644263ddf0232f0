package net.minecraft;

/**
 * Stand-in for Minecraft's ChestBlockEntity: a container that offers its screen.
 */
public class class_2595 extends class_2586 implements class_3908 {
}
