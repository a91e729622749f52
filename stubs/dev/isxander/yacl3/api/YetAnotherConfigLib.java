// Stand-in for YACL's YetAnotherConfigLib.
package dev.isxander.yacl3.api;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.*;

public class YetAnotherConfigLib extends class_437 {
    private Runnable save;
    private class_2561 title;
    private final List<ConfigCategory> categories = new ArrayList<>();

    public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
    public YetAnotherConfigLib save(Runnable save) { this.save = save; return this; }
    public YetAnotherConfigLib title(class_2561 title) { this.title = title; return this; }
    public YetAnotherConfigLib category(ConfigCategory category) { categories.add(category); return this; }
    public YetAnotherConfigLib build() { return this; }
    /**
     * The parent is ignored and the config object itself is returned; YACL builds a new screen
     * here.
     */
    public class_437 generateScreen(class_437 parent) { return this; }

    public String change(String name, String value) {
        for (ConfigCategory category : categories) for (Option<?> option : category.options) if (option.name.toString().equals(name)) return option.change(value);
        return "no option " + name;
    }

    public void save() {
        categories.forEach(category -> category.options.forEach(Option::save));
        save.run();
    }

    public String toString() {
        String shown = title.toString();
        for (ConfigCategory category : categories) shown += "\n[" + category.name + "]" + category.options.stream().map(option -> "\n" + option).collect(Collectors.joining());
        return shown;
    }
}
