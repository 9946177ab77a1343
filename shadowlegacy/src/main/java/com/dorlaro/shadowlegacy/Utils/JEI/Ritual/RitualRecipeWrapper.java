/*
 * Turns one RitualRecipe into JEI ingredients and draws its extras: mana and corruption icons with
 * their amounts, and the required research name at the bottom, which turns yellow and gets a
 * tooltip on hover. RitualRecipeCategory places input list i in slot i+1 in the order built here
 * and reads getRecipe for the reagent.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.Ritual;

import com.dorlaro.shadowlegacy.Utils.JEI.JEIPlugin;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Recipes.RitualRecipe;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.oredict.OreDictionary;

class RitualRecipeWrapper implements IRecipeWrapper {

	private RitualRecipe recipe;

	public RitualRecipeWrapper(RitualRecipe recipe) {
		this.recipe = recipe;
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		List<List<ItemStack>> stacks = new ArrayList<>();
		for (int i = 0; i < recipe.getInput().size(); i++) {
			List<ItemStack> accepted = null;
			// Anything that is not a List is cast to String, so an input of any other type throws
			// ClassCastException.
			Object input = recipe.getInput().get(i);
			// inputs are either explicit stack lists or ore dictionary names
			if (input instanceof List)
				accepted = (List<ItemStack>)input;
			else
				accepted = OreDictionary.getOres((String)input);
			stacks.add(accepted);
		}
		List<List<ItemStack>> outStacks = new ArrayList<>();
		// Each result is wrapped on its own, giving one output list per result.
		for (int i = 0; i < recipe.getResults().size(); i++)
			outStacks.add(ModHelper.wrap(recipe.getResults().get(i)));
		ingredients.setInputLists(ItemStack.class, stacks);
		ingredients.setOutputLists(ItemStack.class, outStacks);
	}
	
	@Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		// Each icon is an 18×8 region of common0.png. Hovering its area shifts the source 16
		// pixels down (126 to 142 for mana, 134 to 150 for corruption); the areas match
		// RitualRecipeCategory.getTooltipStrings.
		JEIPlugin.shadowLegacyModRegistry.getJeiHelpers().getGuiHelper().createDrawable(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"), 0, 126+(ModHelper.mouseInArea(mouseX, mouseY, 1, 24, 9, 32)?16:0), 18, 8).draw(minecraft, 1, 24);
		JEIPlugin.shadowLegacyModRegistry.getJeiHelpers().getGuiHelper().createDrawable(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"), 0, 134+(ModHelper.mouseInArea(mouseX, mouseY, 1, 36, 9, 44)?16:0), 18, 8).draw(minecraft, 1, 36);
		minecraft.field_71456_v.func_73731_b(minecraft.field_71466_p, ""+recipe.getManaUse(), 21, 24, Color.ORANGE.getRGB());
		minecraft.field_71456_v.func_73731_b(minecraft.field_71466_p, ""+recipe.getCorruptUse(), 21, 36, Color.ORANGE.getRGB());
		// The research line sits twice the font's field_78288_b plus one pixel above the bottom.
		// With a value of 9 and height 97, yOff = 97 - 18 - 1 = 78.
		int yOff = recipeHeight - minecraft.field_71466_p.field_78288_b*2 - 1;
		// Unlike the arcane wrapper, there is no null check, so every ritual recipe must have a
		// requirement.
		String s = ""+I18n.func_74838_a(recipe.getRequirement().unlocalname());
		if (ModHelper.mouseInArea(mouseX, mouseY, 1, yOff, 1+minecraft.field_71466_p.func_78256_a(s), yOff+minecraft.field_71466_p.field_78288_b))
			minecraft.field_71456_v.func_73731_b(minecraft.field_71466_p, s, 1, yOff, Color.YELLOW.getRGB());
		else
			minecraft.field_71456_v.func_73731_b(minecraft.field_71466_p, s, 1, yOff, Color.ORANGE.getRGB());
    }
	
	public List<String> getTooltipStrings(int mouseX, int mouseY) {
    	// 97 is the category background height, written in here because no recipe height is
    	// passed, so this hover box matches drawInfo's only when recipeHeight is 97. It returns
    	// null when the mouse is not over the name.
    	int yOff = 97 - Minecraft.func_71410_x().field_71466_p.field_78288_b*2 - 1;
    	String s = ""+I18n.func_74838_a(recipe.getRequirement().unlocalname());
    	if (ModHelper.mouseInArea(mouseX, mouseY, 1, yOff, 1+Minecraft.func_71410_x().field_71466_p.func_78256_a(s), yOff+Minecraft.func_71410_x().field_71466_p.field_78288_b))
    		return ModHelper.wrap(TextFormatting.GOLD+I18n.func_74838_a("tooltip.recipe.researchreq"));
    	return null;
    }
	
	public RitualRecipe getRecipe() {
		return recipe;
	}
}
