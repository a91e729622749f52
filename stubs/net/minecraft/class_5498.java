// Stand-in for Minecraft's Perspective.
package net.minecraft;

public record class_5498(boolean method_31034) {
}
