/*
 * Provider for the instance dimension. It uses a flat generator whose preset has only an air
 * layer, so its chunks are empty. Both of its boolean overrides return false.
 */
package com.dorlaro.shadowlegacy.Utils.Dimensions.Instances;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraft.world.gen.IChunkGenerator;

// An empty world in which the instances are built, with no respawning
public class WorldProviderInstanceSafe extends WorldProvider
{
	@Override
	public DimensionType func_186058_p()
	{
		return DimensionInstanceSafe.INSTANCE_SAFE;
	}
	
	@Override
	public IChunkGenerator func_186060_c()
	{
		// Seeded from the world's own seed; the false turns off generated structures.
		return new ChunkGeneratorFlat(this.field_76579_a, this.field_76579_a.func_72905_C(), false, "3;minecraft:air;127;");
	}
	
	@Override
	public boolean func_76567_e()
	{
		return false;
	}
	
	@Override
	public boolean func_76569_d()
	{
		return false;
	}
}
