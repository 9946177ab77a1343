package com.dorlaro.shadowlegacy.Blocks.Ritual;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import net.minecraft.item.ItemStack;

// A ritual is chosen by putting its reagent, an elemental dust, into an empty circle
public enum ERitual {
	/**
	 * The number is the metadata of the dust used as this ritual's reagent. If two rituals shared
	 * a number, fromReagent would always pick the one declared first.
	 */
	MANA(7), TRANSMUTE(1), FUSE(3), DEFUSE(4), SEED(0), RESEARCH(5);
	
	private final int element;
	/**
	 * Stays empty until init runs, so fromReagent matches nothing before then.
	 */
	private ItemStack reagent = ItemStack.field_190927_a;
	
	private ERitual(int element) {
		this.element = element;
	}
	
	// Builds the reagents, once the items exist
	public static void init() {
		for (ERitual r : values()) r.reagent = new ItemStack(EItems.DUST.getItem(), 1, r.element);
	}
	
	public ItemStack createStack() {
		// Callers get a copy and can change it without touching the shared reagent.
		return reagent.func_77946_l();
	}
	
	public static ERitual fromReagent(ItemStack stack) {
		if (stack == null || stack.func_190926_b()) return null;
		for (ERitual r : values()) {
			if (!r.reagent.func_190926_b() && ModHelper.compareStacksNoNBT(r.reagent, stack)) return r;
		}
		return null;
	}
	
	@Override
	public String toString() {
		// RitualRender builds the rune texture path from this lower-case name.
		return name().toLowerCase();
	}
}
