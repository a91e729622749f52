// Stand-in for YACL's Option.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.function.*;
import net.minecraft.class_2561;

public class Option<T> {
    class_2561 name;
    private OptionDescription description;
    private Supplier<T> getter;
    private Consumer<T> setter;
    private ControllerBuilder<T> controller;
    private T pending;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(class_2561 name) { this.name = name; return this; }
    public Option<T> description(OptionDescription description) { this.description = description; return this; }
    /**
     * defaultValue is ignored here, whereas YACL's binding keeps it for resetting the option.
     */
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.getter = getter; this.setter = setter; return this; }
    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller.apply(this); return this; }
    public Option<T> build() { return this; }
    private T value() { return pending != null ? pending : getter.get(); }

    String change(String text) {
        try {
            pending = controller.parse(text);
            return "";
        } catch (IllegalArgumentException e) {
            return name + ": " + text + " refused, " + e.getMessage();
        }
    }

    void save() {
        setter.accept(value());
        pending = null;
    }

    public String toString() { return name + " = " + controller.format(value()) + "  - " + description.text(); }
}
