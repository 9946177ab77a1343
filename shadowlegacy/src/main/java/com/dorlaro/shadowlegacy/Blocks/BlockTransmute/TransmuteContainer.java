/*
 * Sets up the transmuter's slots. Two slots come from the tile entity's item handler, and the
 * player's inventory is added below them, starting at 8, 84.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockTransmute;

import com.dorlaro.shadowlegacy.Utils.Container.Slots.StandardSlot;
import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TransmuteContainer extends StandardContainer<TransmuterTE>{
	
	public TransmuteContainer(EntityPlayer player, TransmuterTE te){
		this.te = te;
		// A null facing returns the raw handler instead of a side wrapper, so both transmuter
		// slots use it directly.
		IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		this.func_75146_a(new StandardSlot(this, handler, 0, 80, 30));
		this.func_75146_a(new StandardSlot(this, handler, 1, 150, 30));
		this.addStandardPlayerInventory(player, 8, 84);
	}
	
}
