/*
 * Lays out arcane crafting recipes in JEI as a 3×3 input grid plus one output slot over a 176×90
 * region of the crafter texture. setRecipe first has the wrapper fill the ingredients. It then
 * maps the inputs into slots 0–8 row by row and puts the first output in slot 9. The category id
 * here must equal the one ArcaneCraftingRecipeContainer returns so that its wrappers are shown in
 * this category.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.Crafting;

import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ArcaneCraftingProcHandler implements IRecipeCategory<JEIArcaneRecipeWrapper> {

	private IGuiHelper guiHelper;

	public ArcaneCraftingProcHandler(IGuiHelper helper) {
		guiHelper = helper;
	}

	@Override
	public String getUid()
	{
		return "shadowlegacy.arcane_crafting";
	}

	@Override
	public String getTitle()
	{
		return "Arcane Crafting";
	}

	@Override
	public String getModName()
	{
		return "shadowlegacy";
	}

	@Override
	public IDrawable getBackground()
	{
		return guiHelper.createDrawable(new ResourceLocation("shadowlegacy", "textures/gui/crafter.png"), 0, 0, 176, 90);
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, JEIArcaneRecipeWrapper recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		recipeWrapper.getIngredients(ingredients);
		// Shaped recipes store their inputs in rows of their own width, so the grid is read with
		// that width; every other recipe is read as rows of 3.
		int width = recipeWrapper.recipe instanceof ShapedOreRecipe ? ((ShapedOreRecipe)recipeWrapper.recipe).getRecipeWidth() : 3;
		
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				int index = (i*3+j);
				guiItemStacks.init(index, true, 29 + j * 18, 12 + i * 18);
				try {
					// The slot index is always i*3+j, but the input index uses the recipe width:
					// for width 2, row 1 column 0 reads input 2 into slot 3, and column 2 is never
					// filled.
					if (j < width) guiItemStacks.set(index, ingredients.getInputs(ItemStack.class).get(i*width+j));
				} catch (Exception e) {
					// slots beyond the recipe's inputs stay empty
				}
			}
		}

        
		guiItemStacks.init(9, false, 130, 30);
		guiItemStacks.set(9, ingredients.getOutputs(ItemStack.class).get(0));
		// Shapeless recipes are flagged on the layout so JEI shows them as order-free.
		if (recipeWrapper.recipe instanceof ShapelessOreRecipe) {
			recipeLayout.setShapeless();
		}

	}
	
}
