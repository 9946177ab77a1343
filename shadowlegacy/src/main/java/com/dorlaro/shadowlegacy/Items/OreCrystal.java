/*
 * Item with one subtype per entry in oreNames, where the metadata is the index. initCrafting
 * registers one furnace recipe per subtype from getResult, so the order of oreNames and the cases
 * of the switch must stay aligned index by index.
 */
package com.dorlaro.shadowlegacy.Items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.NonNullList;

// Crystallised ore, one subtype per ore; it smelts to twice the ore's usual result
public class OreCrystal extends BasicItem {

	/**
	 * The position of a name here is both the item's metadata and its case in getResult; a name
	 * with no case would smelt to an empty stack.
	 */
	public static final String[] oreNames = {"iron", "gold", "diamond", "emerald", "coal", "redstone", "lapis", "quartz"};

	public OreCrystal(EItems item) {
		super(item);
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	public static ItemStack getResult(int ore) {
		switch (ore) {
		case 0: return new ItemStack(Items.field_151042_j, 2);
		case 1: return new ItemStack(Items.field_151043_k, 2);
		case 2: return new ItemStack(Items.field_151045_i, 2);
		case 3: return new ItemStack(Items.field_151166_bC, 2);
		case 4: return new ItemStack(Items.field_151044_h, 2);
		// Redstone and lapis give 8 each instead of 2.
		case 5: return new ItemStack(Items.field_151137_ax, 8);
		case 6: return new ItemStack(Items.field_151100_aR, 8, 4); // lapis lazuli
		case 7: return new ItemStack(Items.field_151128_bU, 2);
		}
		// Ore indexes outside 0–7 get the empty stack.
		return ItemStack.field_190927_a;
	}

	public static void initCrafting(FurnaceRecipes fr) {
		for (int i = 0; i < oreNames.length; i++) {
			// One recipe per ore name, each giving 1.0 experience when smelted.
			fr.func_151394_a(new ItemStack(EItems.ORE_CRYSTAL.getItem(), 1, i), getResult(i), 1.0F);
		}
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (tab.equals(this.func_77640_w()) || tab.equals(CreativeTabs.field_78027_g)) {
			for (int i = 0; i < oreNames.length; i++) items.add(new ItemStack(this, 1, i));
		}
	}

}
