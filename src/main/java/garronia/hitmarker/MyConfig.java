/*
 * Holds the settings as static fields that the YACL handler serializes to a JSON5 file in the
 * loader's config directory. RenderManager loads them at client start, ModConfig edits and saves
 * them, and the hit logic reads them directly.
 */
package garronia.hitmarker;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * MyConfig stores variables that can be changed in ModMenu
 */

@Environment(EnvType.CLIENT)
public class MyConfig {
    public static ConfigClassHandler<MyConfig> HANDLER = ConfigClassHandler.createBuilder(MyConfig.class).serializer(config -> GsonConfigSerializerBuilder.create(config).setPath(FabricLoader.getInstance().getConfigDir().resolve("bluefoxs_hitmarker.json5")).build()).build();
    @SerialEntry
    public static boolean enable = true;
    @SerialEntry
    public static int renderTicks = 10;
    @SerialEntry
    public static EnumTargets hitTarget = EnumTargets.All;
    @SerialEntry
    public static EnumWeapons hitWeapon = EnumWeapons.Both;
}
