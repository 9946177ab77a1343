// Stand-in for Minecraft's EnumHandSide so that the mod runs without Minecraft.
package net.minecraft.util;

public enum EnumHandSide
{
	LEFT, RIGHT;

	/** opposite */
	public EnumHandSide func_188468_a() { return this == LEFT ? RIGHT : LEFT; }
}
