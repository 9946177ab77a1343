package com.dorlaro.shadowlegacy.TileEntities.Inventory;

import com.dorlaro.shadowlegacy.Items.VoidCrystal;

import net.minecraft.item.ItemStack;

// Slots 0 input, 1 output, 2 void crystal: as the transmuter's, and void crystals also go into the crystal slot
public class FurnaceInvWrapper extends TransmuterInvWrapper {
	
	public FurnaceInvWrapper(ShadowItemHandler handler){
		super(handler);
	}
	
	/**
	 * Slot 2 takes only void crystals. Any other stack there falls through to the transmuter rule,
	 * which refuses it.
	 */
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate){
		if(slot == 2 && stack.func_77973_b() instanceof VoidCrystal) return handler.insertItem(slot, stack, simulate);
		return super.insertItem(slot, stack, simulate);
	}
}
