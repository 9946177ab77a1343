// Stand-in for Minecraft's IBlockColor so that the mod runs without Minecraft.
package net.minecraft.client.renderer.color;

import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Tint of a block. */
public interface IBlockColor {
    /** colorMultiplier */
    int func_186720_a(IBlockState state, @Nullable IBlockAccess world, @Nullable BlockPos pos, int tintIndex);
}
