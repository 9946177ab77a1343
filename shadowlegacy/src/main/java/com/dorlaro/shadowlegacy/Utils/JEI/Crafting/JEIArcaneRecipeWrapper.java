/*
 * Adapts a recipe for JEI: getIngredients expands its inputs into lists of alternatives and sets
 * its single output stack, and drawInfo prints a research line for recipes that carry an
 * IlordRequirement. Each instance adds itself to JEIPlugin.wrappersToHide when it is built.
 * ArcaneCraftingProcHandler reads the protected recipe field directly to choose the grid width and
 * shapeless mode.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.Crafting;

import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.JEI.JEIPlugin;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.IlordRequirement;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.awt.Color;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IStackHelper;
import mezz.jei.recipes.BrokenCraftingRecipeException;
import mezz.jei.util.ErrorUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.text.translation.I18n;

public class JEIArcaneRecipeWrapper<T extends IRecipe> implements IRecipeWrapper {

	private final IJeiHelpers jeiHelpers;
	protected final T recipe;
	
	public static int hasC1 = new Color(0,128,0).getRGB();
	public static int hasC2 = Color.GREEN.getRGB();
	
	public static int noHasC1 = new Color(128,0,0).getRGB();
	public static int noHasC2 = Color.RED.getRGB();

	public JEIArcaneRecipeWrapper(IJeiHelpers jeiHelpers, T recipe) {
		this.jeiHelpers = jeiHelpers;
		this.recipe = recipe;
		JEIPlugin.wrappersToHide.add(this);
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ItemStack recipeOutput = recipe.func_77571_b();

		IStackHelper stackHelper = jeiHelpers.getStackHelper();
		// Inputs and output are set only if expansion succeeds. A RuntimeException is rethrown as
		// BrokenCraftingRecipeException, carrying ErrorUtil's description built from the recipe,
		// its inputs and recipeOutput.
		try {
			List<List<ItemStack>> inputLists = stackHelper.expandRecipeItemStackInputs(recipe.func_192400_c());

			ingredients.setInputLists(ItemStack.class, inputLists);
			ingredients.setOutput(ItemStack.class, recipeOutput);
		} catch (RuntimeException e) {
			String info = ErrorUtil.getInfoFromBrokenCraftingRecipe(recipe, recipe.func_192400_c(), recipeOutput);
			throw new BrokenCraftingRecipeException(info, e);
		}
	}
	
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		// Only recipes that implement IlordRequirement and return a non-null requirement draw
		// anything; all others leave the area blank.
		if (recipe instanceof IlordRequirement) {
			EResearch res = ((IlordRequirement)recipe).getRequirement();
			if (res != null) {
				String draw = "Research: " + I18n.func_74838_a(res.unlocalname());
				// The label starts red (noHasC2) and switches to green (hasC2) only when
				// SavedDataResearch.hasResearch confirms the research; it is drawn at x 9, y 79.
				int c = noHasC2;
				if (SavedDataResearch.hasResearch(Minecraft.func_71410_x().field_71439_g, res))
					c = hasC2;
				minecraft.field_71466_p.func_78276_b(draw, 9, 79, c);
			}
		}
	}
	
}
