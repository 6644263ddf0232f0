package net.minecraft;

/**
 * Stand-in for Minecraft's BooleanProperty, false by default.
 */
public class class_2746 extends class_2769<Boolean> {

    public class_2746() {
        super(false);
    }
}
