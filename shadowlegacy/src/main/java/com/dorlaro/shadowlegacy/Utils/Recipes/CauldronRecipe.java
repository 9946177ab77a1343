/*
 * Each cauldron recipe stores three accepted-stack lists, an output, two colours built from RGB
 * triples, a lava flag and a fluid amount, and appends itself to the static recipes list. The list
 * and single-stack constructors funnel into the first one, which also registers a research-gated
 * shapeless crafting recipe when a research is given. The Object constructor resolves each input
 * from a list, an ore-dictionary name or one stack, and always registers that crafting recipe.
 */
package com.dorlaro.shadowlegacy.Utils.Recipes;

import com.dorlaro.shadowlegacy.Utils.Recipes.Research.LordShapelessRecipe;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreDictionary;

public class CauldronRecipe {

	/**
	 * Filled by every constructor in creation order; nothing here removes entries.
	 */
	public static List<CauldronRecipe> recipes = new ArrayList<CauldronRecipe>();
	
	public List<ItemStack> input1;
	public List<ItemStack> input2;
	public List<ItemStack> input3;
	public ItemStack output = ItemStack.field_190927_a;
	
	public boolean lava = false;
	
	public Color c1, c2;
	
	public int fluidAmt = 8;
	
	public CauldronRecipe(List<ItemStack> input1, List <ItemStack> input2, List<ItemStack> input3, ItemStack output,
			int r1, int g1, int b1, int r2, int g2, int b2, boolean lava, int fluidAmt, EResearch research) {
		this.input1 = input1;
		this.input2 = input2;
		this.input3 = input3;
		this.output = output;
		this.c1 = new Color(r1,g1,b1);
		this.c2 = new Color(r2,g2,b2);
		this.lava = lava;
		this.fluidAmt = fluidAmt;
		recipes.add(this);
		if (research != null) {
			// Integer division, so fluidAmt must be nonzero: fluidAmt 2 gives 4, 3 gives 2, and
			// anything above 8 gives 0.
			int cnt = 8/fluidAmt;
			// Same item and metadata as output, with the count set to cnt.
			ItemStack out = new ItemStack(output.func_77973_b(),cnt,output.func_77960_j());
			// One input2 slot plus cnt input3 slots: with cnt 4, vals[0] holds input2 and vals[1]
			// to vals[4] hold input3.
			Object[] vals = new Object[cnt+1];
			vals[0] = Ingredient.func_193369_a(input2.toArray(new ItemStack[input2.size()]));
			for (int i = 1; i < vals.length; i++) vals[i] = Ingredient.func_193369_a(input3.toArray(new ItemStack[input3.size()]));
			InitCrafting.addRecipe(new LordShapelessRecipe(research,out,vals));
		}
	}
	
	public CauldronRecipe(List<ItemStack> input1, ItemStack input2, ItemStack input3,ItemStack output,
			int r1, int g1, int b1, int r2, int g2, int b2, boolean lava, int fluidAmt, EResearch research) {
		this(input1,Collections.singletonList(input2),Collections.singletonList(input3),output,r1,g1,b1,r2,g2,b2,lava,fluidAmt,research);
	}
	
	public CauldronRecipe(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack output,
			int r1, int g1, int b1, int r2, int g2, int b2, boolean lava, int fluidAmt, EResearch research) {
		this(Collections.singletonList(input1),Collections.singletonList(input2),Collections.singletonList(input3),output,
				r1,g1,b1,r2,g2,b2,lava,fluidAmt,research);
	}
	
	public CauldronRecipe(Object input1, Object input2, Object input3,ItemStack output,
			int r1, int g1, int b1, int r2, int g2, int b2, boolean lava, int fluidAmt, EResearch research) {
		// Unchecked casts: a List is used as is, a String becomes its ore-dictionary stacks, and
		// anything else must be an ItemStack or the cast throws.
		if (input1 instanceof List) this.input1 = (List<ItemStack>)input1;
		else if (input1 instanceof String) this.input1 = OreDictionary.getOres((String)input1);
		else this.input1 = Collections.singletonList((ItemStack)input1);
		if (input2 instanceof List) this.input2 = (List<ItemStack>)input2;
		else if (input2 instanceof String) this.input2 = OreDictionary.getOres((String)input2);
		else this.input2 = Collections.singletonList((ItemStack)input2);
		if (input3 instanceof List) this.input3 = (List<ItemStack>)input3;
		else if (input3 instanceof String) this.input3 = OreDictionary.getOres((String)input3);
		else this.input3 = Collections.singletonList((ItemStack)input3);
		this.output = output;
		this.c1 = new Color(r1,g1,b1);
		this.c2 = new Color(r2,g2,b2);
		this.lava = lava;
		this.fluidAmt = fluidAmt;
		recipes.add(this);
		// Unlike the first constructor, this runs even when research is null, and a null
		// requirement lets the crafting recipe match in any grid.
		int cnt = 8/fluidAmt;
		ItemStack out = new ItemStack(output.func_77973_b(),cnt,output.func_77960_j());
		Object[] vals = new Object[cnt+1];
		// Ore names and single stacks go in unchanged as shapeless ingredients; only lists are
		// turned into an Ingredient.
		if (input2 instanceof String) vals[0] = (String) input2;
		else if (input2 instanceof List) {
			List<ItemStack> stacks = (List<ItemStack>)input2;
			vals[0] = Ingredient.func_193369_a(stacks.toArray(new ItemStack[stacks.size()]));
		} else vals[0] = (ItemStack)input2;
		for (int i = 1; i < vals.length; i++) {
			if (input3 instanceof String) vals[i] = (String) input3;
			else if (input3 instanceof List) {
				List<ItemStack> stacks = (List<ItemStack>)input3;
				vals[i] = Ingredient.func_193369_a(stacks.toArray(new ItemStack[stacks.size()]));
			} else vals[i] = (ItemStack)input3;
		}
		InitCrafting.addRecipe(new LordShapelessRecipe(research,out,vals));
	}
	
}
