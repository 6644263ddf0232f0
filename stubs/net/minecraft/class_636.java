package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's ClientPlayerInteractionManager. The game sends each interaction to the
 * server; this one records it instead, so that one can read where a click ended.
 */
public class class_636 {

    /** One interaction: the hand, and the block hit (a class_3965) or the entity it was given. */
    public record Click(class_1268 hand, Object target) {
    }

    public final List<Click> clicks = new ArrayList<>();

    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        clicks.add(new Click(hand, hitResult));
        // A fixed result; the game's depends on the outcome.
        return class_1269.field_5812;
    }

    public class_1269 method_2905(class_1657 player, class_1297 entity, class_1268 hand) {
        clicks.add(new Click(hand, entity));
        return class_1269.field_5812;
    }

    public class_1269 method_2917(class_1657 player, class_1297 entity, class_3966 hitResult, class_1268 hand) {
        clicks.add(new Click(hand, entity));
        return class_1269.field_5812;
    }
}
