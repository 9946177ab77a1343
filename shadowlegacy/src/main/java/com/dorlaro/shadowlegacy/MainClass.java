/*
 * Builds the mod's content in one static pass. init creates two creative tabs, three potion
 * effects, every block and item, sixteen colour variants of each stair and slab, and seven tile
 * entity registrations, then fills the default research and passive maps. prepareRendering runs
 * only on the client: it asks each IShadowItem in EItems.items to set up its model and then
 * registers block renderers. Static fields hold the state the rest of the mod shares: config
 * flags, modifier UUIDs, default maps and HUD elements. init must run before anything reads the
 * tabs, potions or default maps. prepareRendering only covers items already in EItems.items when
 * it is called.
 */
package com.dorlaro.shadowlegacy;

import com.dorlaro.shadowlegacy.Blocks.ArcaneForge.ForgeBlock;
import com.dorlaro.shadowlegacy.Blocks.ArcaneForge.ForgeTE;
import com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace.FurnaceBlock;
import com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace.FurnaceTE;
import com.dorlaro.shadowlegacy.Blocks.BasicBlock;
import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.CrafterBlock;
import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.CrafterTE;
import com.dorlaro.shadowlegacy.Blocks.BlockRenderer;
import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuterBlock;
import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuterTE;
import com.dorlaro.shadowlegacy.Blocks.Cauldron.CauldronBlock;
import com.dorlaro.shadowlegacy.Blocks.Cauldron.CauldronFluidBlock;
import com.dorlaro.shadowlegacy.Blocks.Cauldron.CauldronTE;
import com.dorlaro.shadowlegacy.Blocks.Coloured.ColouredBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.ColouredTransparent;
import com.dorlaro.shadowlegacy.Blocks.Coloured.CrystalBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.ShadowSlab;
import com.dorlaro.shadowlegacy.Blocks.Coloured.StairBlock;
import com.dorlaro.shadowlegacy.Blocks.CrystalOre;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.Ritual.RitualCircle;
import com.dorlaro.shadowlegacy.Blocks.Ritual.RitualTE;
import com.dorlaro.shadowlegacy.Blocks.RotationBlock;
import com.dorlaro.shadowlegacy.Blocks.RotationBlock2;
import com.dorlaro.shadowlegacy.Blocks.RunicLamp;
import com.dorlaro.shadowlegacy.Blocks.SpellCrafter.SpellCrafterBlock;
import com.dorlaro.shadowlegacy.Blocks.SpellCrafter.SpellCrafterTE;
import com.dorlaro.shadowlegacy.Blocks.TransparentBlock;
import com.dorlaro.shadowlegacy.Items.ArcaneRune;
import com.dorlaro.shadowlegacy.Items.ArtifactItem;
import com.dorlaro.shadowlegacy.Items.BasicItem;
import com.dorlaro.shadowlegacy.Items.ChalkArcana;
import com.dorlaro.shadowlegacy.Items.ChalkItem;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.ElementalEquipment.GliderItem;
import com.dorlaro.shadowlegacy.Items.ElementalItem;
import com.dorlaro.shadowlegacy.Items.IShadowItem;
import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBook;
import com.dorlaro.shadowlegacy.Items.OreCrystal;
import com.dorlaro.shadowlegacy.Items.Spells.RunestoneItem;
import com.dorlaro.shadowlegacy.Items.Spells.SpellFocus;
import com.dorlaro.shadowlegacy.Items.Spells.StaffItem;
import com.dorlaro.shadowlegacy.Items.Spells.WandItem;
import com.dorlaro.shadowlegacy.Items.Tools.ArcaneBow;
import com.dorlaro.shadowlegacy.Items.Tools.Elemental.ElementalAxe;
import com.dorlaro.shadowlegacy.Items.Tools.Elemental.ElementalHoe;
import com.dorlaro.shadowlegacy.Items.Tools.Elemental.ElementalPick;
import com.dorlaro.shadowlegacy.Items.Tools.Elemental.ElementalShovel;
import com.dorlaro.shadowlegacy.Items.Tools.Elemental.ElementalSword;
import com.dorlaro.shadowlegacy.Items.Tools.SLTools.SLAxe;
import com.dorlaro.shadowlegacy.Items.Tools.SLTools.SLHoe;
import com.dorlaro.shadowlegacy.Items.Tools.SLTools.SLPick;
import com.dorlaro.shadowlegacy.Items.Tools.SLTools.SLShovel;
import com.dorlaro.shadowlegacy.Items.Tools.SLTools.SLSword;
import com.dorlaro.shadowlegacy.Items.VoidCrystal;
import com.dorlaro.shadowlegacy.Utils.CommonValues;
import com.dorlaro.shadowlegacy.Utils.CreativeTab;
import com.dorlaro.shadowlegacy.Utils.HUD.HUDElement;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.Potions.ShadowPotion;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;

import io.netty.util.internal.ThreadLocalRandom;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds only static members, so every field here is global state shared by the whole mod rather
 * than per instance.
 */
public class MainClass {
	
	/******************************/
	public static boolean requireResearch = true; //Set to true to use research, otherwise everything is research bypassed.
	public static boolean blastingDamage = false; //Set to true to allow Arcane Blasting to cause damage.
	/******************************/

	public static UUID reachID = MathHelper.func_180182_a(ThreadLocalRandom.current());
	/**
	 * Like reachID, punchID and flurryID are drawn fresh from ThreadLocalRandom when the class
	 * loads, so all three take new values on each launch rather than fixed ones.
	 */
	public static UUID punchID = MathHelper.func_180182_a(ThreadLocalRandom.current());
	public static UUID flurryID = MathHelper.func_180182_a(ThreadLocalRandom.current());
	/**
	 * Starts at 0.6, the standard player step height.
	 */
	public static float oldStepHeight = 0.6f;
	
	/**
	 * Empty until init fills it with one state per EResearch value.
	 */
	public static HashMap<EResearch, EResearchState> defaultResearch = new HashMap<EResearch, EResearchState>();
	/**
	 * Empty until init runs; afterwards every EPassives value maps to 1 or 2.
	 */
	public static HashMap<EPassives, Integer> defaultPassives = new HashMap<EPassives, Integer>();
	public static HashMap<String, Boolean> alternateButton = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> questButton = new HashMap<String, Boolean>();
	/**
	 * Declared through the Map interface, unlike the HashMap-typed fields above, though the object
	 * is still a HashMap.
	 */
	public static Map<String, Integer> toUpdate = new HashMap<String, Integer>();
	/**
	 * Starts at 20; nothing in this class changes it.
	 */
	public static int updateDelay = 20;
	
	/**
	 * Stays null until init runs, as do tab2 and the three potion fields below.
	 */
	public static CreativeTab tab;
	public static CreativeTab tab2;
	
	public static Potion purify;
	public static Potion frostbite;
	public static Potion hypotherm;
	
	
	/**
	 * Starts empty, and nothing in this class adds to it.
	 */
	public static List<HUDElement> hudElements = new ArrayList<HUDElement>();
	
	/**
	 * Must run once before tabs, potions or the default maps are used. A second call would
	 * construct every block and item again, while the map puts would just overwrite the same keys.
	 */
	public static void init() {
		
		// Both tabs take the next free id from CreativeTabs.getNextID(), so their ids follow the
		// order in which they are created here.
		tab = new CreativeTab(CreativeTabs.getNextID(), "shadowlegacy:tab", false);
		tab2 = new CreativeTab(CreativeTabs.getNextID(), "shadowlegacy:tab2", true);
		// Only tab2 gets a background image name.
		tab2.func_78025_a("item_search.png");
		
		// Each potion is built by one chain: construct, name, icon position, setEffective(0.25),
		// then a final call. All three share icon position (3, 2) and the 0.25 value.
		purify = ShadowPotion.construct(false, Color.WHITE.getRGB(), "purify").setName("effect.purify").setIconPosition(3, 2).setEffective(0.25).func_188413_j();
		// Frostbite and hypotherm attach an attribute modifier with their own fixed UUID string
		// and operation 2, unlike the random UUIDs above. Hypotherm's amount is about 0.375
		// against frostbite's 0.3, which is 1.25 times as strong.
		frostbite = ShadowPotion.construct(true, Color.CYAN.getRGB(), "frostbite").setName("effect.frostbite").setIconPosition(3, 2).setEffective(0.25).func_111184_a(SharedMonsterAttributes.field_111263_d, "9EB5C26E-41CE-4155-83C1-E401638736E0", -0.30000001192092896D, 2);
		hypotherm = ShadowPotion.construct(true, Color.CYAN.getRGB(), "hypotherm").setName("effect.hypotherm").setIconPosition(3, 2).setEffective(0.25).func_111184_a(SharedMonsterAttributes.field_111263_d, "AE504A66-93CA-4A88-B0A8-586CC44DF094", -0.3750000149011612D, 2);
		
		//Blocks and basic items
		new ColouredBlock(EBlocks.PLANKS, CommonValues.BLOCKPRESETS.STANDARD_WOOD);
		// Together with PLANKS above, these fifteen base blocks are the ones the stair loop later
		// reads through getBlock(). They must therefore stay above that loop.
		new ColouredBlock(EBlocks.COBBLE, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.STONE, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.STONE_PANEL, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.BRICK, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.BIG_BRICK, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.BIG_BRICK_CRACKED, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.BIG_BRICK_CARVED, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.PRIS_DARK, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.PRIS_BRICK, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.PLAIN, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.TILE, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.MARBLED, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.MARBLED_BRICK, CommonValues.BLOCKPRESETS.STANDARD);
		new ColouredBlock(EBlocks.MARBLED_BIG_BRICK, CommonValues.BLOCKPRESETS.STANDARD);
		
		// The three light-giving blocks use the STANDARD_LIGHT preset and the transparent class,
		// not ColouredBlock.
		new ColouredTransparent(EBlocks.GLOWSTONE, CommonValues.BLOCKPRESETS.STANDARD_LIGHT);
		new ColouredTransparent(EBlocks.LANTERN, CommonValues.BLOCKPRESETS.STANDARD_LIGHT);
		new ColouredTransparent(EBlocks.LAMP, CommonValues.BLOCKPRESETS.STANDARD_LIGHT);
		
		new CrystalOre(EBlocks.CRYSTAL_ORE);
		new TransmuterBlock(EBlocks.BLOCK_TRANSMUTER, CommonValues.BLOCKPRESETS.STANDARD);
		
		// The book comes first, then three entries that share the ElementalItem class.
		new KnowledgeBook(EItems.BOOK);
		new ElementalItem(EItems.DUST);
		new ElementalItem(EItems.CRYSTAL);
		new ElementalItem(EItems.SEED);
		
		new ChalkItem(EItems.CHALK);
		new ChalkArcana(EItems.CHALK_ARCANA);
		// Three crafter entries share CrafterBlock and differ only by their EBlocks entry.
		new CrafterBlock(EBlocks.ARCANE_CRAFTER);
		new CrafterBlock(EBlocks.ARCANE_CRAFTER_ADV);
		new CrafterBlock(EBlocks.VOID_CRAFTER);
		new BasicItem(EItems.INSCRIPTION_TILE);
		// The still water and lava fluid blocks are built just before the basin block that follows
		// them.
		new CauldronFluidBlock(EBlocks.WATER_STILL);
		new CauldronFluidBlock(EBlocks.LAVA_STILL);
		new CauldronBlock(EBlocks.ARCANE_BASIN);
		new RitualCircle(EBlocks.RITUAL_CIRCLE);
		
		//Tools
		new ElementalPick(EItems.NATURAL_PICK, 0);
		// The second argument is an element index in a fixed order: natural 0, water 1, earth 2,
		// fire 3, air 4, light 5, dark 6, pure 7. Each index gets all five tool kinds, so 8 × 5 =
		// 40 constructions. A new element would need the same new index on all five kinds.
		new ElementalAxe(EItems.NATURAL_AXE, 0);
		new ElementalShovel(EItems.NATURAL_SHOVEL, 0);
		new ElementalHoe(EItems.NATURAL_HOE, 0);
		new ElementalSword(EItems.NATURAL_SWORD, 0);
		new ElementalPick(EItems.WATER_PICK, 1);
		new ElementalAxe(EItems.WATER_AXE, 1);
		new ElementalShovel(EItems.WATER_SHOVEL, 1);
		new ElementalHoe(EItems.WATER_HOE, 1);
		new ElementalSword(EItems.WATER_SWORD, 1);
		new ElementalPick(EItems.EARTH_PICK, 2);
		new ElementalAxe(EItems.EARTH_AXE, 2);
		new ElementalShovel(EItems.EARTH_SHOVEL, 2);
		new ElementalHoe(EItems.EARTH_HOE, 2);
		new ElementalSword(EItems.EARTH_SWORD, 2);
		new ElementalPick(EItems.FIRE_PICK, 3);
		new ElementalAxe(EItems.FIRE_AXE, 3);
		new ElementalShovel(EItems.FIRE_SHOVEL, 3);
		new ElementalHoe(EItems.FIRE_HOE, 3);
		new ElementalSword(EItems.FIRE_SWORD, 3);
		new ElementalPick(EItems.AIR_PICK, 4);
		new ElementalAxe(EItems.AIR_AXE, 4);
		new ElementalShovel(EItems.AIR_SHOVEL, 4);
		new ElementalHoe(EItems.AIR_HOE, 4);
		new ElementalSword(EItems.AIR_SWORD, 4);
		new ElementalPick(EItems.LIGHT_PICK, 5);
		new ElementalAxe(EItems.LIGHT_AXE, 5);
		new ElementalShovel(EItems.LIGHT_SHOVEL, 5);
		new ElementalHoe(EItems.LIGHT_HOE, 5);
		new ElementalSword(EItems.LIGHT_SWORD, 5);
		new ElementalPick(EItems.DARK_PICK, 6);
		new ElementalAxe(EItems.DARK_AXE, 6);
		new ElementalShovel(EItems.DARK_SHOVEL, 6);
		new ElementalHoe(EItems.DARK_HOE, 6);
		new ElementalSword(EItems.DARK_SWORD, 6);
		new ElementalPick(EItems.PURE_PICK, 7);
		new ElementalAxe(EItems.PURE_AXE, 7);
		new ElementalShovel(EItems.PURE_SHOVEL, 7);
		new ElementalHoe(EItems.PURE_HOE, 7);
		new ElementalSword(EItems.PURE_SWORD, 7);
		// A separate tool family; only the mana set is built, with index 0.
		new SLPick(EItems.MANA_PICK, 0);
		new SLAxe(EItems.MANA_AXE, 0);
		new SLShovel(EItems.MANA_SHOVEL, 0);
		new SLHoe(EItems.MANA_HOE, 0);
		new SLSword(EItems.MANA_SWORD, 0);
		
		//Miscellaneous
		new BasicItem(EItems.RUNE_BLANK);
		// Seven rune entries share ArcaneRune; the blank rune above is a plain BasicItem.
		new ArcaneRune(EItems.RUNE_HEAL);
		new ArcaneRune(EItems.RUNE_DEFENCE);
		new ArcaneRune(EItems.RUNE_AGILITY);
		new ArcaneRune(EItems.RUNE_COMBAT);
		new ArcaneRune(EItems.RUNE_TELEPORT);
		new ArcaneRune(EItems.RUNE_PURIFY);
		new ArcaneRune(EItems.RUNE_CHANGE);
		
		// Tablet, stone and the three staff rods are capped at a stack size of 1.
		new BasicItem(EItems.EMERALD_TABLET).setMaxStackSize(1);
		new BasicItem(EItems.PHILOSOPHERS_STONE).setMaxStackSize(1);
		
		new BasicItem(EItems.INGOT_MANA);
		new BasicBlock(EBlocks.MANA_INGOT_BLOCK, CommonValues.BLOCKPRESETS.STANDARD);
		
		new BasicItem(EItems.STAFF_ROD1).setMaxStackSize(1);
		new BasicItem(EItems.STAFF_ROD2).setMaxStackSize(1);
		new BasicItem(EItems.STAFF_ROD3).setMaxStackSize(1);
		
		new StaffItem(EItems.STAFF);
		
		new WandItem(EItems.WAND);
		new SpellFocus(EItems.FOCUS_CRYSTAL);
		
		// Three entries use RotationBlock; the dual mirror alone uses RotationBlock2.
		new RotationBlock(EBlocks.MIRROR);
		new RotationBlock(EBlocks.START);
		new RotationBlock(EBlocks.SPLITTER);
		new RotationBlock2(EBlocks.DUAL_MIRROR);
		// Both entries use the STANDARD preset through the transparent block class.
		new TransparentBlock(EBlocks.END, CommonValues.BLOCKPRESETS.STANDARD);
		new TransparentBlock(EBlocks.BLOCK, CommonValues.BLOCKPRESETS.STANDARD);
		
		new RunicLamp(EBlocks.RUNIC_LAMP);
		
		new ArtifactItem(EItems.ARTIFACT);
		new GliderItem(EItems.GLIDER);
		new SpellCrafterBlock(EBlocks.SPELL_CRAFTER);
		new RunestoneItem(EItems.RUNESTONES);
		// Crystal stone is a BasicBlock with the STANDARD preset, while crystal gets its own
		// CrystalBlock class.
		new BasicBlock(EBlocks.CRYSTAL_STONE, CommonValues.BLOCKPRESETS.STANDARD);
		new CrystalBlock(EBlocks.CRYSTAL, CommonValues.BLOCKPRESETS.STANDARD);
		
		//Stairs and slabs for each of the 16 variants, built from the base block templates
		for(int i = 0; i < 16; i++) {
			// Each stair takes a state from its base block plus the variant index i, from 0 to 15.
			// Fifteen stair types × 16 variants gives 240 stair constructions.
			new StairBlock(EBlocks.PLANKS.getBlock().func_176223_P(), EBlocks.PLANK_STAIRS, i);
			new StairBlock(EBlocks.COBBLE.getBlock().func_176223_P(), EBlocks.COBBLE_STAIRS, i);
			new StairBlock(EBlocks.STONE.getBlock().func_176223_P(), EBlocks.STONE_STAIRS, i);
			new StairBlock(EBlocks.STONE_PANEL.getBlock().func_176223_P(), EBlocks.STONE_PANEL_STAIRS, i);
			new StairBlock(EBlocks.BRICK.getBlock().func_176223_P(), EBlocks.BRICK_STAIRS, i);
			new StairBlock(EBlocks.BIG_BRICK.getBlock().func_176223_P(), EBlocks.BIG_BRICK_STAIRS, i);
			new StairBlock(EBlocks.BIG_BRICK_CRACKED.getBlock().func_176223_P(), EBlocks.BIG_BRICK_CRACKED_STAIRS, i);
			new StairBlock(EBlocks.BIG_BRICK_CARVED.getBlock().func_176223_P(), EBlocks.BIG_BRICK_CARVED_STAIRS, i);
			new StairBlock(EBlocks.PRIS_DARK.getBlock().func_176223_P(), EBlocks.PRIS_DARK_STAIRS, i);
			new StairBlock(EBlocks.PRIS_BRICK.getBlock().func_176223_P(), EBlocks.PRIS_BRICK_STAIRS, i);
			new StairBlock(EBlocks.PLAIN.getBlock().func_176223_P(), EBlocks.PLAIN_STAIRS, i);
			new StairBlock(EBlocks.TILE.getBlock().func_176223_P(), EBlocks.TILE_STAIRS, i);
			new StairBlock(EBlocks.MARBLED.getBlock().func_176223_P(), EBlocks.MARBLED_STAIRS, i);
			new StairBlock(EBlocks.MARBLED_BRICK.getBlock().func_176223_P(), EBlocks.MARBLED_BRICK_STAIRS, i);
			new StairBlock(EBlocks.MARBLED_BIG_BRICK.getBlock().func_176223_P(), EBlocks.MARBLED_BIG_BRICK_STAIRS, i);

			// Slabs take a preset instead of a base block. Planks use STANDARD_WOOD to match the
			// planks block, and all others use STANDARD. That gives another 15 × 16 = 240
			// constructions.
			new ShadowSlab(EBlocks.PLANK_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD_WOOD);
			new ShadowSlab(EBlocks.COBBLE_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.STONE_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.STONE_PANEL_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.BRICK_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.BIG_BRICK_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.BIG_BRICK_CRACKED_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.BIG_BRICK_CARVED_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.PRIS_DARK_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.PRIS_BRICK_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.PLAIN_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.TILE_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.MARBLED_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.MARBLED_BRICK_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
			new ShadowSlab(EBlocks.MARBLED_BIG_BRICK_SLAB, i, CommonValues.BLOCKPRESETS.STANDARD);
		}
		
		// The bow, void crystal, forge, furnace and ore crystal are built after the variant loop.
		// Nothing else in init reads them.
		new ArcaneBow(EItems.ARCANE_BOW);
		
		new VoidCrystal(EItems.VOID_CRYSTAL);
		new ForgeBlock(EBlocks.ARCANE_FORGE);
		new FurnaceBlock(EBlocks.ARCANE_FURNACE);
		
		new OreCrystal(EItems.ORE_CRYSTAL);
		
		// Each ResourceLocation is the name a tile entity is saved under, so renaming te1 to te7
		// would stop existing saved tile entities from mapping back to their classes. A new tile
		// entity needs its own unused name.
		GameRegistry.registerTileEntity(TransmuterTE.class, new ResourceLocation("shadowlegacy", "te1"));
		GameRegistry.registerTileEntity(CrafterTE.class, new ResourceLocation("shadowlegacy", "te2"));
		GameRegistry.registerTileEntity(RitualTE.class, new ResourceLocation("shadowlegacy", "te3"));
		GameRegistry.registerTileEntity(CauldronTE.class, new ResourceLocation("shadowlegacy", "te4"));
		GameRegistry.registerTileEntity(SpellCrafterTE.class, new ResourceLocation("shadowlegacy", "te5"));
		GameRegistry.registerTileEntity(ForgeTE.class, new ResourceLocation("shadowlegacy", "te6"));
		GameRegistry.registerTileEntity(FurnaceTE.class, new ResourceLocation("shadowlegacy", "te7"));
		
		//Default research setup, requires research at most of it.
		for(EResearch res : EResearch.values()) {
			// Every research entry is set to REQUIRES first, and the puts below override chosen
			// ones. Running the overrides before this loop would wipe them. BASICS becomes NORMAL
			// and 46 entries become HIDDEN, so if EResearch had 60 values, 13 would stay REQUIRES.
			defaultResearch.put(res, EResearchState.REQUIRES);
		}
		
		defaultResearch.put(EResearch.BASICS, EResearchState.NORMAL);
		defaultResearch.put(EResearch.BLOCK_TRANS, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.BASIN, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.IMPROVED_TOOLS, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.BASIN_CRAFTING, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.TOOLS, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.PLATES, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.WATER_UTIL, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.EARTH_UTIL, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.FIRE_UTIL, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.AIR_UTIL, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.LIGHT_UTIL, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.DARK_UTIL, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.STAFF, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.IMPROVED_ROD, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.IMPROVED_CLAW, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.ULTIMATE_ROD, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.ULTIMATE_CLAW, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_PROJECTILES, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_TRINITY, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_ARC, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_JAVELIN, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_SELECTION, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_AOE, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_CHANNELING, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_SCATTER, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_LOBBING, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_RANGED, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_ELEMENTAL_MAGIC, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_IMPULSE, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_BLINK, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_SHADOW_DAMAGE, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_VOID_DAMAGE, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_GRAVITY_WELL, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_AMPLIFIED, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_FRUGAL, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.ADVANCED_CHALK, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.WAND, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.RUNESTONES, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.RUNESTONES_ADV, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.CRAFTING_ADV, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_DISK, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.SPELL_BLASTING, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.ARCANE_BOW, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.VOID_CRYSTALS, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.ARCANE_FORGE, EResearchState.HIDDEN);
		defaultResearch.put(EResearch.ARCANE_FURNACE, EResearchState.HIDDEN);
		
		//Default passive HUD elements
		for(EPassives pass : EPassives.values()) {
			// Every passive starts at 1. MANA_BAR and QUEST_TRACKER are then raised to 2, and this
			// only works because the loop runs before those two puts.
			defaultPassives.put(pass, 1);
		}
		
		//Top-right Arcana/Mana display
		defaultPassives.put(EPassives.MANA_BAR, 2);
		
		//Quest tracker
		defaultPassives.put(EPassives.QUEST_TRACKER, 2);
	}
	
	@SideOnly(Side.CLIENT)
	public static void prepareRendering() {
		
		// Items that do not implement IShadowItem are skipped, since they have no initModel.
		for(Item item : EItems.items.values()) {
			if(item instanceof IShadowItem) {
				((IShadowItem)item).initModel();
			}
		}
		
		// Block renderers are registered only after every item model has been set up.
		BlockRenderer.registerBlockRenderer();
	}
}
