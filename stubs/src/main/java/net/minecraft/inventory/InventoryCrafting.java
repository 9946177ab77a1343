// Stand-in for Minecraft's InventoryCrafting so that the mod runs without Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A width x height crafting grid; every change tells the owning container (onCraftMatrixChanged). */
public class InventoryCrafting implements IInventory {
	private final NonNullList<ItemStack> stackList;
	private final int inventoryWidth;
	private final int inventoryHeight;
	private final Container eventHandler;

	public InventoryCrafting(Container eventHandlerIn, int width, int height) {
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.eventHandler = eventHandlerIn;
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}

	@Override
	public int func_70302_i_() { return stackList.size(); }

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= func_70302_i_() ? ItemStack.field_190927_a : stackList.get(index);
	}

	/** getStackInRowAndColumn */
	public ItemStack func_70463_b(int row, int column) {
		return row >= 0 && row < inventoryWidth && column >= 0 && column < inventoryHeight ? func_70301_a(row + column * inventoryWidth) : ItemStack.field_190927_a;
	}

	@Override
	public String func_70005_c_() { return "container.crafting"; }

	@Override
	public ItemStack func_70304_b(int index) {
		// Minecraft gives an empty stack for an index outside the grid; this stub does no range
		// check.
		ItemStack stack = stackList.get(index);
		stackList.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (index < 0 || index >= stackList.size() || count <= 0 || stackList.get(index).func_190926_b()) return ItemStack.field_190927_a;
		ItemStack current = stackList.get(index);
		ItemStack taken = current.func_77979_a(count);
		if (current.func_190926_b()) stackList.set(index, ItemStack.field_190927_a);
		eventHandler.func_75130_a(this);
		return taken;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// The inherited clear calls this per slot, notifying the container each time; Minecraft
		// clears without notifying.
		stackList.set(index, stack);
		eventHandler.func_75130_a(this);
	}

	@Override
	public void func_70296_d() {
	}

	/** getHeight */
	public int func_174923_h() { return inventoryHeight; }

	/** getWidth */
	public int func_174922_i() { return inventoryWidth; }
}
