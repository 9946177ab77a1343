/*
 * Routes every JEIArcaneRecipeWrapper to the arcane crafting category and hands JEI the same
 * object as its recipe wrapper, since it already implements IRecipeWrapper. Every wrapper is
 * accepted, and the id string must match ArcaneCraftingProcHandler.getUid.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.Crafting;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class ArcaneCraftingRecipeContainer implements IRecipeHandler<JEIArcaneRecipeWrapper> {

	@Override
	@Nonnull
	public Class<JEIArcaneRecipeWrapper> getRecipeClass() {
		return JEIArcaneRecipeWrapper.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull JEIArcaneRecipeWrapper recipe) {
		return "shadowlegacy.arcane_crafting";
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIArcaneRecipeWrapper recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIArcaneRecipeWrapper recipe) {
		return true;
	}
	
}
