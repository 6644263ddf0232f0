package net.minecraft;

/**
 * Stand-in for Minecraft's EntityHitResult: where an entity was hit.
 */
public record class_3966(class_243 pos) {

    public class_243 method_17784() {
        return pos;
    }
}
