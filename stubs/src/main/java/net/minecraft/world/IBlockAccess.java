// Stand-in for Minecraft's IBlockAccess so that the mod runs without Minecraft.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** Read access to blocks and tile entities. */
public interface IBlockAccess {
	/** getTileEntity */
	@Nullable
	TileEntity func_175625_s(BlockPos pos);

	/** getBlockState: air where nothing is set */
	IBlockState func_180495_p(BlockPos pos);

	/** isAirBlock */
	boolean func_175623_d(BlockPos pos);
}
