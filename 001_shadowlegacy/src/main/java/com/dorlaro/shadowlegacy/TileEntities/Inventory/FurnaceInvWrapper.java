package com.dorlaro.shadowlegacy.TileEntities.Inventory;

import com.dorlaro.shadowlegacy.Items.VoidCrystal;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * Side view of the Arcane Furnace's inventory (0 input, 1 output, 2 void crystal):
 * items go into the input and crystal slots and come out of the output slot only.
 */
public class FurnaceInvWrapper implements IItemHandler {
	
	private final ShadowItemHandler handler;
	
	public FurnaceInvWrapper(ShadowItemHandler handler){
		this.handler = handler;
	}
	
	@Override
	public int getSlots(){
		return handler.getSlots();
	}
	
	@Override
	public ItemStack getStackInSlot(int slot){
		return handler.getStackInSlot(slot);
	}
	
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate){
		if(slot == 0 || (slot == 2 && stack.func_77973_b() instanceof VoidCrystal)) return handler.insertItem(slot, stack, simulate);
		return stack;
	}
	
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate){
		if(slot == 1) return handler.extractItem(slot, amount, simulate);
		return ItemStack.field_190927_a;
	}
	
	@Override
	public int getSlotLimit(int slot){
		return handler.getSlotLimit(slot);
	}
}
