// Stand-in for the Minecraft client with Fabric Loader and Mixin.
package net.minecraft.client.main;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    static final class_310 client = class_310.method_1551();
    static final class_638 world = new class_638();
    static final class_634 network = new class_634();
    static final class_1657 serverCopyOfYou = new class_1657(null, null);
    static final Map<String, Method> handlers = new HashMap<>();
    static final Map<String, Object> mixins = new HashMap<>();
    static ModMenuApi modMenu;
    static YetAnotherConfigLib screen;

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String shown = run(in.nextLine());
            if (!shown.isEmpty()) System.out.println(shown);
        }
    }

    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        class_2561.language.putAll(new Gson().fromJson(read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class));
        // 1 is you, 2 another player, 3 a mob, 4 neither
        client.field_1724 = new class_1657(null, world);
        new class_1657(null, world);
        new class_1308(null, world);
        new class_1297(null, world);
        serverCopyOfYou.uuid = client.field_1724.uuid;
        network.field_3699 = world;
        for (JsonElement file : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(file.getAsString());
            for (JsonElement name : config.getAsJsonArray("client")) {
                Object self = woven(config.get("package").getAsString() + "." + name.getAsString());
                for (Method handler : self.getClass().getDeclaredMethods()) {
                    handler.setAccessible(true);
                    for (String method : handler.isAnnotationPresent(Inject.class) ? handler.getAnnotation(Inject.class).method() : new String[0]) {
                        handlers.put(method, handler);
                        mixins.put(method, self);
                    }
                }
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        modMenu = (ModMenuApi) Class.forName(entrypoints.getAsJsonArray("modmenu").get(0).getAsString()).getConstructor().newInstance();
    }

    public static String run(String line) throws Exception {
        Scanner words = new Scanner(line);
        int equals = line.indexOf('=');
        try {
            switch (screen != null && equals > 0 ? "=" : words.next()) {
                case "=": return screen.change(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                case "hit": return inject("onEntityDamage", network, new class_8143(words.nextInt(), words.nextInt()));
                case "shoot":
                    class_3966 hit = new class_3966(world.method_8469(words.nextInt()));
                    int owner = words.nextInt();
                    ((class_1676) mixins.get("onEntityHit")).owner = owner == 1 ? serverCopyOfYou : world.method_8469(owner);
                    return inject("onEntityHit", null, hit);
                case "tick":
                    for (int ticks = words.nextInt(); ticks > 0; ticks--) ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
                    return "";
                case "frame":
                    class_332 context = new class_332();
                    inject("renderCrosshair", new class_329(), context, new class_9779());
                    return context.drawn.isEmpty() ? "nothing drawn" : String.join("\n", context.drawn);
                case "view":
                    client.field_1690.perspective = new class_5498(!words.next().equals("back"));
                    return "";
                case "menu":
                    screen = (YetAnotherConfigLib) modMenu.getModConfigScreenFactory().create(null);
                    return screen.toString();
                case "save":
                    if (screen == null) break;
                    screen.save();
                    return screen.toString();
                case "done":
                    screen = null;
                    return "";
            }
            return "unknown command: " + line;
        } catch (NoSuchElementException e) {
            return "a word is missing or not a number: " + line;
        }
    }

    // In place of weaving, shadowed fields come from the target
    static String inject(String method, Object target, Object... args) throws Exception {
        Object self = mixins.get(method);
        for (Field field : self.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Shadow.class)) field.set(self, target.getClass().getField(field.getName()).get(target));
        }
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = new CallbackInfo(method, false);
        handlers.get(method).invoke(self, withCallback);
        return "";
    }

    // Made concrete, the mixin stands for its target
    static Object woven(String name) throws Exception {
        byte[] bytes = Main.class.getResourceAsStream("/" + name.replace('.', '/') + ".class").readAllBytes();
        // ClassReader.header is the offset of the two-byte access flags, so ACC_ABSTRACT (0x0400)
        // is bit 0x04 of the first byte; clearing it lets the mixin be built, with null for every
        // constructor argument.
        bytes[new ClassReader(bytes).header] &= ~(Modifier.ABSTRACT >> 8);
        Constructor<?> constructor = new ClassLoader(Main.class.getClassLoader()) {
            Class<?> define() { return defineClass(name, bytes, 0, bytes.length); }
        }.define().getDeclaredConstructors()[0];
        return constructor.newInstance(new Object[constructor.getParameterCount()]);
    }

    static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }
}
