/*
 * Exposes a block's colour index, which MultiColoredBlockItem copies when it is constructed.
 */
package com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks;

public interface IMultiColouredBlock {
	int getColorIndex();
}
