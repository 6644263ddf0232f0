package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's ItemStack: an item with its data components. The empty stack holds air.
 */
public final class class_1799 {

    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public class_1792 method_7909() {
        return item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        // Gives null unless set, where Minecraft falls back to the item's defaults.
        return (T) components.get(type);
    }

    /** Sets a component, for the stand-in world's set-up. */
    public <T> class_1799 set(class_9331<T> type, T value) {
        components.put(type, value);
        return this;
    }
}
