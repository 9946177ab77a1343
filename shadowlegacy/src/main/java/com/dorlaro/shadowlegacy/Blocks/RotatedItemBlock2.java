/*
 * Item form of a block with two subtypes; the item damage, masked with 1 to 0 or 1, is used as the
 * metadata when the block is placed.
 */
package com.dorlaro.shadowlegacy.Blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class RotatedItemBlock2 extends ItemBlock {

	public RotatedItemBlock2(Block block) {
		super(block);
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage & 1;
	}
}
