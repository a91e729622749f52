// Stand-in for YACL's ConfigClassHandler.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;

public record ConfigClassHandler<T>(Class<T> configClass, ConfigSerializer<T> serializer) {
    public static <T> ConfigClassHandler<T> createBuilder(Class<T> configClass) { return new ConfigClassHandler<>(configClass, null); }
    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) { return new ConfigClassHandler<>(configClass, serializer.apply(this)); }
    public ConfigClassHandler<T> build() { return this; }
    public void load() { serializer.load(); }
    public void save() { serializer.save(); }
}
