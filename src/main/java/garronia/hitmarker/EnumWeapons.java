/*
 * Lists which damage path may trigger a marker. RenderManager ignores damage packets under
 * Projectile and ignores arrow hits under Hit.
 */
package garronia.hitmarker;

import dev.isxander.yacl3.api.NameableEnum;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public enum EnumWeapons implements NameableEnum {
    Both,
    Projectile,
    Hit;

    @Override
    public class_2561 getDisplayName() {
        // The key is the prefix plus the lowercased constant name, so Hit yields
        // hitmarker.weapons.hit.
        return class_2561.method_43471("hitmarker.weapons." + this.name().toLowerCase());
    }
}
