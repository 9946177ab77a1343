/*
 * Lets a block give a packed RGB tint for each block state; ColouredBlockColorizer reads it.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import net.minecraft.block.state.IBlockState;

public interface IColouredBlock {

	int getColour(IBlockState state);
}
