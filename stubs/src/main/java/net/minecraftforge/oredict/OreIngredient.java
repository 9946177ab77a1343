// Stand-in for Forge's OreIngredient so that the mod runs without Minecraft.
package net.minecraftforge.oredict;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

/** Matches any stack registered under an ore name, including entries added later. */
public class OreIngredient extends Ingredient {
	private final NonNullList<ItemStack> ores;

	public OreIngredient(String ore) {
		super(new ItemStack[0]);
		ores = OreDictionary.getOres(ore);
	}

	@Override
	public ItemStack[] func_193365_a() {
		ItemStack[] stacks = new ItemStack[ores.size()];
		for (int i = 0; i < stacks.length; i++) stacks[i] = ores.get(i).func_77946_l();
		return stacks;
	}

	@Override
	public boolean apply(@Nullable ItemStack input) {
		if (input == null || input.func_190926_b()) return false;
		for (ItemStack target : ores) {
			if (OreDictionary.itemMatches(target, input, false)) return true;
		}
		return false;
	}
}
