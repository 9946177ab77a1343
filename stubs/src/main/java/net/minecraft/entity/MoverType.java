// Stand-in for Minecraft's MoverType so that the mod runs without Minecraft.
package net.minecraft.entity;

public enum MoverType
{
	/**
	 * Only SELF exists here; the game also has PLAYER, PISTON, SHULKER_BOX and SHULKER.
	 */
	SELF;
}
