/*
 * Enumerates the item kinds, each paired with a lowercase name string, and keeps one static map
 * from each constant to its Item instance, shared by all constants. Both getItem lookups read that
 * map, so they return null for any constant whose Item has not yet been put into it.
 */
package com.dorlaro.shadowlegacy.Items;

import java.util.HashMap;

import net.minecraft.item.Item;

public enum EItems {
	
	BOOK("book_knowledge"), 
	
	CRYSTAL("crystal_basic"), DUST("runic_dust"), SEED("crystal_seed"),
	
	//ELEMENTAL EQUIPMENTS
	
	CHALK("chalk"),
	CHALK_ARCANA("chalk_arcana"),
	
	NATURAL_PICK("natural_pick"), NATURAL_AXE("natural_axe"), NATURAL_SHOVEL("natural_shovel"), NATURAL_HOE("natural_hoe"), NATURAL_SWORD("natural_sword"),
	
	WATER_PICK("water_pick"), WATER_AXE("water_axe"), WATER_SHOVEL("water_shovel"), WATER_HOE("water_hoe"), WATER_SWORD("water_sword"),
	
	EARTH_PICK("earth_pick"), EARTH_AXE("earth_axe"), EARTH_SHOVEL("earth_shovel"), EARTH_HOE("earth_hoe"), EARTH_SWORD("earth_sword"),
	
	FIRE_PICK("fire_pick"), FIRE_AXE("fire_axe"), FIRE_SHOVEL("fire_shovel"), FIRE_HOE("fire_hoe"), FIRE_SWORD("fire_sword"),
	
	AIR_PICK("air_pick"), AIR_AXE("air_axe"), AIR_SHOVEL("air_shovel"), AIR_HOE("air_hoe"), AIR_SWORD("air_sword"),
	
	LIGHT_PICK("light_pick"), LIGHT_AXE("light_axe"), LIGHT_SHOVEL("light_shovel"), LIGHT_HOE("light_hoe"), LIGHT_SWORD("light_sword"),
	
	DARK_PICK("dark_pick"), DARK_AXE("dark_axe"), DARK_SHOVEL("dark_shovel"), DARK_HOE("dark_hoe"), DARK_SWORD("dark_sword"),
	
	PURE_PICK("pure_pick"), PURE_AXE("pure_axe"), PURE_SHOVEL("pure_shovel"), PURE_HOE("pure_hoe"), PURE_SWORD("pure_sword"),

	MANA_PICK("mana_pick"), MANA_AXE("mana_axe"), MANA_SHOVEL("mana_shovel"), MANA_HOE("mana_hoe"), MANA_SWORD("mana_sword"),
	
	RUNE_BLANK("rune_blank"),
	RUNE_HEAL("rune_heal"),
	RUNE_DEFENCE("rune_defence"),
	RUNE_AGILITY("rune_agility"),
	RUNE_COMBAT("rune_combat"),
	RUNE_TELEPORT("rune_teleport"),
	RUNE_PURIFY("rune_purify"),
	RUNE_CHANGE("rune_change"),
	
	EMERALD_TABLET("emerald_tablet"),
	
	PHILOSOPHERS_STONE("philosopher_stone"),
	
	INGOT_MANA("ingot_mana"),
	
	STAFF_ROD1("staff_rod1"),
	STAFF_ROD2("staff_rod2"),
	STAFF_ROD3("staff_rod3"),
	
	STAFF("staff"),
	WAND("wand"),
	
	FOCUS_CRYSTAL("focus_crystal"),
	
	ARTIFACT("artifact"),
	
	RUNESTONES("stone_runestone"),
	INSCRIPTION_TILE("inscription_tile"),
	
	ARCANE_BOW("bow"),
	
	VOID_CRYSTAL("void_crystal"),
	
	ORE_CRYSTAL("ore_crystal"),
	
	GLIDER("glider")
	;
	
	/**
	 * The string given to the constructor, fixed for each constant. Several differ from the
	 * constant name: PHILOSOPHERS_STONE holds "philosopher_stone" and ARCANE_BOW holds "bow".
	 */
	private final String name;
	/**
	 * Public, mutable and shared by every constant. Whatever fills it decides what getItem
	 * returns, and a later put for the same key replaces the earlier Item.
	 */
	public static HashMap<EItems, Item> items = new HashMap<>();
	
	private EItems(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public static Item getItem(EItems item) {
		return items.get(item);
	}
	
	/**
	 * Same lookup as the static overload, with this constant as the key.
	 */
	public Item getItem() {
		return items.get(this);
	}
	
}
