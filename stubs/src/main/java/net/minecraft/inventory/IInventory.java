// Stand-in for Minecraft's IInventory so that the mod runs without Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** Numbered slots of item stacks. */
public interface IInventory {
	/** getSizeInventory */
	int func_70302_i_();

	/** getStackInSlot */
	ItemStack func_70301_a(int index);

	/** decrStackSize: takes up to count items out of the slot */
	ItemStack func_70298_a(int index, int count);

	/** removeStackFromSlot */
	ItemStack func_70304_b(int index);

	/** setInventorySlotContents */
	void func_70299_a(int index, ItemStack stack);

	/** getInventoryStackLimit */
	default int func_70297_j_() { return 64; }

	/** markDirty */
	default void func_70296_d() {
	}

	/** clear */
	default void func_174888_l() {
		for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, ItemStack.field_190927_a);
	}

	/** getName */
	String func_70005_c_();

	/** hasCustomName */
	default boolean func_145818_k_() { return false; }

	/** getDisplayName */
	default ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
}
