// Stand-in for Forge's DimensionManager so that the mod runs without Minecraft.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;

/** Dimension ids with their types, and the loaded world of each id (filled by the game's server). */
public class DimensionManager {
	private static final Map<Integer, DimensionType> dimensions = new HashMap<Integer, DimensionType>();
	private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();

	static {
		// the overworld, the nether and the end exist from the start; the game knows their types
		dimensions.put(0, null);
		dimensions.put(-1, null);
		dimensions.put(1, null);
	}

	public static void registerDimension(int id, DimensionType type) {
		if (dimensions.containsKey(id)) {
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", one is already registered");
		}
		dimensions.put(id, type);
	}

	public static boolean isDimensionRegistered(int dim) {
		return dimensions.containsKey(dim);
	}

	/** The lowest id from 0 up that no dimension uses. */
	public static int getNextFreeDimId() {
		int id = 0;
		while (dimensions.containsKey(id)) id++;
		return id;
	}

	@Nullable
	public static WorldServer getWorld(int id) {
		return worlds.get(id);
	}

	/** Called by the game's server when it loads (world) or unloads (null) a dimension's world. */
	public static void setWorld(int id, @Nullable WorldServer world) {
		if (world == null) worlds.remove(id);
		else worlds.put(id, world);
	}

	/** The registered dimension ids. */
	public static Integer[] getStaticDimensionIDs() {
		return dimensions.keySet().toArray(new Integer[0]);
	}
}
