/*
 * Builds the settings screen from one General category of four options, each bound to a static
 * field of MyConfig with a default value. Each getter reads that field and each setter writes it
 * straight back, and the screen's save action calls MyConfig.HANDLER.save() to persist them.
 * RenderManager reads the same static fields on every hit, so there is no second copy to keep in
 * sync. ModMenuIntegration hands createGui to the mod list as its screen factory.
 */
package garronia.hitmarker;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * ModConfig creating the config screen via ModMenu
 */

@Environment(EnvType.CLIENT)
public class ModConfig {
    public static class_437 createGui(class_437 parentScreen) {
        // The chain adds the title, then the category with its options, then builds and calls
        // generateScreen with parentScreen as the screen to return to. The first option is the
        // master switch that both the packet mixin and the HUD mixin check; it defaults to true.
        return YetAnotherConfigLib.createBuilder().save(() -> MyConfig.HANDLER.save()).title(class_2561.method_43470("Configure BlueFox's Hitboxes")).category(ConfigCategory.createBuilder().name(class_2561.method_43470("General")).option(Option.<Boolean>createBuilder().name(class_2561.method_43470("Enable")).description(OptionDescription.of(class_2561.method_43470("Enable the mod"))).binding(true, () -> MyConfig.enable, newVal -> {
            MyConfig.enable = newVal;
        }).controller(TickBoxControllerBuilder::create).build()).option(Option.<Integer>createBuilder().name(class_2561.method_43470("Render Time")).description(OptionDescription.of(class_2561.method_43470("How long the marker should stay on screen (20 ticks = 1 second)"))).binding(10, () -> MyConfig.renderTicks, newVal -> {
            // This value is what RenderManager copies into hitTicks on each qualifying hit. The
            // slider keeps it between 1 and 30 in steps of 1, and its label divides by 20.0f, so
            // 10 reads as 10 ticks (0.5 seconds).
            MyConfig.renderTicks = newVal;
        }).controller(opt -> IntegerSliderControllerBuilder.create(opt).range(1, 30).step(1).valueFormatter(val -> class_2561.method_43470(val + " ticks (" + val / 20.0f + " seconds)"))).build()).option(Option.<EnumTargets>createBuilder().name(class_2561.method_43470("Hit Targets")).description(OptionDescription.of(class_2561.method_43470("The type of entity that hitmarks when attacked"))).binding(EnumTargets.All, () -> MyConfig.hitTarget, newVal -> {
            // The choices come from EnumTargets, each labelled by its getDisplayName; All is the
            // default.
            MyConfig.hitTarget = newVal;
        }).controller(opt -> EnumControllerBuilder.create(opt).enumClass(EnumTargets.class)).build()).option(Option.<EnumWeapons>createBuilder().name(class_2561.method_43470("Damage Types")).description(OptionDescription.of(class_2561.method_43470("The type of damage an entity recieves for it to be hitmarked"))).binding(EnumWeapons.Both, () -> MyConfig.hitWeapon, newVal -> {
            // The default Both lets both the damage-packet path and the arrow path show the
            // marker.
            MyConfig.hitWeapon = newVal;
        }).controller(opt -> EnumControllerBuilder.create(opt).enumClass(EnumWeapons.class)).build()).build()).build().generateScreen(parentScreen);
    }
}
