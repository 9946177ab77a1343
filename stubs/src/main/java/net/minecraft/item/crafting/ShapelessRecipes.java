// Stand-in for Minecraft's ShapelessRecipes so that the mod runs without Minecraft.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A set of ingredients, each to be matched by exactly one stack anywhere in the grid. */
public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	private final ItemStack field_77580_a;
	public final NonNullList<Ingredient> field_77579_b;

	public ShapelessRecipes(String group, ItemStack output, NonNullList<Ingredient> ingredients) {
		this.field_77580_a = output;
		this.field_77579_b = ingredients;
	}

	@Override
	public ItemStack func_77571_b() { return field_77580_a; }

	@Override
	public NonNullList<Ingredient> func_192400_c() { return field_77579_b; }

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		List<ItemStack> inputs = new ArrayList<ItemStack>();
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack != null && !stack.func_190926_b()) inputs.add(stack);
		}
		return inputs.size() == field_77579_b.size() && assign(inputs, 0, new boolean[field_77579_b.size()]);
	}

	/** Gives each input from index on a distinct ingredient that accepts it (backtracking). */
	private boolean assign(List<ItemStack> inputs, int index, boolean[] used) {
		if (index == inputs.size()) return true;
		for (int i = 0; i < used.length; i++) {
			if (!used[i] && field_77579_b.get(i).apply(inputs.get(index))) {
				used[i] = true;
				if (assign(inputs, index + 1, used)) return true;
				used[i] = false;
			}
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) { return field_77580_a.func_77946_l(); }
}
