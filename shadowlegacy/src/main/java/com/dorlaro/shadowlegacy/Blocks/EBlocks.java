/*
 * Enum of the mod's blocks. Each entry carries the lowercase name that block constructors pass to
 * func_149663_c and use for the registry path, plus a static map from each entry to its built
 * block.
 */
package com.dorlaro.shadowlegacy.Blocks;

import java.util.HashMap;

import net.minecraft.block.Block;

public enum EBlocks {
	
	//COLOURED BLOCKS
	PLANKS("planks"), COBBLE("cobble"), STONE("stone"), STONE_PANEL("stone_panel"), BRICK("brick"),
	BIG_BRICK("bbrick"), BIG_BRICK_CRACKED("bbrick_cracked"), BIG_BRICK_CARVED("bbrick_carved"),
	PRIS_DARK("pris_dark"), PRIS_BRICK("pris_brick"), PLAIN("plain"), TILE("tile"),
	MARBLED("marbled"), MARBLED_BRICK("mbrick"), MARBLED_BIG_BRICK("mbbrick"),
	
	/**
	 * Fifteen stair types, in the same order as the fifteen coloured types above; the slab group
	 * repeats that order.
	 */
	PLANK_STAIRS("planks_stairs"), COBBLE_STAIRS("cobble_stairs"), STONE_STAIRS("stone_stairs"), STONE_PANEL_STAIRS("stone_panel_stairs"), BRICK_STAIRS("brick_stairs"),
	BIG_BRICK_STAIRS("bbrick_stairs"), BIG_BRICK_CRACKED_STAIRS("bbrick_cracked_stairs"), BIG_BRICK_CARVED_STAIRS("bbrick_carved_stairs"),
	PRIS_DARK_STAIRS("pris_dark_stairs"), PRIS_BRICK_STAIRS("pris_brick_stairs"), PLAIN_STAIRS("plain_stairs"), TILE_STAIRS("tile_stairs"),
	MARBLED_STAIRS("marbled_stairs"), MARBLED_BRICK_STAIRS("mbrick_stairs"), MARBLED_BIG_BRICK_STAIRS("mbbrick_stairs"),
	
	PLANK_SLAB("planks_slab"), COBBLE_SLAB("cobble_slab"), STONE_SLAB("stone_slab"), STONE_PANEL_SLAB("stone_panel_slab"), BRICK_SLAB("brick_slab"),
	BIG_BRICK_SLAB("bbrick_slab"), BIG_BRICK_CRACKED_SLAB("bbrick_cracked_slab"), BIG_BRICK_CARVED_SLAB("bbrick_carved_slab"),
	PRIS_DARK_SLAB("pris_dark_slab"), PRIS_BRICK_SLAB("pris_brick_slab"), PLAIN_SLAB("plain_slab"), TILE_SLAB("tile_slab"),
	MARBLED_SLAB("marbled_slab"), MARBLED_BRICK_SLAB("mbrick_slab"), MARBLED_BIG_BRICK_SLAB("mbbrick_slab"),
	
	GLOWSTONE("glowstone"), LANTERN("lantern"), LAMP("lamp"),
	
	CRYSTAL("crystal_block"),
	CRYSTAL_ORE("crystal_ore"),
	CRYSTAL_STONE("crystal_stone"),
	MANA_INGOT_BLOCK("mana_block"),
	
	//LASER PUZZLE
	MIRROR("laser_mirror"), START("laser_start"), SPLITTER("laser_splitter"), DUAL_MIRROR("laser_dual_mirror"),
	END("laser_end"), BLOCK("laser_block"),
	
	RUNIC_LAMP("runic_lamp"),
	
	//MACHINES
	RITUAL_CIRCLE("ritual_circle"),
	BLOCK_TRANSMUTER("block_transmuter"),
	ARCANE_CRAFTER("arcane_crafter"), ARCANE_CRAFTER_ADV("arcane_crafter_adv"), VOID_CRAFTER("void_crafter"),
	WATER_STILL("water_still"), LAVA_STILL("lava_still"), ARCANE_BASIN("arcane_basin"),
	SPELL_CRAFTER("spell_crafter"),
	ARCANE_FORGE("arcane_forge"),
	ARCANE_FURNACE("arcane_furnace")
	;
	
	/**
	 * Stairs and slabs append "_<colour>" to it for the registry path, for example
	 * "cobble_stairs_7".
	 */
	private final String name;
	/**
	 * Filled as blocks are constructed; ShadowSlab and StairBlock add only the first colour of
	 * each entry.
	 */
	public static HashMap<EBlocks, Block> blocks = new HashMap<>();
	
	private EBlocks(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public Block getBlock() {
		// Null until a block for this entry has been constructed.
		return blocks.get(this);
	}
	
}
