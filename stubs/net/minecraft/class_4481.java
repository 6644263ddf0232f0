package net.minecraft;

/**
 * Stand-in for Minecraft's BeehiveBlock (beehives and bee nests): a honey level from 0 to 5.
 */
public class class_4481 extends class_2248 {

    public static final class_2769<Integer> field_20420 = new class_2769<>(0);

    public class_4481() {
        super(field_20420);
    }
}
