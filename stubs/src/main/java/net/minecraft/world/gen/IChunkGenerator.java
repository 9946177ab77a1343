// Stand-in for Minecraft's IChunkGenerator so that the mod runs without Minecraft.
package net.minecraft.world.gen;

/** Makes the terrain of a world, one 16x16 chunk column at a time. */
public interface IChunkGenerator {
	/** populate: the stand-in has no chunk objects, so this places the chunk's blocks in the world */
	void func_185931_b(int x, int z);
}
