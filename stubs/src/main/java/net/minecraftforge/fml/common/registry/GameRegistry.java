// Stand-in for Forge's GameRegistry so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<ResourceLocation, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, ResourceLocation> TILE_ENTITY_IDS = new HashMap<Class<? extends TileEntity>, ResourceLocation>();
	private static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<IWorldGenerator>();
	private static final Map<IWorldGenerator, Integer> WORLD_GENERATOR_WEIGHTS = new HashMap<IWorldGenerator, Integer>();

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
		// a later registration under the same id replaces the earlier one
		Class<? extends TileEntity> old = TILE_ENTITIES.put(key, tileEntityClass);
		if (old != null) TILE_ENTITY_IDS.remove(old);
		TILE_ENTITY_IDS.put(tileEntityClass, key);
	}

	/** The class registered for a tile entity id, or null (for the host's saving and loading). */
	@Nullable
	public static Class<? extends TileEntity> getTileEntityClass(ResourceLocation key) {
		return TILE_ENTITIES.get(key);
	}

	/** The id a tile entity class was registered with, or null. */
	@Nullable
	public static ResourceLocation getTileEntityId(Class<? extends TileEntity> tileEntityClass) {
		return TILE_ENTITY_IDS.get(tileEntityClass);
	}

	/** Keeps a generator; generators run lightest weight first. */
	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		if (WORLD_GENERATOR_WEIGHTS.containsKey(generator)) return;
		WORLD_GENERATOR_WEIGHTS.put(generator, modGenerationWeight);
		WORLD_GENERATORS.add(generator);
		Collections.sort(WORLD_GENERATORS, new Comparator<IWorldGenerator>() {
			@Override
			public int compare(IWorldGenerator a, IWorldGenerator b) {
				return Integer.compare(WORLD_GENERATOR_WEIGHTS.get(a), WORLD_GENERATOR_WEIGHTS.get(b));
			}
		});
	}

	/** Called by the host after a chunk is populated: runs every registered generator with a random seeded from the world seed and the chunk. */
	public static void generateWorld(int chunkX, int chunkZ, long worldSeed, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		long chunkSeed = Arrays.hashCode(new long[] {worldSeed, chunkX, chunkZ}); // the same chunk of the same world, the same seed
		for (IWorldGenerator generator : new ArrayList<IWorldGenerator>(WORLD_GENERATORS)) {
			generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}
}
