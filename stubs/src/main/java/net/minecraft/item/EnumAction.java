// Stand-in for Minecraft's EnumAction so that the mod runs without Minecraft.
package net.minecraft.item;

public enum EnumAction {
	NONE,
	DRINK,
	BLOCK,
	BOW;
}
