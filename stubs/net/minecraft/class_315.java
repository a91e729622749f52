// Stand-in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
    public class_5498 perspective = new class_5498(true);

    public class_5498 method_31044() { return perspective; }
}
