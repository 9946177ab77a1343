/*
 * Automation view over a ShadowItemHandler. It reports the handler's slots and limits unchanged,
 * but insertion only reaches slot 0 and extraction only reaches slot 1. A refused insert returns
 * the whole stack and a refused extract returns the empty stack, which IItemHandler reads as
 * nothing moved.
 */
package com.dorlaro.shadowlegacy.TileEntities.Inventory;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

// Slots 0 block to transmute, 1 shifted output: items go into slot 0 and come out of slot 1 only
public class TransmuterInvWrapper implements IItemHandler {
	
	/**
	 * Protected, so subclasses can call the handler directly to open further slots.
	 */
	protected final ShadowItemHandler handler;
	
	public TransmuterInvWrapper(ShadowItemHandler handler){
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
		if(slot == 0) return handler.insertItem(slot, stack, simulate);
		// Returning the input unchanged means nothing was accepted.
		return stack;
	}
	
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate){
		if(slot == 1) return handler.extractItem(slot, amount, simulate);
		// Slot 0 and any other slot give nothing back.
		return ItemStack.field_190927_a;
	}
	
	@Override
	public int getSlotLimit(int slot){
		return handler.getSlotLimit(slot);
	}
}
