/*
 * Builds a Forge config spec with a "World Gen" section containing one subsection per ore entry,
 * each defining an enabled flag, clusters per chunk, blocks per cluster and a Y range, with
 * defaults taken from that entry. MAIN is built on the builder before spec is built from it, so
 * the static field order matters. It also queues actions to run once the config is marked loaded.
 */
package com.dorlaro.shadowlegacy.Utils.Config;

import com.dorlaro.shadowlegacy.Utils.WorldGen.OreEntry;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class MainConfig {

	private static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
	public static final MainCfgFile MAIN = new MainCfgFile(builder);
	public static final ForgeConfigSpec spec = builder.build();
	
	public static class MainCfgFile {
		
		/**
		 * These five lists are parallel: index i in each belongs to OreEntry.ores at index i.
		 */
		public final List<ForgeConfigSpec.ConfigValue<Boolean>> enabled;
		public final List<ForgeConfigSpec.ConfigValue<Integer>> perChunks, perClusters, mins, maxs;
		
		public MainCfgFile(final ForgeConfigSpec.Builder builder) {
			builder.push("World Gen");
			{
				enabled = new ArrayList<>();
				perChunks = new ArrayList<>();
				perClusters = new ArrayList<>();
				mins = new ArrayList<>();
				maxs = new ArrayList<>();
				
				for(OreEntry o : OreEntry.ores) {
					// Each ore's keys sit under a subsection named after it, closed by the
					// matching pop.
					builder.push(o.name);
					{
						enabled.add(builder.define("Generation Enabled", o.enabled));
						perChunks.add(builder.define("Clusters per Chunk", Integer.valueOf(o.perChunk)));
						perClusters.add(builder.define("Blocks per Cluster", Integer.valueOf(o.perCluster)));
						mins.add(builder.define("Minimum Y for spawn", Integer.valueOf(o.min)));
						maxs.add(builder.define("Maximum Y for spawn", Integer.valueOf(o.max)));
					}
					builder.pop();
				}
			}
			builder.pop();
		}
	}
	
	private static boolean loaded = false;
	private static List<Runnable> loadActions = new ArrayList<>();

	/** Makes the config loaded. */
	public static void setLoaded() {
		// Queued actions run only on the first call; later calls run nothing, and the queue is
		// kept.
		if(!loaded) loadActions.forEach(Runnable::run);
		loaded = true;
	}
	
	public static boolean isLoaded() {
		return loaded;
	}
	
	/** Runs the given runnable when the configuration is loaded, or right away if it was already loaded. */
	public static void onLoad(Runnable action) {
		// After loading, an action runs at once and is not stored.
		if(loaded) action.run();
		else loadActions.add(action);
	}
}
