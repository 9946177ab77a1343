// Stand-in for Minecraft's IRecipe so that the mod runs without Minecraft.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A crafting-grid recipe. */
public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
	/** matches */
	boolean func_77569_a(InventoryCrafting inv, World worldIn);

	/** getCraftingResult */
	ItemStack func_77572_b(InventoryCrafting inv);

	/** getRecipeOutput */
	ItemStack func_77571_b();

	/** getRemainingItems: what stays in the grid after crafting (container items such as buckets) */
	default NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
		NonNullList<ItemStack> list = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < list.size(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack != null && !stack.func_190926_b() && stack.func_77973_b().hasContainerItem(stack)) {
				// Forge empties container items damaged past their maximum, but here they stay.
				list.set(i, stack.func_77973_b().getContainerItem(stack));
			}
		}
		return list;
	}

	/** getIngredients */
	default NonNullList<Ingredient> func_192400_c() {
		return NonNullList.<Ingredient>func_191196_a();
	}
}
