// Stand-in for Minecraft's SoundCategory so that the mod runs without Minecraft.
package net.minecraft.util;

public enum SoundCategory
{
	BLOCKS, NEUTRAL, PLAYERS;
}
