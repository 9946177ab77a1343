/*
 * Registers ritual recipes with JEI from the mod registry. For each ERitual it adds a
 * RitualRecipeCategory and marks chalk and the ritual circle as crafting items, plus the arcane
 * forge for FUSE only. It then wraps that ritual's recipes from RitualRecipe.recipes and adds them
 * under the category id.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.Ritual;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitual;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Utils.Recipes.RitualRecipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mezz.jei.api.IModRegistry;

import net.minecraft.item.ItemStack;

public class RitualRecipePlugin {

	HashMap<ERitual, List<RitualRecipeWrapper>> recipes = new HashMap<>();

	public RitualRecipePlugin(IModRegistry reg) {
		for (ERitual ritual : ERitual.values()) {
			// This id must equal RitualRecipeCategory.getUid for the same ritual so that recipes
			// and crafting items attach to that category.
			String s = "jei.shadowlegacy.ritual."+ritual.toString();
			recipes.put(ritual, new ArrayList<>());
			reg.addRecipeCategories(new RitualRecipeCategory(reg, ritual));
			reg.addRecipeCategoryCraftingItem(new ItemStack(EItems.CHALK.getItem()), s);
			reg.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.RITUAL_CIRCLE.getBlock()), s);
			if (ritual == ERitual.FUSE)
				reg.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_FORGE.getBlock()), s);
			// RitualRecipe.recipes needs a list, possibly empty, for every ritual; a missing entry
			// makes this loop throw.
			for (RitualRecipe recipe : RitualRecipe.recipes.get(ritual))
				recipes.get(ritual).add(new RitualRecipeWrapper(recipe));
			reg.addRecipes(recipes.get(ritual), s);
		}
	}

}
