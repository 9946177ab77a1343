// Stand-in for Minecraft's ContainerPlayer so that the mod runs without Minecraft.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

/**
 * The player's own inventory screen. Slots: 0 craft result, 1-4 the 2x2 grid, 5-8 armour (head to feet),
 * 9-35 main inventory, 36-44 hotbar, 45 offhand. Player inventory indices: 0-35 main, 36-39 armour (feet first), 40 offhand.
 */
public class ContainerPlayer extends Container {
	private static final EntityEquipmentSlot[] ARMOR_SLOTS = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
	public InventoryCrafting field_75181_e = new InventoryCrafting(this, 2, 2);
	public InventoryCraftResult field_75179_f = new InventoryCraftResult();
	private final EntityPlayer player;

	public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer playerIn) {
		this.player = playerIn;
		func_75146_a(new SlotCrafting(playerIn, field_75181_e, field_75179_f, 0, 154, 28));
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) func_75146_a(new Slot(field_75181_e, j + i * 2, 98 + j * 18, 18 + i * 18));
		}
		for (int k = 0; k < 4; k++) {
			final EntityEquipmentSlot slotType = ARMOR_SLOTS[k];
			// Minecraft's armour slots also refuse to let a non-creative player take out a piece
			// with the curse of binding. These slots have no such check, so any piece can be
			// taken.
			func_75146_a(new Slot(playerInventory, 36 + (3 - k), 8, 8 + k * 18) {
				@Override
				public int func_75219_a() { return 1; }

				@Override
				public boolean func_75214_a(ItemStack stack) {
					return stack.func_77973_b().isValidArmor(stack, slotType, player);
				}
			});
		}
		for (int l = 0; l < 3; l++) {
			for (int j = 0; j < 9; j++) func_75146_a(new Slot(playerInventory, j + (l + 1) * 9, 8 + j * 18, 84 + l * 18));
		}
		for (int i = 0; i < 9; i++) func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
		func_75146_a(new Slot(playerInventory, 40, 77, 62));
	}

	/** onCraftMatrixChanged: shows the result of the 2x2 grid's recipe */
	@Override
	public void func_75130_a(IInventory inventoryIn) {
		// This runs on both client and server and sets any matching recipe's result. Minecraft
		// does this only on the server, and only for a recipe the player may use, then sends the
		// result slot to the client.
		IRecipe recipe = CraftingManager.func_192413_b(field_75181_e, player.field_70170_p);
		field_75179_f.func_70299_a(0, recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(field_75181_e));
		super.func_75130_a(inventoryIn);
	}

	/** onContainerClosed: the grid's items go back to the player */
	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		field_75179_f.func_70299_a(0, ItemStack.field_190927_a);
		if (playerIn.field_70170_p.field_72995_K) return;
		for (int i = 0; i < field_75181_e.func_70302_i_(); i++) {
			ItemStack stack = field_75181_e.func_70304_b(i);
			if (!stack.func_190926_b() && !playerIn.field_71071_by.func_70441_a(stack)) playerIn.func_71019_a(stack, false);
		}
	}

	/** transferStackInSlot: grid/armour/offhand -> inventory, armour pieces -> their slot, main <-> hotbar */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		Slot slot = field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (index == 0) {
			if (!func_75135_a(stack, 9, 45, true)) return ItemStack.field_190927_a;
		} else if (index < 9 || index == 45) {
			if (!func_75135_a(stack, 9, 45, false)) return ItemStack.field_190927_a;
		} else if (armorSlotFor(stack) >= 0 && !field_75151_b.get(armorSlotFor(stack)).func_75216_d()) {
			if (!func_75135_a(stack, armorSlotFor(stack), armorSlotFor(stack) + 1, false)) return ItemStack.field_190927_a;
		} else if (index < 36) {
			if (!func_75135_a(stack, 36, 45, false)) return ItemStack.field_190927_a;
		} else if (!func_75135_a(stack, 9, 36, false)) {
			return ItemStack.field_190927_a;
		}
		if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
		else slot.func_75218_e();
		if (stack.func_190916_E() == copy.func_190916_E()) return ItemStack.field_190927_a;
		// In Minecraft, what the result slot's onTake returns is dropped when shift-clicking slot
		// 0. This stub discards it.
		slot.func_190901_a(playerIn, stack);
		return copy;
	}

	/** The container slot of the armour piece's equipment slot, or -1. */
	private int armorSlotFor(ItemStack stack) {
		for (int k = 0; k < 4; k++) {
			if (stack.func_77973_b().isValidArmor(stack, ARMOR_SLOTS[k], player)) return 5 + k;
		}
		return -1;
	}

	@Override
	public boolean func_94530_a(ItemStack stack, Slot slotIn) {
		return slotIn.field_75224_c != field_75179_f && super.func_94530_a(stack, slotIn);
	}
}
