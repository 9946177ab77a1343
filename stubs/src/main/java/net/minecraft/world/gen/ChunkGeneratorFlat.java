// Stand-in for Minecraft's ChunkGeneratorFlat so that the mod runs without Minecraft.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Flat terrain from a preset string "version;layers;biome;options", layers bottom-up, comma separated,
 * each "[count*]namespace:block[:meta]" (e.g. "3;minecraft:bedrock,2*minecraft:stone;1;").
 */
public class ChunkGeneratorFlat implements IChunkGenerator {
	private final World world;
	private final List<IBlockState> layers = new ArrayList<IBlockState>();

	public ChunkGeneratorFlat(World worldIn, long seed, boolean generateStructures, String flatGeneratorSettings) {
		this.world = worldIn;
		// Only the layer field is read here; the version, biome, options, seed and
		// generateStructures have no effect.
		String[] parts = flatGeneratorSettings.split(";", -1);
		String layerPart = parts.length > 1 ? parts[1] : "";
		for (String layer : layerPart.split(",")) {
			layer = layer.trim();
			if (layer.isEmpty()) continue;
			int count = 1;
			int star = layer.indexOf('*');
			if (star >= 0) {
				count = Integer.parseInt(layer.substring(0, star));
				layer = layer.substring(star + 1);
			}
			String[] name = layer.split(":");
			int meta = 0;
			String blockName = layer;
			if (name.length == 3) {
				meta = Integer.parseInt(name[2]);
				blockName = name[0] + ":" + name[1];
			} else if (name.length == 2 && name[1].matches("\\d+")) {
				meta = Integer.parseInt(name[1]);
				blockName = name[0];
			}
			Block block = Block.func_149684_b(blockName);
			IBlockState state = block == null ? Blocks.field_150350_a.func_176223_P() : block.func_176203_a(meta);
			for (int i = 0; i < count; i++) layers.add(state);
		}
	}

	/**
	 * Here the layers are placed in the world during population, through setBlockState with flag
	 * 2. Minecraft builds them into the chunk when it generates it.
	 */
	@Override
	public void func_185931_b(int x, int z) {
		for (int y = 0; y < layers.size() && y < 256; y++) {
			IBlockState state = layers.get(y);
			if (state.func_177230_c() == Blocks.field_150350_a) continue;
			for (int i = 0; i < 16; i++)
				for (int k = 0; k < 16; k++) world.func_180501_a(new BlockPos(x * 16 + i, y, z * 16 + k), state, 2);
		}
	}
}
