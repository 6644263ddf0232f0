package net.minecraft;

/**
 * Stand-in for Minecraft's LeveledCauldronBlock (water and powder snow cauldrons): a level from 1
 * to 3.
 */
public class class_5556 extends class_2248 {

    public static final class_2769<Integer> field_27206 = new class_2769<>(1);

    public class_5556() {
        super(field_27206);
    }
}
