// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.*;

public class RenderSystem {
    private static boolean enabled;
    private static String function = "default";

    public static void blendFuncSeparate(class_4535 src, class_4534 dst, class_4535 srcAlpha, class_4534 dstAlpha) { function = src + " " + dst + " " + srcAlpha + " " + dstAlpha; }
    /**
     * These calls only set a flag and text for blend() here; Minecraft's RenderSystem changes
     * OpenGL blend state.
     */
    public static void enableBlend() { enabled = true; }
    public static void defaultBlendFunc() { function = "default"; }
    public static void disableBlend() { enabled = false; }
    public static String blend() { return (enabled ? "on " : "off ") + function; }
}
