// Stand-in for Minecraft's EnumHand so that the mod runs without Minecraft.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND,
	OFF_HAND;
}
