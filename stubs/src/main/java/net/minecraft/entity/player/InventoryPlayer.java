// Stand-in for Minecraft's InventoryPlayer so that the mod runs without Minecraft.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/** A player's items: slots 0-8 hotbar, 9-35 the rest, 36-39 armour (feet..head), 40 the off hand; plus the stack on the cursor. */
public class InventoryPlayer implements net.minecraft.inventory.IInventory
{
	/** mainInventory */
	public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
	/** armorInventory */
	public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
	/** offHandInventory */
	public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	/** currentItem (hotbar slot) */
	public int field_70461_c;
	/** player */
	public EntityPlayer field_70458_d;
	/**
	 * The off hand, at index 40, is never merged into by the add method below; Minecraft tries the
	 * selected hotbar stack and then the off hand before the other main slots.
	 */
	private ItemStack itemStack = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	private NonNullList<ItemStack> listFor(int index)
	{
		if (index < 36) return field_70462_a;
		return index < 40 ? field_70460_b : field_184439_c;
	}

	private static int offset(int index)
	{
		if (index < 36) return index;
		return index < 40 ? index - 36 : index - 40;
	}

	@Override
	public int func_70302_i_() { return 41; }

	@Override
	public ItemStack func_70301_a(int index)
	{
		if (index < 0 || index >= 41) return ItemStack.field_190927_a;
		return listFor(index).get(offset(index));
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		if (index >= 0 && index < 41) listFor(index).set(offset(index), stack == null ? ItemStack.field_190927_a : stack);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77979_a(count);
		if (stack.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public String func_70005_c_() { return "container.inventory"; }

	/** getCurrentItem */
	public ItemStack func_70448_g()
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** decrementAnimations: every carried stack gets its item's update once a tick (the selected hotbar slot marked) */
	public void func_70429_k()
	{
		for (NonNullList<ItemStack> list : java.util.Arrays.asList(field_70462_a, field_70460_b, field_184439_c))
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b()) list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
	}

	/** getItemStack: the stack on the mouse cursor */
	public ItemStack func_70445_o() { return itemStack; }

	/** setItemStack */
	public void func_70437_b(ItemStack stack) { this.itemStack = stack == null ? ItemStack.field_190927_a : stack; }

	/** getFirstEmptyStack */
	public int func_70447_i()
	{
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b()) return i;
		return -1;
	}

	/** addItemStackToInventory: fills matching stacks, then empty slots; the stack shrinks by what went in */
	public boolean func_70441_a(ItemStack stack)
	{
		if (stack.func_190926_b()) return false;
		int before = stack.func_190916_E();
		// A damaged stack with no empty main slot returns false even in creative mode, unlike
		// Minecraft, where creative mode empties the stack and returns true.
		if (stack.func_77951_h())
		{
			int slot = func_70447_i();
			if (slot < 0) return false;
			field_70462_a.set(slot, stack.func_77946_l());
			stack.func_190920_e(0);
			return true;
		}
		int limit = Math.min(stack.func_77976_d(), func_70297_j_());
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
		{
			// Only main slots 0-35 are searched, in index order, so a matching stack in the
			// selected slot or the off hand gets no priority as it does in Minecraft.
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
			{
				ItemStack s = field_70462_a.get(i);
				if (pass == 0 && !s.func_190926_b() && s.func_77985_e() && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack) && s.func_190916_E() < limit)
				{
					int move = Math.min(limit - s.func_190916_E(), stack.func_190916_E());
					s.func_190917_f(move);
					stack.func_190918_g(move);
				}
				else if (pass == 1 && s.func_190926_b())
				{
					int move = Math.min(limit, stack.func_190916_E());
					ItemStack put = stack.func_77946_l();
					put.func_190920_e(move);
					field_70462_a.set(i, put);
					stack.func_190918_g(move);
				}
			}
		}
		if (field_70458_d != null && stack.func_190916_E() == before && field_70458_d.func_184812_l_())
		{
			stack.func_190920_e(0);
			return true;
		}
		return stack.func_190916_E() < before;
	}

	/** writeToNBT: every non-empty slot as {Slot: byte, item...} (armour from 100, off hand 150) */
	public NBTTagList func_70442_a(NBTTagList list)
	{
		for (int i = 0; i < 41; i++)
		{
			ItemStack s = func_70301_a(i);
			if (s.func_190926_b()) continue;
			NBTTagCompound tag = new NBTTagCompound();
			int slot = i < 36 ? i : (i < 40 ? 100 + i - 36 : 150);
			tag.func_74774_a("Slot", (byte) slot);
			s.func_77955_b(tag);
			list.func_74742_a(tag);
		}
		return list;
	}

	/** readFromNBT */
	public void func_70443_b(NBTTagList list)
	{
		func_174888_l();
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack s = new ItemStack(tag);
			if (s.func_190926_b()) continue;
			if (slot < 36) func_70299_a(slot, s);
			else if (slot >= 100 && slot < 104) func_70299_a(36 + slot - 100, s);
			else if (slot == 150) func_70299_a(40, s);
		}
	}
}
