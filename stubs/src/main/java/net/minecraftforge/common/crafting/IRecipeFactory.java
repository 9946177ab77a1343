// Stand-in for Forge's IRecipeFactory so that the mod runs without Minecraft.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipe;

/** Builds a recipe from its JSON definition. */
public interface IRecipeFactory {
	IRecipe parse(JsonContext context, JsonObject json);
}
