/*
 * Hooks the start of the client's entity-damage packet handler. When the mod is enabled, it passes
 * the packet and the handler's world to RenderManager.onEntityDamage. The world is read from the
 * shadowed field at the moment each packet is handled.
 */
package garronia.hitmarker.mixin.client;

import garronia.hitmarker.MyConfig;
import garronia.hitmarker.RenderManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_8143;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Debug(export=true)
@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
    @Shadow
    private class_638 field_3699;

    /**
     * The HEAD injection runs before the handler's own code and does not cancel it.
     */
    @Inject(method = "onEntityDamage", at = @At("HEAD"))
    private void onEntityDamage(class_8143 packet, CallbackInfo ci) {
        if (!MyConfig.enable) return;
        RenderManager.onEntityDamage(packet, this.field_3699);
    }
}
