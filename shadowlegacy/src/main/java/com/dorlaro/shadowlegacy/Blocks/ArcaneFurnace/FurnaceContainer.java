/*
 * Lays out the furnace screen's slots over FurnaceTE's three-slot handler, input 0, output 1 and
 * crystal 2, followed by the player inventory.
 */
package com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace;

import com.dorlaro.shadowlegacy.Utils.Container.Slots.SlotCrystal;
import com.dorlaro.shadowlegacy.Utils.Container.Slots.SlotNoPut;
import com.dorlaro.shadowlegacy.Utils.Container.Slots.StandardSlot;
import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.items.IItemHandler;

public class FurnaceContainer extends StandardContainer<FurnaceTE> {

	public FurnaceContainer(EntityPlayer player, FurnaceTE te) {
		super();
		this.te = te;
		IItemHandler itemHandler = this.te.getItemHandler();

		this.func_75146_a(new StandardSlot(this, itemHandler, 0, 56, 31));

		// Indices 1 and 2 match the output and crystal slots that FurnaceTE reads on each tick.
		this.func_75146_a(new SlotNoPut(this, itemHandler, 1, 116, 31));
		this.func_75146_a(new SlotCrystal(this, itemHandler, 2, 144, 31));

		// y 84 fits the 166-pixel screen height.
		this.addStandardPlayerInventory(player, 8, 84);
	}

}
