/*
 * Three kinds that tag each ECBlock entry: STONE, PLANKS and GLOW.
 */
package com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks;

public enum ECBlockType {
	STONE,
	PLANKS,
	GLOW;
}
