package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
 */
public final class class_2680 {

    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get a property that the block does not have");
        }
        return (T) values.get(property);
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    /** As a block with a block entity does in the game: that entity, when it offers a screen. */
    public class_3908 method_26196(class_638 world, class_2338 pos) {
        return world.method_8321(pos) instanceof class_3908 factory ? factory : null;
    }

    /** This state with one property changed, for the stand-in world's set-up. */
    public <T> class_2680 with(class_2769<T> property, T value) {
        // Unlike the game, any value is accepted here, even one the property does not allow.
        method_11654(property);
        Map<class_2769<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
