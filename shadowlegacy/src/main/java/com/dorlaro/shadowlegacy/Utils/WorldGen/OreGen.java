/*
 * Places ore clusters as each chunk is generated, only in dimension 0. generate walks
 * OreEntry.ores and passes each enabled entry that has a block state to generateOre. generateOre
 * then makes perChunk attempts at random spots in the chunk, within the entry's clamped height
 * band.
 */
package com.dorlaro.shadowlegacy.Utils.WorldGen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

// perChunk clusters of up to perCluster blocks each, between the entry's min and max height
public class OreGen implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// Any dimension other than 0 gets no ore from this generator.
		if (world.field_73011_w.getDimension() != 0) return;

		for (OreEntry ore : OreEntry.ores) {
			// Chunk coordinates times 16 give the chunk's first block column; chunk (2, -1) starts
			// at block x 32, z -16.
			if (ore.enabled && ore.state != null) generateOre(ore, world, random, chunkX * 16, chunkZ * 16);
		}
	}

	private void generateOre(OreEntry ore, World world, Random random, int x, int z) {
		// The bounds are sorted before use, so an entry with min 70 and max 20 still yields the
		// band 20..70. They are also kept within 0..255.
		int min = Math.max(0, Math.min(ore.min, ore.max));
		int max = Math.min(255, Math.max(ore.min, ore.max));
		WorldGenMinable gen = new WorldGenMinable(ore.state, ore.perCluster);

		for (int i = 0; i < ore.perChunk; i++) {
			// The x and z offsets lie in 0..15, inside this chunk. The height is min plus
			// nextInt(max - min + 1), so for the band 20..70 it runs 20 to 70 inclusive.
			BlockPos pos = new BlockPos(x + random.nextInt(16), min + random.nextInt(max - min + 1), z + random.nextInt(16));
			gen.func_180709_b(world, random, pos);
		}
	}

}
