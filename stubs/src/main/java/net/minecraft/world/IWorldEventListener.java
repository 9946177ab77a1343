// Stand-in for Minecraft's IWorldEventListener so that the mod runs without Minecraft.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/** Told about changes in a world (the host uses it to send tile entity updates to the client side). */
public interface IWorldEventListener {
	/** notifyBlockUpdate */
	void func_184376_a(World worldIn, BlockPos pos, IBlockState oldState, IBlockState newState, int flags);

	/** onEntityAdded */
	void func_72703_a(Entity entityIn);

	/** onEntityRemoved */
	void func_72709_b(Entity entityIn);
}
