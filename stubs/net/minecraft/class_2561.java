// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.*;

public record class_2561(String text, boolean translatable) {
    public static final Map<String, String> language = new HashMap<>();

    public static class_2561 method_43470(String text) { return new class_2561(text, false); }
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    /**
     * toString gives the shown text here; Minecraft's Text uses getString for that.
     */
    public String toString() { return translatable ? language.getOrDefault(text, text) : text; }
}
