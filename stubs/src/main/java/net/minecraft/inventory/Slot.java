// Stand-in for Minecraft's Slot so that the mod runs without Minecraft.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** One slot of an inventory as shown in a container, at a screen position. */
public class Slot {
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		this.field_75224_c = inventoryIn;
		this.slotIndex = index;
		this.field_75223_e = xPosition;
		this.field_75221_f = yPosition;
	}

	/** onTake: the player took stack out of this slot */
	public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	/** isItemValid */
	public boolean func_75214_a(ItemStack stack) { return true; }

	/** getStack */
	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }

	/** getHasStack */
	public boolean func_75216_d() {
		ItemStack stack = func_75211_c();
		return stack != null && !stack.func_190926_b();
	}

	/** putStack */
	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	/** onSlotChange: a shift-click moved (original - remaining) items out of this slot */
	public void func_75220_a(ItemStack remaining, ItemStack original) {
		int moved = original.func_190916_E() - remaining.func_190916_E();
		if (moved > 0) func_75210_a(original, moved);
	}

	/** onCrafting: amount items were taken from this slot */
	protected void func_75210_a(ItemStack stack, int amount) {}

	/** onSlotChanged */
	public void func_75218_e() { field_75224_c.func_70296_d(); }

	/** getSlotStackLimit */
	public int func_75219_a() { return field_75224_c.func_70297_j_(); }

	/** getItemStackLimit */
	public int func_178170_b(ItemStack stack) { return func_75219_a(); }

	/** decrStackSize */
	public ItemStack func_75209_a(int amount) { return field_75224_c.func_70298_a(slotIndex, amount); }

	/** canTakeStack */
	public boolean func_82869_a(EntityPlayer playerIn) { return true; }
}
