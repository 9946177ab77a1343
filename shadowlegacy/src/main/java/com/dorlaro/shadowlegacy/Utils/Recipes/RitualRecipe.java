/*
 * Ritual recipes are kept per ERitual in a static map whose lists are created up front, and each
 * constructor appends to its ritual's list. A recipe holds result stacks, inputs given as stack
 * lists or ore-dictionary names, a research, and mana and corruption costs stored scaled by
 * ManaClass.multi. getRecipe picks the first registered recipe whose inputs each take one distinct
 * placed stack with none left over; canDo, hasResearch and doThis then check and spend for a
 * player.
 */
package com.dorlaro.shadowlegacy.Utils.Recipes;

import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitual;
import com.dorlaro.shadowlegacy.Blocks.Ritual.RitualTE;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataMana;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.Mana.IMana;
import com.dorlaro.shadowlegacy.Utils.Mana.ManaClass;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.IlordRequirement;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RitualRecipe implements IlordRequirement {

	public static HashMap<ERitual, List<RitualRecipe>> recipes = new HashMap<ERitual, List<RitualRecipe>>();
	static {
		// Every ritual gets an empty list here, so recipes.get(ritual) finds a list for each
		// constant.
		for (ERitual r : ERitual.values()) recipes.put(r, new ArrayList<RitualRecipe>());
	}
	
	private ERitual ritual;
	private EResearch research;
	private List<ItemStack> results;
	private List<Object> input;
	
	private int manaUse = 0;
	private int corruptUse = 0;
	
	public RitualRecipe(ERitual ritual, EResearch research, int manaUse, int corruptUse, List<ItemStack> result, List<Object> input) {
		this.research = research;
		this.results = result;
		this.input = input;
		// Costs are stored multiplied and divided back by the getters, so getManaUse returns the
		// value passed here.
		this.manaUse = manaUse*ManaClass.multi;
		this.corruptUse = corruptUse*ManaClass.multi;
		this.ritual = ritual;
		recipes.get(ritual).add(this);
	}
	
	public RitualRecipe(ERitual ritual, int manaUse, int corruptUse, Object... objects) {
		List<ItemStack> results = new ArrayList<ItemStack>();
		List<Object> inputs = new ArrayList<Object>();
		EResearch research = null;
		boolean outputs = true;
		// Stacks before the first EResearch are results; after it, stacks become wrapped inputs
		// and Strings ore names, while earlier Strings and other types are dropped, e.g. (out,
		// research, stackA, "name") gives results [out] and two inputs.
		for (Object o : objects) {
			if (o instanceof EResearch) {
				research = (EResearch)o;
				outputs = false;
			} else if (o instanceof ItemStack) {
				if (outputs) results.add((ItemStack)o);
				else inputs.add(ModHelper.wrap(new ItemStack[] {(ItemStack)o}));
			} else if (o instanceof String) {
				if (!outputs) inputs.add(o);
			}
		}
		this.research = research;
		this.results = results;
		this.input = inputs;
		this.manaUse = manaUse*ManaClass.multi;
		this.corruptUse = corruptUse*ManaClass.multi;
		this.ritual = ritual;
		recipes.get(ritual).add(this);
	}
	
	public EResearch getRequirement() {
		return this.research;
	}
	
	public List<ItemStack> getResults() {
		return this.results;
	}
	
	public List<Object> getInput() {
		return this.input;
	}

	public EResearch getResearch() {
		return this.research;
	}
	
	public static RitualRecipe getRecipe(RitualTE te) {
		ERitual ritual = te.getRitual();
		List<ItemStack> stacks = te.getStacks();
		List<ItemStack> working = new ArrayList<ItemStack>();
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			// Empty slots are skipped so only placed items count toward the input total.
			if (!stack.func_190926_b()) working.add(stack);
		}
		return getRecipe(ritual,working);
	}
	
	public static RitualRecipe getRecipe(ERitual ritual, List<ItemStack> stacks) {
		for (RitualRecipe recipe : recipes.get(ritual)) {
			boolean matches = true;
			// A fresh copy per recipe, since matched stacks are removed as inputs consume them.
			List<ItemStack> working = new ArrayList<ItemStack>(stacks);
			for (Object input : recipe.input) {
				List<ItemStack> accepted = null;
				if (input instanceof List) accepted = (List<ItemStack>)input;
				else accepted = OreDictionary.getOres((String)input);
				// An index of -1 rejects this recipe; otherwise that stack is removed so it cannot
				// fill a second input.
				int index = ModHelper.listIndexAnyStack(working, accepted);
				if (index == -1) {
					matches = false;
					break;
				}
				working.remove(index);
			}
			// The size check rejects extra items: two inputs against three placed stacks fail even
			// if both inputs matched.
			if (matches && (stacks.size() == recipe.input.size())) return recipe;
		}
		return null;
	}
	
	public boolean canDo(EntityPlayer player) {
		IMana mana = SavedDataMana.get(player);
		// Only reads the player's pools; both must reach the scaled costs.
		return mana.getMana() >= this.manaUse && mana.getCorruption() >= this.corruptUse;
	}
	
	public boolean hasResearch(EntityPlayer player) {
		return SavedDataResearch.hasResearch(player, this.research);
	}
	
	public void doThis(EntityPlayer player) {
		// Spends the scaled costs through ModHelper.useMana; nothing here checks canDo first.
		ModHelper.useMana(player, this.manaUse, this.corruptUse);
	}

	public ERitual getRitual() {
		return this.ritual;
	}
	
	public int getCorruptUse() {
		return this.corruptUse/ManaClass.multi;
	}
	
	public int getManaUse() {
		return this.manaUse/ManaClass.multi;
	}
}
