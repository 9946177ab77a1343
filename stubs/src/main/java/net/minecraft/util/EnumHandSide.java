// Stand-in for Minecraft's EnumHandSide so that the mod runs without Minecraft.
package net.minecraft.util;

public enum EnumHandSide
{
	RIGHT;
}
