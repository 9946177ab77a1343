/*
 * Parses the JSON as a standard shapeless ore recipe, rewraps it as a research-gated one, then
 * reads the integer "research" field as an index into EResearch.
 */
package com.dorlaro.shadowlegacy.Utils.Recipes.Research;

import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.JsonUtils;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class LordShapelessFactory implements IRecipeFactory {

	@Override
	public IRecipe parse(JsonContext context, JsonObject json) {
		LordShapelessRecipe recipe = new LordShapelessRecipe(null, ShapelessOreRecipe.factory(context, json));
		int num = JsonUtils.func_151208_a(json, "research", -1);
		// The default -1 or any out-of-range index leaves the requirement null.
		if (num < EResearch.values().length && num >= 0) {
			recipe.requirement = EResearch.values()[num];
		}
		return recipe;
	}

}
