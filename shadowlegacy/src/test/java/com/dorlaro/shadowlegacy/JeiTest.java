/*
 * Starts the game and the JEI stub, then checks what the mod's plugin registered. This covers the
 * arcane category and its recipes, the hiding of those recipes under vanilla crafting, the crafter
 * transfer handler, the ritual catalysts, the basin and the blacklist. It then checks how
 * JEIArcaneRecipeWrapper reports ingredients, how it fails on an ingredient that throws, and how
 * the arcane category lays out a narrow shaped recipe.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.CrafterContainer;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitual;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Utils.JEI.Crafting.*;
import com.dorlaro.shadowlegacy.Utils.Recipes.*;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.*;

import java.util.List;

import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import mezz.jei.recipes.BrokenCraftingRecipeException;
import mezz.jei.stub.*;

import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.host.Game;

import org.junit.jupiter.api.Test;

public class JeiTest {

	/** JEI finds the plugin and gets the arcane, ritual and basin categories, their recipes, and the hidden parts. */
	@Test
	public void jeiLoadsThePluginsCategoriesAndRecipes() {
		Game.start();
		RecordingModRegistry jei = JeiStarter.start();
		String arcane = "shadowlegacy.arcane_crafting";
		assertTrue(jei.categories.get(arcane) instanceof ArcaneCraftingProcHandler);
		// Every shaped and shapeless research recipe should appear once in the arcane category.
		int research = LordShapedRecipe.recipes.size() + LordShapelessRecipe.recipes.size();
		assertEquals(research, jei.getRecipes(arcane).size());
		List<Object> hidden = (List) jei.hidden.get(VanillaRecipeCategoryUid.CRAFTING);
		// The vanilla crafting category holds the same number of recipes, and all of them are
		// hidden, so they show only under arcane crafting.
		assertEquals(research, jei.getRecipes(VanillaRecipeCategoryUid.CRAFTING).size());
		assertTrue(hidden.containsAll(jei.getRecipes(VanillaRecipeCategoryUid.CRAFTING)));
		assertTrue(jei.transfers.stream().anyMatch(t -> t.containerClass == CrafterContainer.class && t.uid.equals(arcane)));
		Item forge = Item.func_150898_a(EBlocks.ARCANE_FORGE.getBlock());
		for (ERitual r : ERitual.values()) {
			String uid = "jei.shadowlegacy.ritual." + r;
			assertTrue(jei.categories.containsKey(uid), uid);
			// Only FUSE lists the arcane forge item as a catalyst; every other ritual must lack
			// it.
			assertEquals(r == ERitual.FUSE, jei.catalysts.get(uid).stream().anyMatch(c -> ((ItemStack) c).func_77973_b() == forge), uid);
		}
		assertEquals(CauldronRecipe.recipes.size(), jei.getRecipes("jei.shadowlegacy.basin").size());
		assertTrue(jei.isIngredientBlacklisted(new ItemStack(ShadowLegacy.instance.stairs.get(3))));
		assertTrue(jei.isIngredientBlacklisted(new ItemStack(EBlocks.WATER_STILL.getBlock())));
		// In the first conversion list, the first variant stays visible and the second is
		// blacklisted.
		List<ItemStack> variants = InitCrafting.conversions.get(0).get(0);
		assertTrue(jei.isIngredientBlacklisted(variants.get(1)));
		assertFalse(jei.isIngredientBlacklisted(variants.get(0)));

		JEIArcaneRecipeWrapper<?> first = (JEIArcaneRecipeWrapper<?>) jei.getRecipes(arcane).get(0);
		RecordingIngredients ingredients = new RecordingIngredients();
		first.getIngredients(ingredients);
		// The first wrapper's output must equal the first shaped recipe's output, which ties
		// wrapper order to LordShapedRecipe.recipes order.
		assertTrue(ItemStack.func_77989_b(LordShapedRecipe.recipes.get(0).func_77571_b(), ingredients.getOutputs(ItemStack.class).get(0).get(0)));

		// The stack lookup of this ingredient throws. Placed in slot 1 of a two-slot shapeless
		// recipe, it must make getIngredients raise BrokenCraftingRecipeException.
		Ingredient broken = new Ingredient(new ItemStack[0]) {
			@Override
			public ItemStack[] func_193365_a() {
				throw new IllegalStateException("unknown ore");
			}
		};
		NonNullList<Ingredient> inputs = NonNullList.func_191197_a(2, Ingredient.field_193370_a);
		inputs.set(1, broken);
		ShapelessRecipes recipe = new ShapelessRecipes("", ItemStack.field_190927_a, inputs);
		assertThrows(BrokenCraftingRecipeException.class, () -> new JEIArcaneRecipeWrapper<>(jei, recipe).getIngredients(new RecordingIngredients()));

		// a shaped recipe narrower than the grid keeps its shape: the wand's claw shows under its rod
		for (Object wrapper : jei.getRecipes(arcane)) {
			RecordingIngredients in = new RecordingIngredients();
			((JEIArcaneRecipeWrapper<?>) wrapper).getIngredients(in);
			if (in.getOutputs(ItemStack.class).get(0).get(0).func_77973_b() != EItems.WAND.getItem()) continue;
			RecordingRecipeLayout layout = new RecordingRecipeLayout();
			jei.categories.get(arcane).setRecipe(layout, (JEIArcaneRecipeWrapper<?>) wrapper, in);
			List<List<ItemStack>> wand = in.getInputs(ItemStack.class);
			// The wand recipe is one column wide, so its second input lands in slot 3, the start
			// of the next row of the 3-wide grid, and slot 1 stays empty.
			assertEquals(wand.get(0), layout.slots.get(0));
			assertTrue(layout.slots.get(1).isEmpty());
			assertEquals(wand.get(1), layout.slots.get(3));
			// The test returns at the first wand recipe, so fail is reached only if none exists.
			return;
		}
		fail("no wand recipe");
	}
}
