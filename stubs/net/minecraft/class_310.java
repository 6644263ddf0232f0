package net.minecraft;

/**
 * Stand-in for Minecraft's MinecraftClient: the one client, with its options, world, interaction
 * manager and screen.
 */
public class class_310 {

    /** The scaled size of the stand-in window: 854 by 480 at GUI scale 2. */
    private static final int SCALED_WIDTH = 427;
    private static final int SCALED_HEIGHT = 240;
    private static final class_310 INSTANCE = new class_310();

    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687;
    public class_636 field_1761;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        // Null is kept; the game may replace it.
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, SCALED_WIDTH, SCALED_HEIGHT);
        }
    }
}
