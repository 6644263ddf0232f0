package net.minecraft;

/**
 * Stand-in for Minecraft's Property: a key of a block state, with the value a block's default state
 * gives it.
 */
public class class_2769<T> {

    final T defaultValue;

    public class_2769(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
