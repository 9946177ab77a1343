/*
 * Item form of the crystal block. The element in the metadata picks both a translated name prefix
 * from ElementalItem.elementNames and a tint from CommonColour.ELEMENTALCOLOURS.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import com.dorlaro.shadowlegacy.Items.ElementalItem;
import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

public class CrystalItemBlock extends ItemBlock implements IShadowColouredItem {

	public CrystalItemBlock(Block block) {
		super(block);
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		// The modulo keeps the index in 0-7, so metadata 10 reads element 2.
		return I18n.func_74838_a(ElementalItem.elementNames[stack.func_77960_j() % CrystalBlock.ELEMENTS]) + " " + super.func_77653_i(stack);
	}

	@Override
	public int colorMultiplier(ItemStack stack, int tintIndex) {
		return CommonColour.ELEMENTALCOLOURS[stack.func_77960_j() % CrystalBlock.ELEMENTS];
	}
}
