/*
 * Item form shared by stairs and slabs. The name prefix and the tint both come from the block's
 * fixed colour index, not from the stack's metadata.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

public class StairSlabItemBlock extends ItemBlock implements IShadowColouredItem {

	protected final IStairSlabBlock stairSlab;

	public StairSlabItemBlock(IStairSlabBlock block) {
		// The argument must also be a Block, or this cast throws ClassCastException.
		super((Block)block);
		this.stairSlab = block;
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a("tooltip.colour." + this.stairSlab.getColourIndex() + ".name") + " " + super.func_77653_i(stack);
	}

	@Override
	public int colorMultiplier(ItemStack stack, int tintIndex) {
		return CommonColour.colorMultiplier(this.stairSlab.getColourIndex());
	}
}
