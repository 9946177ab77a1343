/*
 * Supplies a block's tint colour; implementations must accept null world and position, which
 * ColoredBlockItem passes.
 */
package com.dorlaro.shadowlegacy.Blocks;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;

@FunctionalInterface
public interface IColoredBlock extends ICutoutBlock
{
    int getColor(BlockState state, ILightReader world, BlockPos pos, int tint);
}
