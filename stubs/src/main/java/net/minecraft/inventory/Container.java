// Stand-in for Minecraft's Container so that the mod runs without Minecraft.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * The server or client side of an open screen: a list of slots over inventories. Stacks move between
 * slots by clicks (slotClick); the stack on the mouse cursor is kept in the player's inventory.
 */
public abstract class Container {
	public NonNullList<ItemStack> field_75153_a = NonNullList.<ItemStack>func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	/**
	 * This stub has no method that adds listeners, unlike Minecraft's Container, which has
	 * addListener.
	 */
	protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slotIn) {
		slotIn.field_75222_d = field_75151_b.size();
		field_75151_b.add(slotIn);
		field_75153_a.add(ItemStack.field_190927_a);
		return slotIn;
	}

	/** detectAndSendChanges: tells the listeners about every slot that changed since the last call */
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack current = field_75151_b.get(i).func_75211_c();
			ItemStack known = field_75153_a.get(i);
			if (!ItemStack.func_77989_b(known, current)) {
				known = current.func_190926_b() ? ItemStack.field_190927_a : current.func_77946_l();
				field_75153_a.set(i, known);
				for (IContainerListener listener : field_75149_d) listener.func_71111_a(this, i, known);
			}
		}
	}

	/** getSlot */
	public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

	/** transferStackInSlot: shift-click; containers override this */
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return ItemStack.field_190927_a; }

	/**
	 * slotClick: PICKUP (dragType 0 left, 1 right; slotId -999 drops the cursor stack), QUICK_MOVE (shift-click),
	 * SWAP (dragType = hotbar slot), THROW (dragType 1 = whole stack). Returns the stack that was in the slot.
	 */
	public ItemStack func_75144_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
		InventoryPlayer inventory = player.field_71071_by;
		ItemStack result = ItemStack.field_190927_a;
		// Minecraft also handles QUICK_CRAFT (dragging a stack across slots), CLONE and PICKUP_ALL
		// (double-click gathering, which asks canMergeSlot). It takes PICKUP and QUICK_MOVE only
		// with dragType 0 or 1. This stub handles none of those three click types and takes any
		// dragType, so a dragType of 2 acts as a right click.
		if (clickTypeIn == ClickType.PICKUP && slotId == -999) {
			ItemStack held = inventory.func_70445_o();
			if (!held.func_190926_b()) {
				if (dragType == 0) {
					player.func_71019_a(held, true);
					inventory.func_70437_b(ItemStack.field_190927_a);
				} else {
					player.func_71019_a(held.func_77979_a(1), true);
				}
			}
		} else if (clickTypeIn == ClickType.QUICK_MOVE) {
			// In Minecraft, a QUICK_MOVE on slot -999 drops the cursor stack just as PICKUP does.
			// This stub returns empty there and drops nothing.
			if (slotId < 0) return ItemStack.field_190927_a;
			Slot slot = field_75151_b.get(slotId);
			if (slot == null || !slot.func_82869_a(player)) return ItemStack.field_190927_a;
			for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId)) {
				result = moved.func_77946_l();
			}
		} else if (clickTypeIn == ClickType.PICKUP) {
			if (slotId < 0) return ItemStack.field_190927_a;
			Slot slot = field_75151_b.get(slotId);
			if (slot != null) result = pickup(slot, dragType, player, inventory);
		} else if (clickTypeIn == ClickType.SWAP && dragType >= 0 && dragType < 9) {
			Slot slot = field_75151_b.get(slotId);
			ItemStack hotbar = inventory.func_70301_a(dragType);
			ItemStack inSlot = slot.func_75211_c();
			if (!hotbar.func_190926_b() || !inSlot.func_190926_b()) {
				if (hotbar.func_190926_b()) {
					if (slot.func_82869_a(player)) {
						inventory.func_70299_a(dragType, inSlot);
						slot.func_75215_d(ItemStack.field_190927_a);
						slot.func_190901_a(player, inSlot);
					}
				} else if (inSlot.func_190926_b()) {
					if (slot.func_75214_a(hotbar)) {
						int limit = slot.func_178170_b(hotbar);
						slot.func_75215_d(hotbar.func_77979_a(limit));
						inventory.func_70299_a(dragType, hotbar.func_190926_b() ? ItemStack.field_190927_a : hotbar);
					}
				} else if (slot.func_82869_a(player) && slot.func_75214_a(hotbar) && hotbar.func_190916_E() <= slot.func_178170_b(hotbar)) {
					inventory.func_70299_a(dragType, inSlot);
					slot.func_75215_d(hotbar);
					slot.func_190901_a(player, inSlot);
				}
			}
		} else if (clickTypeIn == ClickType.THROW && inventory.func_70445_o().func_190926_b() && slotId >= 0) {
			Slot slot = field_75151_b.get(slotId);
			if (slot != null && slot.func_75216_d() && slot.func_82869_a(player)) {
				ItemStack thrown = slot.func_75209_a(dragType == 0 ? 1 : slot.func_75211_c().func_190916_E());
				slot.func_190901_a(player, thrown);
				player.func_71019_a(thrown, true);
			}
		}
		return result;
	}

	/** A plain left (0) or right (1) click on a slot with or without a stack on the cursor. */
	private ItemStack pickup(Slot slot, int dragType, EntityPlayer player, InventoryPlayer inventory) {
		ItemStack inSlot = slot.func_75211_c();
		ItemStack held = inventory.func_70445_o();
		ItemStack result = inSlot.func_190926_b() ? ItemStack.field_190927_a : inSlot.func_77946_l();
		if (inSlot.func_190926_b()) {
			if (!held.func_190926_b() && slot.func_75214_a(held)) {
				int n = dragType == 0 ? held.func_190916_E() : 1;
				n = Math.min(n, slot.func_178170_b(held));
				slot.func_75215_d(held.func_77979_a(n));
			}
		} else if (slot.func_82869_a(player)) {
			if (held.func_190926_b()) {
				int n = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
				ItemStack taken = slot.func_75209_a(n);
				inventory.func_70437_b(taken);
				if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
				slot.func_190901_a(player, inventory.func_70445_o());
			} else if (slot.func_75214_a(held)) {
				if (inSlot.func_77973_b() == held.func_77973_b() && inSlot.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(inSlot, held)) {
					int n = dragType == 0 ? held.func_190916_E() : 1;
					n = Math.min(n, slot.func_178170_b(held) - inSlot.func_190916_E());
					n = Math.min(n, held.func_77976_d() - inSlot.func_190916_E());
					if (n > 0) {
						held.func_190918_g(n);
						inSlot.func_190917_f(n);
						slot.func_75215_d(inSlot);
					}
				} else if (held.func_190916_E() <= slot.func_178170_b(held)) {
					slot.func_75215_d(held);
					inventory.func_70437_b(inSlot);
				}
			} else if (inSlot.func_77973_b() == held.func_77973_b() && held.func_77976_d() > 1 && inSlot.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(inSlot, held)) {
				int n = inSlot.func_190916_E();
				if (n + held.func_190916_E() <= held.func_77976_d()) {
					held.func_190917_f(n);
					inSlot = slot.func_75209_a(n);
					if (inSlot.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
					slot.func_190901_a(player, inventory.func_70445_o());
				}
			}
		}
		if (inventory.func_70445_o().func_190926_b()) inventory.func_70437_b(ItemStack.field_190927_a);
		slot.func_75218_e();
		return result;
	}

	/** canMergeSlot: whether a double-click gathering may take from the slot */
	public boolean func_94530_a(ItemStack stack, Slot slotIn) { return true; }

	/** onContainerClosed: drops the stack still on the cursor */
	public void func_75134_a(EntityPlayer playerIn) {
		InventoryPlayer inventory = playerIn.field_71071_by;
		if (!inventory.func_70445_o().func_190926_b()) {
			playerIn.func_71019_a(inventory.func_70445_o(), false);
			inventory.func_70437_b(ItemStack.field_190927_a);
		}
	}

	/** onCraftMatrixChanged */
	public void func_75130_a(IInventory inventoryIn) { func_75142_b(); }

	/** putStackInSlot */
	public void func_75141_a(int slotID, ItemStack stack) { func_75139_a(slotID).func_75215_d(stack); }

	/** canInteractWith */
	public boolean func_75145_c(EntityPlayer playerIn) { return true; }

	/**
	 * mergeItemStack: moves stack into slots startIndex..endIndex-1 (backwards when reverseDirection), first onto
	 * equal stacks, then into empty slots. Returns whether anything moved; stack is shrunk by what moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			int i = reverseDirection ? endIndex - 1 : startIndex;
			while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
				Slot slot = field_75151_b.get(i);
				ItemStack there = slot.func_75211_c();
				if (!there.func_190926_b() && there.func_77973_b() == stack.func_77973_b()
						&& (!stack.func_77981_g() || stack.func_77960_j() == there.func_77960_j()) && ItemStack.func_77970_a(stack, there)) {
					int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					int total = there.func_190916_E() + stack.func_190916_E();
					if (total <= limit) {
						stack.func_190920_e(0);
						there.func_190920_e(total);
						slot.func_75218_e();
						moved = true;
					} else if (there.func_190916_E() < limit) {
						stack.func_190918_g(limit - there.func_190916_E());
						there.func_190920_e(limit);
						slot.func_75218_e();
						moved = true;
					}
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		if (!stack.func_190926_b()) {
			int i = reverseDirection ? endIndex - 1 : startIndex;
			while (reverseDirection ? i >= startIndex : i < endIndex) {
				Slot slot = field_75151_b.get(i);
				if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
					int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), limit)));
					slot.func_75218_e();
					moved = true;
					break;
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		return moved;
	}
}
