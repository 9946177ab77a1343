/*
 * Base container for tile entity GUIs. Subclasses add the tile's slots first and then call
 * addStandardPlayerInventory, which records where the player's 36 slots begin. That index splits
 * shift-click moves: an item in a tile slot goes to the player's inventory, while an item in a
 * player slot goes to SlotCrystal slots first and then to any tile slot.
 */
package com.dorlaro.shadowlegacy.Utils.Container;

import com.dorlaro.shadowlegacy.Utils.Container.Slots.SlotCrystal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class StandardContainer<T extends TileEntity> extends Container {

	public T te;

	// -1 until the player inventory is added
	protected int playerInvStart = -1;

	public StandardContainer() {
		super();
	}

	public void addStandardPlayerInventory(EntityPlayer player, int x, int y) {
		// The tile's slots must be added before this call, because the split index is the slot
		// count at this moment.
		playerInvStart = this.field_75151_b.size();
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Inventory indexes 9–35 are the three main rows; for example, row 1, column 2 is
				// index 20, drawn at x+36, y+18.
				this.func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, x + col * 18, y + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			// Hotbar indexes 0–8, drawn 58 pixels below y, which leaves a 4-pixel gap after the
			// third row ends at y+54.
			this.func_75146_a(new Slot(player.field_71071_by, col, x + col * 18, y + 58));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		// A container with no tile can always be used.
		if (te == null) return true;
		// Closes once the tile has no world or has been replaced at its position.
		if (te.func_145831_w() == null || te.func_145831_w().func_175625_s(te.func_174877_v()) != te) return false;
		// 64 is a squared distance, so the player must stay within 8 blocks of the block centre.
		return playerIn.func_70092_e(te.func_174877_v().func_177958_n() + 0.5D, te.func_174877_v().func_177956_o() + 0.5D, te.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
	}

	// Shift-click
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		// With no player inventory there is no split, so shift-click does nothing.
		if (playerInvStart < 0) return itemstack;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack slotStack = slot.func_75211_c();
			itemstack = slotStack.func_77946_l();

			if (index < playerInvStart) {
				// From a tile slot, the item moves into the player slots, filling from the last
				// slot backwards because the reverse flag is true.
				if (!this.func_75135_a(slotStack, playerInvStart, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
			} else {
				// slots that only take crystals get them first
				boolean moved = false;
				for (int i = 0; i < playerInvStart; i++) {
					// Each SlotCrystal is tried on its own, and moved records whether any of them
					// took items.
					if (this.field_75151_b.get(i) instanceof SlotCrystal) moved |= this.func_75135_a(slotStack, i, i + 1, false);
				}
				// What remains then goes into any tile slot; the click fails only when neither
				// step moved anything.
				if (!this.func_75135_a(slotStack, 0, playerInvStart, false) && !moved) return ItemStack.field_190927_a;
			}

			// An emptied source slot is set to EMPTY, otherwise it is marked as changed; the copy
			// taken before the move is what gets returned.
			if (slotStack.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
		}
		return itemstack;
	}

}
