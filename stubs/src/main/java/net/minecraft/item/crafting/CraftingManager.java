// Stand-in for Minecraft's CraftingManager so that the mod runs without Minecraft.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Finds crafting-grid recipes among those registered in Forge's recipe registry. */
public class CraftingManager {
	/** findMatchingRecipe: the first registered recipe that matches the grid, or null */
	@Nullable
	public static IRecipe func_192413_b(InventoryCrafting craftMatrix, World worldIn) {
		for (IRecipe recipe : ForgeRegistries.RECIPES) {
			if (recipe.func_77569_a(craftMatrix, worldIn)) return recipe;
		}
		return null;
	}

	/** findMatchingResult */
	public static ItemStack func_82787_a(InventoryCrafting craftMatrix, World worldIn) {
		IRecipe recipe = func_192413_b(craftMatrix, worldIn);
		return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(craftMatrix);
	}

	/** getRemainingItems: what the matching recipe leaves in the grid; without one, the grid as it is */
	public static NonNullList<ItemStack> func_180303_b(InventoryCrafting craftMatrix, World worldIn) {
		IRecipe recipe = func_192413_b(craftMatrix, worldIn);
		if (recipe != null) return recipe.func_179532_b(craftMatrix);
		NonNullList<ItemStack> list = NonNullList.func_191197_a(craftMatrix.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < list.size(); i++) list.set(i, craftMatrix.func_70301_a(i));
		return list;
	}
}
