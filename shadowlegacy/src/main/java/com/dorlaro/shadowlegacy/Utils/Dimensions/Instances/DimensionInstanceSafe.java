/*
 * Registers a dimension type under a fixed id and name, backed by WorldProviderInstanceSafe, and
 * registers that id with Forge's DimensionManager. INSTANCE_SAFE stays null until init runs.
 */
package com.dorlaro.shadowlegacy.Utils.Dimensions.Instances;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;

public class DimensionInstanceSafe
{
	public static int DIM_ID = 2;
	public static String DIM_NAME = "the_lordrealms";
	
	public static DimensionType INSTANCE_SAFE = null;
	
	public static void init()
	{
		INSTANCE_SAFE = DimensionType.register(DIM_NAME, "_lordrealms", DIM_ID, WorldProviderInstanceSafe.class, false);
		DimensionManager.registerDimension(DIM_ID, INSTANCE_SAFE);
	}
}
