/*
 * A shaped ore recipe tied to a research: every constructor takes a fresh id from
 * InitCrafting.getId(), stores the requirement and appends itself to the static recipes list.
 * Matching and crafting depend on the crafting inventory's name, so a recipe with a requirement
 * works only inside the two shadowlegacy arcane and void crafting inventories, while one without
 * works anywhere. Existing shaped recipes are converted by copying their size and ingredient grid
 * into a primer.
 */
package com.dorlaro.shadowlegacy.Utils.Recipes.Research;

import com.dorlaro.shadowlegacy.Utils.Recipes.InitCrafting;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class LordShapedRecipe extends ShapedOreRecipe implements IlordRequirement {

	public EResearch requirement = null;
	
	public static List<LordShapedRecipe> recipes = new ArrayList<LordShapedRecipe>();
	
	public LordShapedRecipe(EResearch req, Block result, Object... recipe) {
		super(InitCrafting.getId(),result,recipe);
		this.requirement = req;
		recipes.add(this);
	}

	public LordShapedRecipe(EResearch req, Item result, Object... recipe) {
		super(InitCrafting.getId(),result,recipe);
		this.requirement = req;
		recipes.add(this);
	}

	public LordShapedRecipe(EResearch req, ItemStack result, Object... recipe) {
		super(InitCrafting.getId(),result,recipe);
		this.requirement = req;
		recipes.add(this);
	}

	public LordShapedRecipe(EResearch req, ShapedOreRecipe recipe) {
		// Rebuilds from the source's width, height and ingredient grid under a new id rather than
		// the source's.
		super(InitCrafting.getId(),recipe.func_77571_b(),primer(recipe.getRecipeWidth(),recipe.getRecipeHeight(),recipe.func_192400_c()));
		this.requirement = req;
		recipes.add(this);
	}

	@SuppressWarnings("deprecation")
	public LordShapedRecipe(EResearch req, ItemStack output, CraftingHelper.ShapedPrimer primer) {
		super(InitCrafting.getId(),output,primer);
		this.requirement = req;
		recipes.add(this);
	}

	public LordShapedRecipe(EResearch req, ShapedRecipes recipe) {
		// The vanilla recipe's two grid size fields are passed as width and height.
		super(InitCrafting.getId(),recipe.func_77571_b(),primer(recipe.field_77576_b,recipe.field_77577_c,recipe.func_192400_c()));
		this.requirement = req;
		recipes.add(this);
	}

	// The grid of an existing shaped recipe, kept as it is
	private static CraftingHelper.ShapedPrimer primer(int width, int height, NonNullList<Ingredient> input) {
		CraftingHelper.ShapedPrimer primer = new CraftingHelper.ShapedPrimer();
		primer.width = width;
		primer.height = height;
		primer.input = input;
		return primer;
	}

	
	@Override
	@Nonnull
	public ItemStack func_77572_b(InventoryCrafting inventory) {
		// Outside the two named inventories a recipe with a requirement yields the empty stack.
		if (inventory.func_70005_c_().equals("shadowlegacy:arcane_crafting") || inventory.func_70005_c_().equals("shadowlegacy:void_crafting") || requirement == null) {
			return super.func_77572_b(inventory);
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_77569_a(@Nonnull InventoryCrafting inventory, @Nonnull World world) {
		// Inside those inventories the grid alone decides; no player research is checked here.
		if ((inventory.func_70005_c_().equals("shadowlegacy:arcane_crafting") || inventory.func_70005_c_().equals("shadowlegacy:void_crafting")) && super.func_77569_a(inventory,world)) return true;
		// Elsewhere only recipes with no requirement can match.
		if (requirement == null && super.func_77569_a(inventory,world)) return true;
		return false;
	}

	public EResearch getRequirement() {
		return this.requirement;
	}
	
}
