package com.dorlaro.shadowlegacy.Blocks.Coloured;

import net.minecraft.block.state.IBlockState;

/**
 * A block that is tinted by the ColouredBlockColorizer.
 */
public interface IColouredBlock {

	/**
	 * @return the tint of the given state of this block
	 */
	int getColour(IBlockState state);
}
