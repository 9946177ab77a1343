// Stand-in for Forge's SlotItemHandler so that the mod runs without Minecraft.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** A container slot that reads and writes one slot of an {@link IItemHandler}. */
public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		// Forge passes an empty placeholder inventory, not null, so code that reads this slot's
		// inventory gets null here but not there.
		super((IInventory) null, index, xPosition, yPosition); // no backing inventory: every access goes to the handler
		this.itemHandler = itemHandler;
		this.index = index;
	}

	/** Valid when the handler accepts at least part of the stack. */
	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		if (stack.func_190926_b() || !itemHandler.isItemValid(index, stack)) return false;
		return itemHandler.insertItem(index, stack, true).func_190916_E() < stack.func_190916_E() || fitsWhenEmptied(stack);
	}

	/** Whether the stack would go in if the slot were empty (a full slot can still be swapped). */
	private boolean fitsWhenEmptied(ItemStack stack) {
		if (!(itemHandler instanceof IItemHandlerModifiable)) return false;
		IItemHandlerModifiable handler = (IItemHandlerModifiable) itemHandler;
		ItemStack current = handler.getStackInSlot(index);
		if (current.func_190926_b()) return false;
		handler.setStackInSlot(index, ItemStack.field_190927_a);
		ItemStack rest = handler.insertItem(index, stack, true);
		handler.setStackInSlot(index, current);
		return rest.func_190916_E() < stack.func_190916_E();
	}

	@Override
	@Nonnull
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(@Nonnull ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		func_75218_e();
	}

	/** Nothing to do: the handler reports its own changes. */
	@Override
	public void func_75218_e() {
	}

	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}

	/**
	 * Forge first empties a modifiable slot for the trial insert; this always adds the current
	 * count to what fits.
	 */
	public int func_178170_b(@Nonnull ItemStack stack) {
		ItemStack max = stack.func_77946_l();
		max.func_190920_e(max.func_77976_d());
		ItemStack rest = itemHandler.insertItem(index, max, true);
		int current = itemHandler.getStackInSlot(index).func_190916_E();
		return current + max.func_190916_E() - rest.func_190916_E();
	}

	public boolean func_82869_a(EntityPlayer playerIn) {
		return !itemHandler.extractItem(index, 1, true).func_190926_b();
	}

	@Nonnull
	public ItemStack func_75209_a(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}
}
