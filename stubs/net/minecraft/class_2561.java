package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's Text and MutableText: a piece of text with the parts appended to it.
 * No language files are loaded, so a translatable text reads as its key, as the game shows a key
 * that it has no translation for.
 */
public class class_2561 {

    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    private class_2561(String content) {
        this.content = content;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43473() {
        return new class_2561("");
    }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_2561 method_27693(String text) {
        return method_10852(method_43470(text));
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public String method_10851() {
        StringBuilder text = new StringBuilder(content);
        siblings.forEach(sibling -> text.append(sibling.method_10851()));
        return text.toString();
    }
}
