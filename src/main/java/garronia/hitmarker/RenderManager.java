/*
 * Decides whether a hit by the local player earns a marker, and draws that marker over the
 * crosshair while a shared countdown lasts. There are two entry points, one fed by damage packets
 * and one by arrow hits. Each applies the weapon and target filters, then sets hitTicks to the
 * configured render time. The end-of-tick handler counts hitTicks down, and the HUD hook draws
 * only while it is above zero. A new hit restarts the countdown rather than adding to it.
 */
package garronia.hitmarker;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_8143;

/**
 * RenderManager detects hits by the local player and draws the hit marker
 */

@Environment(EnvType.CLIENT)
public class RenderManager
implements ClientModInitializer {
    /**
     * Ticks left to show the marker; zero or less hides it.
     */
    public static int hitTicks = 0;

    public void onInitializeClient() {
        // The config is loaded before the tick handler is registered, so saved settings replace
        // the defaults from the start.
        MyConfig.HANDLER.load();
        ClientTickEvents.END_CLIENT_TICK.register(client -> onTick());
    }

    private static final class_2960 CROSSHAIR = class_2960.method_60655("hitmarker", "crosshair.png");

    public static void onEntityDamage(class_8143 packet, class_638 world) {
        class_1297 attacker = world.method_8469(packet.comp_1270());
        // Both entity ids carried by the packet are resolved in the client world passed in by the
        // mixin.
        class_1297 victim = world.method_8469(packet.comp_1267());
        if (!(attacker instanceof class_1657 player)) return;
        // Only hits by the local client player count, compared by reference.
        if (player != class_310.method_1551().field_1724) return;
        // Projectile mode leaves marking to onArrowHit; Both and Hit continue past this switch.
        switch (MyConfig.hitWeapon) {
            case Projectile: {
                return;
            }
        }
        // Player and Mob demand the matching victim type. All matches neither case and falls
        // through to the unconditional assignment below.
        switch (MyConfig.hitTarget) {
            case Player: {
                if (!(victim instanceof class_1657)) return;
                hitTicks = MyConfig.renderTicks;
                return;
            }
            case Mob: {
                if (!(victim instanceof class_1308)) return;
                hitTicks = MyConfig.renderTicks;
                return;
            }
        }
        hitTicks = MyConfig.renderTicks;
    }

    /**
     * Arrow path, called by the projectile mixin after an entity is hit.
     */
    public static void onArrowHit(class_1297 victim, class_1297 attacker) {
        System.out.println("\u27a1\ufe0f Method called \u27a1\ufe0f");
        if (!(attacker instanceof class_1657 player)) {
            System.out.println("\u274c NOT PLAYER \u274c");
            return;
        }
        // The local player is matched by comparing UUIDs here, not by reference as in the packet
        // path.
        if (!player.method_5667().equals(class_310.method_1551().field_1724.method_5667())) {
            System.out.println("\u274c NOT PLAYER \u274c");
            return;
        } else {
            System.out.println("\ud83d\udccd Attacker is player \ud83d\udccd");
        }
        // Hit mode leaves marking to the packet path; Both and Projectile continue past this
        // switch.
        switch (MyConfig.hitWeapon) {
            case Hit: {
                return;
            }
        }
        switch (MyConfig.hitTarget) {
            case Player: {
                if (!(victim instanceof class_1657)) return;
                hitTicks = MyConfig.renderTicks;
                System.out.println("\u2705 it workerd \u2705");
                return;
            }
            case Mob: {
                if (!(victim instanceof class_1308)) return;
                hitTicks = MyConfig.renderTicks;
                System.out.println("\u2705 it workerd \u2705");
                return;
            }
        }
        // Reached only when hitTarget is All.
        hitTicks = MyConfig.renderTicks;
    }

    /**
     * Counts down once per client tick and stops at zero. With renderTicks at 10, the marker stays
     * for 10 ticks, which is half a second.
     */
    public static void onTick() {
        if (hitTicks <= 0) return;
        --hitTicks;
    }

    public static void renderHitOverlay(class_332 context) {
        class_310 client = class_310.method_1551();
        // Drawing is skipped when the client option check returns false or when the countdown has
        // ended.
        if (!client.field_1690.method_31044().method_31034() || hitTicks <= 0) return;
        // These factors give src*(1-dst) + dst*(1-src), so a white texture pixel becomes 1 minus
        // the color beneath it and inverts that pixel.
        RenderSystem.blendFuncSeparate(GlStateManager.class_4535.ONE_MINUS_DST_COLOR, GlStateManager.class_4534.ONE_MINUS_SRC_COLOR, GlStateManager.class_4535.ONE, GlStateManager.class_4534.ZERO);
        RenderSystem.enableBlend();
        // Places the 15 by 15 texture at half of each context dimension less 15. For a value of
        // 320, (320 - 15) / 2 = 152 after integer division.
        context.method_25290(CROSSHAIR, (context.method_51421() - 15) / 2, (context.method_51443() - 15) / 2, 0.0f, 0.0f, 15, 15, 15, 15);
        // Restores the default blend function and turns blending off, so HUD drawing after this is
        // not inverted.
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableBlend();
    }
}
