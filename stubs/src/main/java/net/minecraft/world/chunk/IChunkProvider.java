// Stand-in for Minecraft's IChunkProvider so that the mod runs without Minecraft.
package net.minecraft.world.chunk;

/** Gives a world's chunks (the stand-in world keeps blocks by position, without chunks). */
public interface IChunkProvider {
}
