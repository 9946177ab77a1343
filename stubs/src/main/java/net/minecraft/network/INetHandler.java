// Stand-in for Minecraft's INetHandler so that the mod runs without Minecraft.
package net.minecraft.network;

public interface INetHandler
{
}
