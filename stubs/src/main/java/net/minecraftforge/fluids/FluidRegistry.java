// Stand-in for Forge's FluidRegistry so that the mod runs without Minecraft.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class FluidRegistry {
	public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow"));
	public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow"));
}
