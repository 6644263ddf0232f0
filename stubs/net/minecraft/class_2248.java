package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Block: a kind of block with the properties its states hold.
 */
public class class_2248 {

    private final class_2680 defaultState;

    public class_2248(class_2769<?>... properties) {
        Map<class_2769<?>, Object> values = new HashMap<>();
        for (class_2769<?> property : properties) {
            values.put(property, property.defaultValue);
        }
        this.defaultState = new class_2680(this, values);
    }

    /** The state a freshly placed block has; the stand-in world's set-up starts from it. */
    public class_2680 defaultState() {
        return defaultState;
    }
}
