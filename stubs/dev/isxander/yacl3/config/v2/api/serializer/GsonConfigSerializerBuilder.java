// Stand-in for YACL's Gson serializer.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.*;
import dev.isxander.yacl3.config.v2.api.*;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.file.*;

public record GsonConfigSerializerBuilder<T>(Class<T> configClass, Path path) implements ConfigSerializer<T> {
    /**
     * Unlike YACL, which writes the handler's instance, save serializes a new one and load drops
     * its result; values travel only through static fields, which Gson keeps because STATIC isn't
     * excluded.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().excludeFieldsWithModifiers(Modifier.TRANSIENT).setExclusionStrategies(new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes field) { return field.getAnnotation(SerialEntry.class) == null; }

        public boolean shouldSkipClass(Class<?> type) { return false; }
    }).create();

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> handler) { return new GsonConfigSerializerBuilder<>(handler.configClass(), null); }
    public GsonConfigSerializerBuilder<T> setPath(Path path) { return new GsonConfigSerializerBuilder<>(configClass, path); }
    public ConfigSerializer<T> build() { return this; }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(configClass.getDeclaredConstructor().newInstance()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void load() {
        try {
            if (Files.exists(path)) GSON.fromJson(Files.readString(path), configClass);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
