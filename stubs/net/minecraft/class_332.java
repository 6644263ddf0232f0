package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's DrawContext: instead of drawing, it records each text it is given.
 */
public class class_332 {

    /** The texts drawn so far, in order. */
    public final List<String> drawnTexts = new ArrayList<>();

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawnTexts.add(text.method_10851());
    }
}
