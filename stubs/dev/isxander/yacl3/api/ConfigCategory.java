// Stand-in for YACL's ConfigCategory.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.class_2561;

public class ConfigCategory {
    class_2561 name;
    final List<Option<?>> options = new ArrayList<>();

    /**
     * The builder is the category itself here; YACL builds from a separate Builder.
     */
    public static ConfigCategory createBuilder() { return new ConfigCategory(); }
    public ConfigCategory name(class_2561 name) { this.name = name; return this; }
    public ConfigCategory option(Option<?> option) { options.add(option); return this; }
    public ConfigCategory build() { return this; }
}
