package net.minecraft;

/**
 * Stand-in for Minecraft's ClickableWidget: a labelled box that takes clicks while it is active.
 */
public abstract class class_339 {

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;
    public boolean field_22763 = true;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Only the message is drawn here, with no background texture as the game draws.
        int color = field_22763 ? 0xFFFFFF : 0xA0A0A0;
        context.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, color);
    }

    /** A click inside the widget reaches it only while it is active. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The button argument is never checked, so any mouse button clicks here; the game's widget
        // takes only the left button by default.
        if (!field_22763 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        // The game plays the click sound before this call; this stub makes no sound.
        method_25348(mouseX, mouseY);
        return true;
    }

    public abstract void method_25348(double mouseX, double mouseY);
}
