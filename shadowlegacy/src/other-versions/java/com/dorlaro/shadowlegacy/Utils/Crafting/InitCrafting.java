package com.dorlaro.shadowlegacy.Utils.Crafting;

import com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks.ECBlock;
import com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks.ECBlockType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class InitCrafting {
	/** Maps each ECBlock type to its transmuter item lists; serves as a list of all transmuter types. */
	public static Map<ECBlockType, List<List<Item>>> transmuterMap = new HashMap<>();
	
	public static void init() {
		// Every type gets a list first so get() below never returns null. Calling init again
		// replaces the lists rather than appending to them.
		for(ECBlockType type : ECBlockType.values()) transmuterMap.put(type, new ArrayList<>());
		
		for(ECBlock ecBlock : ECBlock.values()) {
			List<Item> list = new ArrayList<>();
			// Each list has 17 items: the uncoloured default at index 0, then 16 coloured blocks.
			// blocks must hold at least 16 entries.
			putDefaultOption(ecBlock, list);
			for(int i = 0; i < 16; i++) list.add(ecBlock.blocks.get(i).func_199767_j());
			transmuterMap.get(ecBlock.ecBlockType).add(list);
		}
		
		// Adds a copy of the first plank list for each other plank item
		Item[] planks = { Items.field_221588_p, Items.field_221587_o, Items.field_221589_q, Items.field_221590_r, Items.field_221591_s };
		List<List<Item>> plankList = transmuterMap.get(ECBlockType.PLANKS);
		// Assumes some ECBlock of type PLANKS exists. The copies share its coloured entries and
		// differ only at index 0.
		List<Item> defaultList = plankList.get(0);
		for(Item i : planks) {
			List<Item> copy = new ArrayList<>(defaultList);
			copy.set(0, i);
			plankList.add(copy);
		}
	}
	
	/** Adds the first, uncolored item of the transmuter list for the given block. */
	public static void putDefaultOption(ECBlock ecBlock, List<Item> list) {
		switch(ecBlock) {
		case COBBLE: 		list.add(Items.field_221585_m); 	return;
		case STONE: 		list.add(Items.field_221574_b); 	return;
		case BBRICK: 		list.add(Items.field_221723_cX); 	return;
		case BBRICK_CRACKED: list.add(Items.field_221727_cZ); return;
		case BBRICK_CARVED:	list.add(Items.field_221782_da); 	return;
		case PLANKS:		list.add(Items.field_221586_n); 	return;
		case GLOWSTONE:		list.add(Items.field_221695_cJ); 	return;
		// For other blocks the first coloured block doubles as the default, so it appears twice in
		// the list.
		default:			list.add(ecBlock.blocks.get(0).func_199767_j());
		}
	}
}
