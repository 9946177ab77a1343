// Stand-in for Forge's IItemHandler so that the mod runs without Minecraft.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;

/** A set of item slots that stacks are inserted into and extracted from. */
public interface IItemHandler {
	int getSlots();

	@Nonnull
	ItemStack getStackInSlot(int slot);

	/** Returns what could not be inserted; when simulate is true nothing changes. */
	@Nonnull
	ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate);

	/** Returns what was (or, when simulating, would be) taken out, at most amount items. */
	@Nonnull
	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	default boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		return true;
	}
}
