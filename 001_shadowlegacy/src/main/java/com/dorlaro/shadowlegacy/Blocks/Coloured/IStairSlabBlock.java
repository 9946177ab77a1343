package com.dorlaro.shadowlegacy.Blocks.Coloured;

import net.minecraft.block.state.IBlockState;

/**
 * A stair or slab block. There is one such block per colour, so the colour is fixed for the block.
 */
public interface IStairSlabBlock extends IColouredBlock {

	/**
	 * @return the colour index (0-15) of this block
	 */
	int getColourIndex();

	@Override
	default int getColour(IBlockState state) {
		return CommonColour.colorMultiplier(this.getColourIndex());
	}
}
