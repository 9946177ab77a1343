// Stand-in for Minecraft's SlotCrafting so that the mod runs without Minecraft.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.NonNullList;

/** The result slot of a crafting grid: taking the result uses up one of each ingredient. */
public class SlotCrafting extends Slot {
	private final InventoryCrafting craftMatrix;
	private int amountCrafted;

	public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory inventoryIn, int slotIndex, int xPosition, int yPosition) {
		super(inventoryIn, slotIndex, xPosition, yPosition);
		this.craftMatrix = craftingInventory;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) { return false; }

	@Override
	public ItemStack func_75209_a(int amount) {
		if (func_75216_d()) amountCrafted += Math.min(amount, func_75211_c().func_190916_E());
		return super.func_75209_a(amount);
	}

	@Override
	protected void func_75210_a(ItemStack stack, int amount) {
		amountCrafted += amount;
	}

	@Override
	public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
		// Unlike Minecraft, whose onTake first runs onCrafting (the stack's crafting hook and
		// Forge's player crafting event), this stub only resets the count, so taking a result
		// fires no crafting event.
		amountCrafted = 0;
		NonNullList<ItemStack> remaining = CraftingManager.func_180303_b(craftMatrix, thePlayer.field_70170_p);
		for (int i = 0; i < remaining.size(); i++) {
			ItemStack current = craftMatrix.func_70301_a(i);
			ItemStack left = remaining.get(i);
			if (current != null && !current.func_190926_b()) {
				craftMatrix.func_70298_a(i, 1);
				current = craftMatrix.func_70301_a(i);
			}
			if (left.func_190926_b()) continue;
			if (current == null || current.func_190926_b()) {
				craftMatrix.func_70299_a(i, left);
			} else if (ItemStack.func_179545_c(current, left) && ItemStack.func_77970_a(current, left)) {
				left.func_190917_f(current.func_190916_E());
				craftMatrix.func_70299_a(i, left);
			} else if (!thePlayer.field_71071_by.func_70441_a(left)) {
				thePlayer.func_71019_a(left, false);
			}
		}
		return stack;
	}
}
