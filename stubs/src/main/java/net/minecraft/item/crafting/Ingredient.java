// Stand-in for Minecraft's Ingredient so that the mod runs without Minecraft.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.item.ItemStack;

/** One slot of a recipe: accepts any of its stacks (same item; metadata 32767 accepts every metadata). */
public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]) {
		@Override
		public boolean apply(@Nullable ItemStack stack) {
			return stack == null || stack.func_190926_b();
		}
	};

	private final ItemStack[] matchingStacks;

	protected Ingredient(ItemStack... stacks) {
		this.matchingStacks = stacks;
	}

	protected Ingredient(int size) {
		this(new ItemStack[size]);
	}

	/** getMatchingStacks */
	public ItemStack[] func_193365_a() { return matchingStacks; }

	@Override
	public boolean apply(@Nullable ItemStack stack) {
		if (stack == null) return false;
		for (ItemStack s : matchingStacks) {
			if (s.func_77973_b() == stack.func_77973_b()) {
				int meta = s.func_77960_j();
				if (meta == 32767 || meta == stack.func_77960_j()) return true;
			}
		}
		return false;
	}

	/** fromStacks: empty stacks are left out; no stacks gives the empty ingredient */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		int n = 0;
		for (ItemStack s : stacks) if (!s.func_190926_b()) n++;
		if (n == 0) return field_193370_a;
		ItemStack[] kept = new ItemStack[n];
		n = 0;
		for (ItemStack s : stacks) if (!s.func_190926_b()) kept[n++] = s;
		return new Ingredient(kept);
	}
}
