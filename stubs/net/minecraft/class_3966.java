package net.minecraft;

/**
 * Stand-in for Minecraft's EntityHitResult: the entity that was hit, and where.
 */
public record class_3966(class_1297 entity, class_243 pos) {

    public class_243 method_17784() {
        return pos;
    }
}
