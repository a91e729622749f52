// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public int method_51421() { return 427; }
    public int method_51443() { return 240; }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // A missing texture throws here; Minecraft draws its missing-texture pattern instead.
        if (class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("missing texture " + texture);
        drawn.add(texture + " at " + x + "," + y + ", " + width + " x " + height + ", blend " + RenderSystem.blend());
    }
}
