/*
 * Keeps a static list of ore generation settings; each constructed entry adds itself to it.
 * preInit must run before init, since init fills the block state of index 0, the crystal entry
 * created with a null state.
 */
package com.dorlaro.shadowlegacy.Utils.WorldGen;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;

public class OreEntry {
	
	//ORE ENTRIES
	public static List<OreEntry> ores = new ArrayList<OreEntry>();
	
	//CRYSTAL INIT
	public static void preInit() {
		// Gives perChunk 10, perCluster 8, min 4, max 40.
		new OreEntry("Crystal", null, true, 10, 8, 4, 40);
	}
	
	public static void init() {
		ores.get(0).state = EBlocks.CRYSTAL_ORE.getBlock().func_176223_P();
	}
	
	
	public String name;
	public IBlockState state;
	
	public int perChunk, perCluster;
	public int min, max;
	
	public boolean enabled;
	
	public OreEntry(String name, IBlockState state, boolean enabled, int perChunk, int perCluster, int min, int max) {
		this.name = name;
		this.state = state;
		this.enabled = enabled;
		this.perChunk = perChunk;
		this.perCluster = perCluster;
		this.min = min;
		this.max = max;
		
		OreEntry.ores.add(this);
	}
	
}
