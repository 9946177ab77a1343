// Stand-in for Minecraft's BlockAir so that the mod runs without Minecraft.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Empty space. */
public class BlockAir extends Block {
	protected BlockAir() {
		super(Material.field_151579_a);
	}

	@Override
	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }

	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

	@Override
	public boolean func_149686_d(IBlockState state) { return false; }

	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) { return false; }

	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) { return true; }
}
