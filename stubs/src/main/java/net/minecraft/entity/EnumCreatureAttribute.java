// Stand-in for Minecraft's EnumCreatureAttribute so that the mod runs without Minecraft.
package net.minecraft.entity;

public enum EnumCreatureAttribute
{
	/**
	 * The game's enum also has ILLAGER.
	 */
	UNDEFINED, UNDEAD, ARTHROPOD;
}
