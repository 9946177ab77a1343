/*
 * Slot over an item handler that keeps the container, handler and index for subclasses, which read
 * them as cont, handle and slot, and tells the handler about each change when it is a
 * ShadowItemHandler.
 */
package com.dorlaro.shadowlegacy.Utils.Container.Slots;

import com.dorlaro.shadowlegacy.TileEntities.Inventory.ShadowItemHandler;

import net.minecraft.inventory.Container;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class StandardSlot extends SlotItemHandler{

	protected final int slot;
	protected final Container cont;
	protected final IItemHandler handle;
	
	public StandardSlot(Container c, IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
		slot = index;
		cont = c;
		handle = itemHandler;
	}

	/**
	 * Called when the stack in a Slot changes
	 */
	@Override
	public void func_75218_e() {
		// Runs the inherited change handling first, then the handler callback.
		super.func_75218_e();
		if (handle instanceof ShadowItemHandler) ((ShadowItemHandler)handle).inventoryChanged();
	}

}
