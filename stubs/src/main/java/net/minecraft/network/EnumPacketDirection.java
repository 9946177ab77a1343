// Stand-in for Minecraft's EnumPacketDirection so that the mod runs without Minecraft.
package net.minecraft.network;

public enum EnumPacketDirection
{
	CLIENTBOUND;
}
