/*
 * Shapeless counterpart of the shaped research recipe: each constructor takes a new id, stores the
 * requirement and joins the static recipes list, and matching is gated by the crafting inventory's
 * name. Conversions from existing shapeless recipes pass the source's ingredient list on as the
 * ingredient arguments.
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
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class LordShapelessRecipe extends ShapelessOreRecipe implements IlordRequirement {

	public EResearch requirement = null;
	
	public static List<LordShapelessRecipe> recipes = new ArrayList<LordShapelessRecipe>();
	
	public LordShapelessRecipe(EResearch req, Block result, Object... recipe) {
		super(InitCrafting.getId(),result,recipe);
		this.requirement = req;
		recipes.add(this);
	}

	public LordShapelessRecipe(EResearch req, Item result, Object... recipe) {
		super(InitCrafting.getId(),result,recipe);
		this.requirement = req;
		recipes.add(this);
	}

	public LordShapelessRecipe(EResearch req, ItemStack result, Object... recipe) {
		super(InitCrafting.getId(),result,recipe);
		this.requirement = req;
		recipes.add(this);
	}

	public LordShapelessRecipe(EResearch req, ShapelessOreRecipe recipe) {
		// The source's output and ingredients are reused under a new id; the source recipe itself
		// is not added to recipes here.
		super(InitCrafting.getId(),recipe.func_77571_b(),recipe.func_192400_c().toArray());
		this.requirement = req;
		recipes.add(this);
	}

	public LordShapelessRecipe(EResearch req, ShapelessRecipes recipe) {
		super(InitCrafting.getId(),recipe.func_77571_b(),recipe.func_192400_c().toArray());
		this.requirement = req;
		recipes.add(this);
	}

	@Override
	@Nonnull
	public ItemStack func_77572_b(InventoryCrafting inventory) {
		// With a requirement set, any other inventory gets the empty stack instead of the result.
		if (inventory.func_70005_c_().equals("shadowlegacy:arcane_crafting") || inventory.func_70005_c_().equals("shadowlegacy:void_crafting") || requirement == null) {
			return super.func_77572_b(inventory);
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_77569_a(@Nonnull InventoryCrafting inventory, @Nonnull World world) {
		// In the arcane or void crafting inventory a matching grid is enough, requirement or not.
		if ((inventory.func_70005_c_().equals("shadowlegacy:arcane_crafting") || inventory.func_70005_c_().equals("shadowlegacy:void_crafting")) && super.func_77569_a(inventory,world)) return true;
		// Other inventories accept only recipes without a requirement.
		if (requirement == null && super.func_77569_a(inventory,world)) return true;
		return false;
	}

	public EResearch getRequirement() {
		return this.requirement;
	}
	
}
