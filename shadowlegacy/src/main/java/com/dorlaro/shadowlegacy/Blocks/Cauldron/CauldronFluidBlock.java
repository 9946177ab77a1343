package com.dorlaro.shadowlegacy.Blocks.Cauldron;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.TransparentBlock;
import com.dorlaro.shadowlegacy.Utils.CommonValues;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Fluid block for the cauldron. It is kept out of the creative inventory.
 */
public class CauldronFluidBlock extends TransparentBlock {

	public CauldronFluidBlock(EBlocks block) { super(block, CommonValues.BLOCKPRESETS.INSTABREAK); }
	
	// Remove it from creative mode inventory.
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {}
	/**
	 * Returning null here, together with the empty list filler above, keeps this block out of
	 * every creative tab.
	 */
	public CreativeTabs func_149708_J() { return null; }
}
