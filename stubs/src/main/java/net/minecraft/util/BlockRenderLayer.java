// Stand-in for Minecraft's BlockRenderLayer so that the mod runs without Minecraft.
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT, TRANSLUCENT
}
