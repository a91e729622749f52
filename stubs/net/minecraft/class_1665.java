// Stand-in for Minecraft's PersistentProjectileEntity.
package net.minecraft;

public class class_1665 {
}
