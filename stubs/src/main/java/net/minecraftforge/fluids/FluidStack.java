// Stand-in for Forge's FluidStack so that the mod runs without Minecraft.
package net.minecraftforge.fluids;

/** An amount (in millibuckets) of one fluid. */
public class FluidStack {
	private final Fluid fluid;
	public int amount;

	public FluidStack(Fluid fluid, int amount) {
		if (fluid == null) throw new IllegalArgumentException("Cannot create a FluidStack from a null fluid");
		this.fluid = fluid;
		this.amount = amount;
	}

	public final Fluid getFluid() {
		return fluid;
	}
}
