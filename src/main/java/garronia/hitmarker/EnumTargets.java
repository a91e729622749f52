/*
 * Lists the kinds of victim that can trigger a hit marker, and gives each choice a display name
 * for the config screen's enum controller.
 */
package garronia.hitmarker;

import dev.isxander.yacl3.api.NameableEnum;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public enum EnumTargets implements NameableEnum {
    All,
    Player,
    Mob;

    @Override
    public class_2561 getDisplayName() {
        // The key is the prefix plus the lowercased constant name, so Player yields
        // hitmarker.hit_targets.player.
        return class_2561.method_43471("hitmarker.hit_targets." + this.name().toLowerCase());
    }
}
