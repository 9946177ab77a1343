// Stand-in for Minecraft's Packet so that the mod runs without Minecraft.
package net.minecraft.network;

/** A message between the sides; the stand-in hands packets over as objects (no byte encoding). */
public interface Packet<T extends INetHandler>
{
}
