// Stand-in for Forge's Fluid so that the mod runs without Minecraft.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

/** A kind of fluid with its still and flowing textures. */
public class Fluid {
	protected final String fluidName;
	protected final ResourceLocation still;
	protected final ResourceLocation flowing;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH);
		this.still = still;
		this.flowing = flowing;
	}

	public final String getName() {
		return fluidName;
	}

	public ResourceLocation getStill() {
		return still;
	}

	public ResourceLocation getStill(FluidStack stack) {
		return getStill();
	}
}
