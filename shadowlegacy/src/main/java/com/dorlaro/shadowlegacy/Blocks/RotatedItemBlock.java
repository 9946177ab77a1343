/*
 * Item form of a block with four subtypes; the item damage, masked with 3 to the range 0–3, is
 * used as the metadata when the block is placed.
 */
package com.dorlaro.shadowlegacy.Blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class RotatedItemBlock extends ItemBlock {

	public RotatedItemBlock(Block block) {
		super(block);
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage & 3;
	}
}
