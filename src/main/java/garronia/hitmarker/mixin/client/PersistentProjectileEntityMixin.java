/*
 * Reports projectile hits to RenderManager. After the projectile's onEntityHit finishes, it takes
 * the victim from the hit result and the attacker from method_24921. It hands both to onArrowHit,
 * which filters on the local player and the configured weapon and target modes.
 */
package garronia.hitmarker.mixin.client;

import garronia.hitmarker.RenderManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin
extends class_1676 {
    /**
     * This constructor only forwards to the superclass constructor that the extends clause
     * requires.
     */
    public PersistentProjectileEntityMixin(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * With TAIL placement, the marker logic runs after the projectile's own hit handling.
     */
    @Inject(method = "onEntityHit", at = @At("TAIL"))
    private void onEntityHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1297 victim = entityHitResult.method_17782();
        // The attacker may be any entity; onArrowHit returns early unless it is a player matching
        // the local player's UUID.
        class_1297 attacker = this.method_24921();
        System.out.println("Attacker: " + attacker);
        RenderManager.onArrowHit(victim, attacker);
    }
}
