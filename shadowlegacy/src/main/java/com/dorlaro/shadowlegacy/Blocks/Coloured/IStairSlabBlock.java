package com.dorlaro.shadowlegacy.Blocks.Coloured;

import net.minecraft.block.state.IBlockState;

// There is one such block per colour, so the colour is fixed for the block
public interface IStairSlabBlock extends IColouredBlock {

	int getColourIndex();

	@Override
	default int getColour(IBlockState state) {
		// The state is ignored, so every state of the block shares one tint.
		return CommonColour.colorMultiplier(this.getColourIndex());
	}
}
