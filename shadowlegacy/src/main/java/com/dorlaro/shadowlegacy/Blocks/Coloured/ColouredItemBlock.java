/*
 * Item form of a coloured block whose metadata is the colour. Names get a translated colour
 * prefix, and the tint follows the metadata.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

public class ColouredItemBlock extends ItemBlock implements IShadowColouredItem {

	public ColouredItemBlock(Block block) {
		super(block);
		this.func_77627_a(true);
		// With subtypes on and no durability, damage serves only as the colour index, which
		// func_77647_b returns unchanged.
		this.func_77656_e(0);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a("tooltip.colour." + stack.func_77960_j() + ".name") + " " + super.func_77653_i(stack);
	}

	@Override
	public int colorMultiplier(ItemStack stack, int tintIndex) {
		// Masked to 0-15, so an out-of-range damage still maps to a dye.
		return CommonColour.colorMultiplier(stack.func_77960_j() & 15);
	}
}
