/*
 * Describes each family of coloured block as an enum entry holding its material, sound, harvest
 * tool, light value, kind, and whether slab and stair variants are wanted.
 * MultiColoredBlock.createColouredBlocks walks these entries and builds sixteen colours of each,
 * and every base block built adds itself to its entry's blocks list. The shorter constructors
 * delegate to the eight-argument one, with field_151576_e, field_185851_d and PICKAXE as defaults.
 * With 22 entries, 19 of them flagged for both variants, a full run creates 352 base blocks, 304
 * slabs and 304 stairs.
 */
package com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public enum ECBlock {
	COBBLE("cobble", ECBlockType.STONE, true, true),
	STONE("stone", ECBlockType.STONE, true, true),
	BBRICK("bbrick", ECBlockType.STONE, true, true),
	BBRICK_CRACKED("bbrick_cracked", ECBlockType.STONE, true, true),
	BBRICK_CARVED("bbrick_carved", ECBlockType.STONE, true, true),
	BRICK("brick", ECBlockType.STONE, true, true),
	/**
	 * This is the only entry that uses the full constructor, so it is the only one with its own
	 * material, its own sound and AXE in place of the stone defaults.
	 */
	PLANKS("planks", Material.field_151575_d, SoundType.field_185848_a, ToolType.AXE, 0, ECBlockType.PLANKS, true, true),
	STONE_PANEL("stone_panel", ECBlockType.STONE, true, true),
	PRIS_BRICK("pris_brick", ECBlockType.STONE, true, true),
	PRIS_DARK("pris_dark", ECBlockType.STONE, true, true),
	MARBLED("marbled", ECBlockType.STONE, true, true),
	MBBRICK("mbbrick", ECBlockType.STONE, true, true),
	MBRICK("mbrick", ECBlockType.STONE, true, true),
	TILE("tile", ECBlockType.STONE, true, true),
	/**
	 * Light value 15 with no slab or stair, so only the sixteen base blocks are built for this
	 * entry and for the next two.
	 */
	GLOWSTONE("glowstone", 15, ECBlockType.GLOW),
	LANTERN("lantern", 15, ECBlockType.GLOW),
	LAMP("lamp", 15, ECBlockType.GLOW),
	NBRICK("nbrick", ECBlockType.STONE, true, true),
	NMBRICK("nmbrick", ECBlockType.STONE, true, true),
	SQUARES("squares", ECBlockType.STONE, true, true),
	/**
	 * Like OCT, this keeps the glow light value of 15 and still gets slab and stair variants.
	 */
	MAGMA("magma", 15, ECBlockType.GLOW, true, true),
	OCT("oct", 15, ECBlockType.GLOW, true, true);
	
	public final boolean stairBlock;
	public final boolean slabBlock;
	public final Material material;
	public final ToolType type;
	public final SoundType sType;
	public final int lightValue;
	public final ECBlockType ecBlockType;
	public final String name;
	/**
	 * Filled by MultiColoredBlock's constructor, one block per colour, so the capacity of 16
	 * matches the colour loop; slabs and stairs are not added here.
	 */
	public List<Block> blocks;
	
	ECBlock(String name, ECBlockType blockType) {
		this(name, Material.field_151576_e, SoundType.field_185851_d, ToolType.PICKAXE, 0, blockType, false, false);
	}
	
	ECBlock(String name, ECBlockType blockType, boolean stairBlock, boolean slabBlock) {
		this(name, Material.field_151576_e, SoundType.field_185851_d, ToolType.PICKAXE, 0, blockType, stairBlock, slabBlock);
	}
	
	ECBlock(String name, Material material, SoundType sType, ToolType type, int lightValue, ECBlockType blockType, boolean stairBlock, boolean slabBlock) {
		this.name = name;
		this.material = material;
		this.type = type;
		this.lightValue = lightValue;
		this.ecBlockType = blockType;
		this.stairBlock = stairBlock;
		this.slabBlock = slabBlock;
		this.sType = sType;
		this.blocks = new ArrayList<Block>(16);
	}
	
	ECBlock(String name, int lightValue, ECBlockType blockType) {
		this(name, Material.field_151576_e, SoundType.field_185851_d, ToolType.PICKAXE, lightValue, blockType, false, false);
	}
	
	ECBlock(String name, int lightValue, ECBlockType blockType, boolean stairBlock, boolean slabBlock) {
		this(name, Material.field_151576_e, SoundType.field_185851_d, ToolType.PICKAXE, lightValue, blockType, stairBlock, slabBlock);
	}

	public String getName() {
		return name;
	}
}
