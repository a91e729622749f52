/*
 * Appends the hit marker to crosshair rendering. At the end of renderCrosshair it calls
 * RenderManager when the mod is enabled, so the marker is drawn after the crosshair. RenderManager
 * then applies its own option and countdown checks.
 */
package garronia.hitmarker.mixin.client;

import garronia.hitmarker.MyConfig;
import garronia.hitmarker.RenderManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * InGameHudMixin injects into the rendering of the crosshair to add more rendering
 */

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    /**
     * Because it runs at TAIL, the marker is painted on top of whatever the crosshair pass drew.
     */
    @Inject(method = "renderCrosshair", at = @At("TAIL"))
    public void renderHitOverlay(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (!MyConfig.enable) return;
        RenderManager.renderHitOverlay(context);
    }
}
