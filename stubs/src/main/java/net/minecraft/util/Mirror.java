// Stand-in for Minecraft's Mirror so that the mod runs without Minecraft.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** mirror: reflects a facing. LEFT_RIGHT flips north/south, FRONT_BACK flips east/west. */
	public EnumFacing func_185803_b(EnumFacing facing) {
		if (this == LEFT_RIGHT && facing.func_176740_k() == EnumFacing.Axis.Z) return facing.func_176734_d();
		if (this == FRONT_BACK && facing.func_176740_k() == EnumFacing.Axis.X) return facing.func_176734_d();
		return facing;
	}
}
