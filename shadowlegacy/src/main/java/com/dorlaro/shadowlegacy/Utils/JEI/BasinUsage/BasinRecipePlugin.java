/*
 * Registers the basin category with JEI, links the arcane basin block to it as its crafting item,
 * and wraps each entry of CauldronRecipe.recipes, in list order, as a BasinRecipeWrapper added
 * under the same id.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.BasinUsage;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Utils.Recipes.CauldronRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModRegistry;

import net.minecraft.item.ItemStack;

public class BasinRecipePlugin
{
    List<BasinRecipeWrapper> recipes = new ArrayList<>();

    public BasinRecipePlugin(IModRegistry reg)
    {
        // Same id that BasinRecipeCategory.getUid returns.
        String s = "jei.shadowlegacy.basin";
        reg.addRecipeCategories(new BasinRecipeCategory(reg));
        reg.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_BASIN.getBlock()), s);

        for (CauldronRecipe recipe : CauldronRecipe.recipes){
            recipes.add(new BasinRecipeWrapper(recipe));
        }

        reg.addRecipes(recipes, s);

    }
}
