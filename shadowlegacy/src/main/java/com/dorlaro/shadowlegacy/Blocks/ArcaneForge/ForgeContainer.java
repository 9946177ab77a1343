/*
 * Lays out the forge screen's slots over ForgeTE's item handler: handler indices 0 to 4 as plain
 * slots, the output and crystal indices taken from ForgeTE constants, then the player inventory.
 */
package com.dorlaro.shadowlegacy.Blocks.ArcaneForge;

import com.dorlaro.shadowlegacy.Utils.Container.Slots.SlotCrystal;
import com.dorlaro.shadowlegacy.Utils.Container.Slots.SlotNoPut;
import com.dorlaro.shadowlegacy.Utils.Container.Slots.StandardSlot;
import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.items.IItemHandler;

public class ForgeContainer extends StandardContainer<ForgeTE> {

	public ForgeContainer(EntityPlayer player, ForgeTE te) {
		super();
		this.te = te;
		IItemHandler itemHandler = this.te.getItemHandler();

		// Index 0 at (56, 31) is ringed by indices 1 to 4 at x 24 or 89 and y 17 or 45.
		this.func_75146_a(new StandardSlot(this, itemHandler, 0, 56, 31));
		this.func_75146_a(new StandardSlot(this, itemHandler, 1, 24, 17));
		this.func_75146_a(new StandardSlot(this, itemHandler, 2, 89, 17));
		this.func_75146_a(new StandardSlot(this, itemHandler, 3, 24, 45));
		this.func_75146_a(new StandardSlot(this, itemHandler, 4, 89, 45));

		this.func_75146_a(new SlotNoPut(this, itemHandler, ForgeTE.OUTPUT, 116, 31));
		this.func_75146_a(new SlotCrystal(this, itemHandler, ForgeTE.CRYSTAL, 144, 31));

		// Starts at y 93, nine pixels below the furnace's 84, to fit the forge screen's 175-pixel
		// height.
		this.addStandardPlayerInventory(player, 8, 93);
	}

}
