/*
 * Defines every research entry with a difficulty and joins the entries into a graph through
 * ResearchInstance objects. init() creates one ResearchInstance per entry, passing a string, zero
 * or more other entries and, for some, an EObjective, and attaches player callbacks to BASICS,
 * DUST and CHALK. onUnlock later runs an entry's callback if init set one. initClient() gives
 * entries their display stacks on the client. All of this is mutable state held on the shared enum
 * constants.
 */
package com.dorlaro.shadowlegacy.Utils.Research;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Utils.CustomRunnable;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Constants without an argument use the no-argument constructor, which gives difficulty 3.
 */
public enum EResearch
{
	//BASIC
	BASICS,
	DUST,
	CRYSTAL,
	CHALK(4),
	RITUAL,
	//SLATE
	TOOLS(4),
	PLATES,
	//ELEMENTAL
	IMPROVED_TOOLS(6),
	WATER_UTIL,
	EARTH_UTIL,
	FIRE_UTIL,
	AIR_UTIL,
	LIGHT_UTIL,
	DARK_UTIL,
	//INFUSION
	BLOCK_TRANS,
	BASIN(6),
	BASIN_CRAFTING,
	ARCANE_FORGE(4),
	//STAVES
	STAFF(6),
	IMPROVED_ROD,
	ULTIMATE_ROD,
	IMPROVED_CLAW,
	ULTIMATE_CLAW,
	//SPELLS
	SPELL_PROJECTILES,
	SPELL_TRINITY(5),
	SPELL_JAVELIN(6),
	SPELL_ARC(6),
	SPELL_AOE(8),
	SPELL_SCATTER(10),
	SPELL_SELECTION(5),
	SPELL_CHANNELING(10),
	SPELL_ELEMENTAL_MAGIC,
	SPELL_IMPULSE,
	SPELL_BLINK(6),
	SPELL_SHADOW_DAMAGE(6),
	SPELL_VOID_DAMAGE(10),
	SPELL_GRAVITY_WELL(10),
	SPELL_AMPLIFIED(10),
	SPELL_FRUGAL(10),
	SPELL_RANGED(8),
	SPELL_LOBBING(8),
	ADVANCED_CHALK,
	WAND(4),
	RUNESTONES(6),
	RUNESTONES_ADV(10),
	CRAFTING_ADV(6),
	SPELL_DISK(6),
	SPELL_BLASTING(8),
	ARCANE_BOW(6),
	VOID_CRYSTALS(8),
	ARCANE_FURNACE;
	
	/**
	 * Starts as the shared constant stack and gets a real item only from initClient, so on a
	 * server every entry keeps it.
	 */
	public ItemStack display = ItemStack.field_190927_a;
	private String unlocalname = null;
	public ResearchInstance instance;
	
	private CustomRunnable<EntityPlayer> unlock = null;	
	/**
	 * Fixed per constant: 3 by default, else the constructor argument, e.g. CHALK is 4 and
	 * SPELL_SCATTER is 10.
	 */
	public final int difficulty;
	
	private EResearch(int difficulty)
	{
		this.difficulty = difficulty;
	}
	
	private EResearch()
	{
		this(3);
	}
	
	/**
	 * Built once from the constant's name, lowercased, and cached: CHALK gives
	 * "research.sl.chalk", SPELL_AOE gives "research.sl.spell_aoe".
	 */
	public String unlocalname()
	{
		if(unlocalname == null) { unlocalname = "research.sl." + this.toString().toLowerCase(); }
		return unlocalname;
	}
	
	/**
	 * Each call builds fresh ResearchInstance objects and reassigns the three callbacks.
	 */
	public static void init()
	{
		new ResearchInstance(BASICS, "basic");
		// Unlocking BASICS grants the "dusts" advancement through ModHelper.
		BASICS.unlock = (EntityPlayer p) -> { ModHelper.applyAdvancement(p, "dusts"); };
		
		new ResearchInstance(DUST, "", BASICS);
		DUST.unlock = (EntityPlayer p) -> { ModHelper.applyAdvancement(p, "crystal"); };
		
		new ResearchInstance(CRYSTAL, "", DUST);
		new ResearchInstance(CHALK, "calcite", BASICS);
		// CHALK uses applyAdvancement2 rather than applyAdvancement.
		CHALK.unlock = (EntityPlayer p) -> { ModHelper.applyAdvancement2(p, "ritual"); };
		
		new ResearchInstance(RITUAL, "", CHALK);
		// BASIN's own instance is created further down; the constant exists from class load, so
		// naming it earlier is valid whatever the order.
		new ResearchInstance(BLOCK_TRANS, "transmute", BASIN);
		
		new ResearchInstance(TOOLS, "equipment", CRYSTAL);
		new ResearchInstance(BASIN, "infusion", RITUAL, CRYSTAL);
		new ResearchInstance(PLATES, "slate", TOOLS, BASIN);
		
		new ResearchInstance(IMPROVED_TOOLS, "elemental", PLATES);
		// When an EObjective is given, it comes last, after the other entries.
		new ResearchInstance(BASIN_CRAFTING, "", BASIN, EObjective.BASIN_USAGE);
		
		// The six elemental utilities all take IMPROVED_TOOLS, each with its matching objective.
		new ResearchInstance(WATER_UTIL, "", IMPROVED_TOOLS, EObjective.WATER_UTIL);
		new ResearchInstance(EARTH_UTIL, "", IMPROVED_TOOLS, EObjective.EARTH_UTIL);
		new ResearchInstance(FIRE_UTIL, "", IMPROVED_TOOLS, EObjective.FIRE_UTIL);
		new ResearchInstance(AIR_UTIL, "", IMPROVED_TOOLS, EObjective.AIR_UTIL);
		new ResearchInstance(LIGHT_UTIL, "", IMPROVED_TOOLS, EObjective.LIGHT_UTIL);
		new ResearchInstance(DARK_UTIL, "", IMPROVED_TOOLS, EObjective.DARK_UTIL);
		
		new ResearchInstance(STAFF, "staves", IMPROVED_TOOLS);
		
		new ResearchInstance(IMPROVED_ROD, "", WAND, EObjective.IMPROVED_ROD);
		new ResearchInstance(ULTIMATE_ROD, "", IMPROVED_ROD, EObjective.ULTIMATE_ROD);
		new ResearchInstance(IMPROVED_CLAW, "", WAND, EObjective.IMPROVED_CLAW);
		new ResearchInstance(ULTIMATE_CLAW, "", IMPROVED_CLAW, EObjective.ULTIMATE_CLAW);
		
		new ResearchInstance(SPELL_PROJECTILES, "projectile", STAFF);
		new ResearchInstance(SPELL_TRINITY, "tri", SPELL_PROJECTILES);
		new ResearchInstance(SPELL_SELECTION, "select", SPELL_PROJECTILES);
		
		new ResearchInstance(SPELL_AOE, "aoe", SPELL_SELECTION);
		new ResearchInstance(SPELL_CHANNELING, "channel", SPELL_SELECTION);
		
		new ResearchInstance(SPELL_ARC, "arc", SPELL_TRINITY);
		new ResearchInstance(SPELL_JAVELIN, "javelin", SPELL_TRINITY, SPELL_SELECTION);
		new ResearchInstance(SPELL_SCATTER, "scatter", SPELL_ARC, SPELL_AOE);
		new ResearchInstance(SPELL_RANGED, "ranged", SPELL_JAVELIN);
		new ResearchInstance(SPELL_LOBBING, "lob", SPELL_TRINITY);
		
		new ResearchInstance(SPELL_ELEMENTAL_MAGIC, "element", STAFF);
		new ResearchInstance(SPELL_IMPULSE, "impulse", STAFF);
		new ResearchInstance(SPELL_BLINK, "blink", SPELL_IMPULSE);
		new ResearchInstance(SPELL_SHADOW_DAMAGE, "shadow", SPELL_BLINK, SPELL_ELEMENTAL_MAGIC);
		new ResearchInstance(SPELL_VOID_DAMAGE, "element", SPELL_SHADOW_DAMAGE);
		new ResearchInstance(SPELL_GRAVITY_WELL, "gravity", SPELL_SHADOW_DAMAGE);
		new ResearchInstance(SPELL_AMPLIFIED, "amplified", SPELL_VOID_DAMAGE);
		new ResearchInstance(SPELL_FRUGAL, "frugal", SPELL_GRAVITY_WELL);
		
		new ResearchInstance(ADVANCED_CHALK, "", CHALK, EObjective.ADVANCED_CHALK);
		new ResearchInstance(WAND, "wand", STAFF);
		
		// RUNESTONES takes the final entries of both the claw and rod branches.
		new ResearchInstance(RUNESTONES, "runes", ULTIMATE_CLAW, ULTIMATE_ROD);
		new ResearchInstance(RUNESTONES_ADV, "magmite", RUNESTONES);
		
		new ResearchInstance(CRAFTING_ADV, "unify", BASICS);
		new ResearchInstance(ARCANE_FORGE, "process", VOID_CRYSTALS);
		
		new ResearchInstance(SPELL_DISK, "link", SPELL_AOE);
		new ResearchInstance(SPELL_BLASTING, "ferrowyn", SPELL_ELEMENTAL_MAGIC);
		new ResearchInstance(ARCANE_BOW, "question", SPELL_PROJECTILES);
		
		new ResearchInstance(VOID_CRYSTALS, "tolvaren", STAFF);
		new ResearchInstance(ARCANE_FURNACE, "heat", VOID_CRYSTALS);
	}
	
	/**
	 * Client-only; entries not listed here, such as RITUAL and every SPELL_ entry, keep the
	 * default display stack.
	 */
	@SideOnly(Side.CLIENT)
	public static void initClient()
	{
		BASICS.display = new ItemStack(EItems.BOOK.getItem());
		DUST.display = new ItemStack(EItems.DUST.getItem());
		CRYSTAL.display = new ItemStack(EItems.CRYSTAL.getItem());
		CHALK.display = new ItemStack(EItems.CHALK.getItem());

		BLOCK_TRANS.display = new ItemStack(EBlocks.BLOCK_TRANSMUTER.getBlock());
		TOOLS.display = new ItemStack(EItems.NATURAL_PICK.getItem());
		BASIN.display = new ItemStack(EBlocks.ARCANE_BASIN.getBlock());
		PLATES.display = new ItemStack(EItems.RUNE_BLANK.getItem());

		IMPROVED_TOOLS.display = new ItemStack(EItems.FIRE_PICK.getItem());
		BASIN_CRAFTING.display = new ItemStack(EBlocks.ARCANE_BASIN.getBlock());
		
		// Metadata 0–5 tells apart six variants of the one artifact item.
		WATER_UTIL.display = new ItemStack(EItems.ARTIFACT.getItem(), 1, 0);
		EARTH_UTIL.display = new ItemStack(EItems.ARTIFACT.getItem(), 1, 1);
		FIRE_UTIL.display = new ItemStack(EItems.ARTIFACT.getItem(), 1, 2);
		AIR_UTIL.display = new ItemStack(EItems.ARTIFACT.getItem(), 1, 3);
		LIGHT_UTIL.display = new ItemStack(EItems.ARTIFACT.getItem(), 1, 4);
		DARK_UTIL.display = new ItemStack(EItems.ARTIFACT.getItem(), 1, 5);
		
		ADVANCED_CHALK.display = new ItemStack(EItems.CHALK_ARCANA.getItem());
		STAFF.display = new ItemStack(EItems.STAFF.getItem());
		IMPROVED_ROD.display = new ItemStack(EItems.STAFF_ROD2.getItem());
		ULTIMATE_ROD.display = new ItemStack(EItems.STAFF_ROD3.getItem());
		
		IMPROVED_CLAW.display = new ItemStack(Items.field_151043_k);
		ULTIMATE_CLAW.display = new ItemStack(EItems.INGOT_MANA.getItem());
		
		WAND.display = new ItemStack(EItems.WAND.getItem());
		
		// Both runestone entries share one item, told apart by metadata 0 and 1.
		RUNESTONES.display = new ItemStack(EItems.RUNESTONES.getItem(), 1, 0);
		RUNESTONES_ADV.display = new ItemStack(EItems.RUNESTONES.getItem(), 1, 1);
		
		CRAFTING_ADV.display = new ItemStack(EBlocks.ARCANE_CRAFTER_ADV.getBlock());
		ARCANE_FORGE.display = new ItemStack(EBlocks.ARCANE_FORGE.getBlock());
		ARCANE_BOW.display = new ItemStack(EItems.ARCANE_BOW.getItem());
		VOID_CRYSTALS.display = new ItemStack(EItems.VOID_CRYSTAL.getItem());
		
		ARCANE_FORGE.display = new ItemStack(EBlocks.ARCANE_FORGE.getBlock());
		ARCANE_FURNACE.display = new ItemStack(EBlocks.ARCANE_FURNACE.getBlock());
	}
	
	public ResearchInstance getInstance()
	{
		return instance;
	}
	
	/**
	 * True once instance is non-null.
	 */
	public boolean hasInstance()
	{
		return instance != null;
	}
	
	/**
	 * Does nothing for entries with no callback; e.g. unlocking DUST grants the "crystal"
	 * advancement.
	 */
	public void onUnlock(EntityPlayer player)
	{
		if(unlock != null)
		{
			unlock.run(player);
		}
	}
}
