/*
 * Registers the mod's crafting, ritual, furnace and cauldron recipes from the Forge recipe
 * registry event, and fills conversions with groups of interchangeable block stacks. init first
 * stores the event in a static field, because addRecipe registers through it. Plain and
 * research-gated crafting recipes go through addRecipe. RitualRecipe and CauldronRecipe objects
 * are only constructed here, and furnace recipes are handed to OreCrystal. Registry names come
 * from the recipeNum counter through getId2, so a recipe's name is its position in the sequence of
 * addRecipe calls, and inserting, removing or reordering a call renames every later recipe.
 */
package com.dorlaro.shadowlegacy.Utils.Recipes;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitual;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.ElementalItem;
import com.dorlaro.shadowlegacy.Items.OreCrystal;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.LordShapedRecipe;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.LordShapelessRecipe;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class InitCrafting {

	/**
	 * Set by init and read by addRecipe; it stays null until init runs, so addRecipe can only be
	 * used after that.
	 */
	private static RegistryEvent.Register<IRecipe> event;
	/**
	 * Three levels: conversions holds groups (stone, planks, glow), each group holds lists, and
	 * each list holds stacks that belong together. init appends here without clearing, so a second
	 * call adds each group again.
	 */
	public static List<List<List<ItemStack>>> conversions = new ArrayList<List<List<ItemStack>>>();
	/**
	 * Index order matters: in the tool loop, entry i is paired with crystal metadata i. This makes
	 * metadata 7 the "pure" crystal used below as a special ingredient.
	 */
	public static String[] elementalNames = new String[] {"natural", "water", "earth", "fire", "air", "light", "dark", "pure" };

	/**
	 * Must run once, during the recipe registry event, before anything calls addRecipe or reads
	 * conversions.
	 */
	public static void init(RegistryEvent.Register<IRecipe> eventIn) {
		event = eventIn;

		// Each list below gets one head stack, then the 16 mod variants (metadata 0 to 15), so
		// each holds 17 stacks.
		List<List<ItemStack>> stone = new ArrayList<List<ItemStack>>();
		List<List<ItemStack>> planks = new ArrayList<List<ItemStack>>();
		List<List<ItemStack>> glow = new ArrayList<List<ItemStack>>();
		List<ItemStack> cobbleStacks = new ArrayList<ItemStack>();
		List<ItemStack> stoneStacks = new ArrayList<ItemStack>();
		List<ItemStack> stonePanelStacks = new ArrayList<ItemStack>();
		List<ItemStack> bigBrickStacks = new ArrayList<ItemStack>();
		List<ItemStack> bigBrickCarvedStacks = new ArrayList<ItemStack>();
		List<ItemStack> bigBrickCrackedStacks = new ArrayList<ItemStack>();
		List<ItemStack> brickStacks = new ArrayList<ItemStack>();
		List<ItemStack> prisDarkStacks = new ArrayList<ItemStack>();
		List<ItemStack> prisBrickStacks = new ArrayList<ItemStack>();
		List<ItemStack> plainStacks = new ArrayList<ItemStack>();
		List<ItemStack> tileStacks = new ArrayList<ItemStack>();
		List<ItemStack> oakPlankStacks = new ArrayList<ItemStack>();
		List<ItemStack> sprucePlankStacks = new ArrayList<ItemStack>();
		List<ItemStack> birchPlankStacks = new ArrayList<ItemStack>();
		List<ItemStack> junglePlankStacks = new ArrayList<ItemStack>();
		List<ItemStack> acaciaPlankStacks = new ArrayList<ItemStack>();
		List<ItemStack> darkOakPlankStacks = new ArrayList<ItemStack>();
		List<ItemStack> glowstoneStacks = new ArrayList<ItemStack>();
		List<ItemStack> lanternStacks = new ArrayList<ItemStack>();
		List<ItemStack> lampStacks = new ArrayList<ItemStack>();
		List<ItemStack> marbledStacks = new ArrayList<ItemStack>();
		List<ItemStack> marbledBrickStacks = new ArrayList<ItemStack>();
		List<ItemStack> marbledBigBrickStacks = new ArrayList<ItemStack>();

		cobbleStacks.add(new ItemStack(Blocks.field_150347_e));
		stoneStacks.add(new ItemStack(Blocks.field_150348_b));
		// Lists with no vanilla counterpart use the mod block's metadata 15 as their head stack.
		stonePanelStacks.add(new ItemStack(EBlocks.STONE_PANEL.getBlock(), 1, 15));
		bigBrickStacks.add(new ItemStack(Blocks.field_150417_aV, 1, 0));
		bigBrickCarvedStacks.add(new ItemStack(Blocks.field_150417_aV, 1, 3));
		bigBrickCrackedStacks.add(new ItemStack(Blocks.field_150417_aV, 1, 2));
		brickStacks.add(new ItemStack(EBlocks.BRICK.getBlock(), 1, 15));
		prisDarkStacks.add(new ItemStack(EBlocks.PRIS_DARK.getBlock(), 1, 15));
		prisBrickStacks.add(new ItemStack(EBlocks.PRIS_BRICK.getBlock(), 1, 15));
		plainStacks.add(new ItemStack(EBlocks.PLAIN.getBlock(), 1, 15));
		tileStacks.add(new ItemStack(EBlocks.TILE.getBlock(), 1, 15));
		marbledStacks.add(new ItemStack(EBlocks.MARBLED.getBlock(), 1, 15));
		marbledBrickStacks.add(new ItemStack(EBlocks.MARBLED_BRICK.getBlock(), 1, 15));
		marbledBigBrickStacks.add(new ItemStack(EBlocks.MARBLED_BIG_BRICK.getBlock(), 1, 15));
		oakPlankStacks.add(new ItemStack(Blocks.field_150344_f));

		// Vanilla planks are told apart by metadata 0 to 5, so each wood type gets its own list
		// with the matching head.
		sprucePlankStacks.add(new ItemStack(Blocks.field_150344_f, 1, 1));
		birchPlankStacks.add(new ItemStack(Blocks.field_150344_f, 1, 2));
		junglePlankStacks.add(new ItemStack(Blocks.field_150344_f, 1, 3));
		acaciaPlankStacks.add(new ItemStack(Blocks.field_150344_f, 1, 4));
		darkOakPlankStacks.add(new ItemStack(Blocks.field_150344_f, 1, 5));

		glowstoneStacks.add(new ItemStack(Blocks.field_150426_aN));
		lanternStacks.add(new ItemStack(EBlocks.LANTERN.getBlock(), 1, 15));
		lampStacks.add(new ItemStack(EBlocks.LAMP.getBlock(), 1, 15));

		for(int i = 0; i < 16; i++){
			cobbleStacks.add(new ItemStack(EBlocks.COBBLE.getBlock(), 1, i));
			stoneStacks.add(new ItemStack(EBlocks.STONE.getBlock(), 1, i));
			stonePanelStacks.add(new ItemStack(EBlocks.STONE_PANEL.getBlock(), 1, i));
			bigBrickStacks.add(new ItemStack(EBlocks.BIG_BRICK.getBlock(), 1, i));
			bigBrickCarvedStacks.add(new ItemStack(EBlocks.BIG_BRICK_CARVED.getBlock(), 1, i));
			bigBrickCrackedStacks.add(new ItemStack(EBlocks.BIG_BRICK_CRACKED.getBlock(), 1, i));
			brickStacks.add(new ItemStack(EBlocks.BRICK.getBlock(), 1, i));
			prisDarkStacks.add(new ItemStack(EBlocks.PRIS_DARK.getBlock(), 1, i));
			prisBrickStacks.add(new ItemStack(EBlocks.PRIS_BRICK.getBlock(), 1, i));
			plainStacks.add(new ItemStack(EBlocks.PLAIN.getBlock(), 1, i));
			tileStacks.add(new ItemStack(EBlocks.TILE.getBlock(), 1, i));
			marbledStacks.add(new ItemStack(EBlocks.MARBLED.getBlock(), 1, i));
			marbledBrickStacks.add(new ItemStack(EBlocks.MARBLED_BRICK.getBlock(), 1, i));
			marbledBigBrickStacks.add(new ItemStack(EBlocks.MARBLED_BIG_BRICK.getBlock(), 1, i));
			// One plank stack instance is shared by all six plank lists, so changing it through
			// one list changes what the others hold.
			ItemStack plankStack = new ItemStack(EBlocks.PLANKS.getBlock(), 1, i);
			oakPlankStacks.add(plankStack);
			sprucePlankStacks.add(plankStack);
			birchPlankStacks.add(plankStack);
			junglePlankStacks.add(plankStack);
			acaciaPlankStacks.add(plankStack);
			darkOakPlankStacks.add(plankStack);
			glowstoneStacks.add(new ItemStack(EBlocks.GLOWSTONE.getBlock(), 1, i));
			lanternStacks.add(new ItemStack(EBlocks.LANTERN.getBlock(), 1, i));
			lampStacks.add(new ItemStack(EBlocks.LAMP.getBlock(), 1, i));
		}

		// The order of arguments fixes the index of each list inside its group.
		Collections.addAll(stone, cobbleStacks, stoneStacks, stonePanelStacks, bigBrickStacks, bigBrickCarvedStacks, bigBrickCrackedStacks, brickStacks, prisDarkStacks, prisBrickStacks, plainStacks, tileStacks, marbledStacks, marbledBrickStacks, marbledBigBrickStacks);
		Collections.addAll(planks, oakPlankStacks, sprucePlankStacks, birchPlankStacks, junglePlankStacks, acaciaPlankStacks, darkOakPlankStacks);
		Collections.addAll(glow, glowstoneStacks, lanternStacks, lampStacks);
		// Group order in conversions is stone (0), planks (1), glow (2).
		Collections.addAll(conversions, stone, planks, glow);

		//STAIRS AND SLABS
		Block[] cBlocks = {
				EBlocks.PLANKS.getBlock(),
				EBlocks.COBBLE.getBlock(),
				EBlocks.STONE.getBlock(),
				EBlocks.STONE_PANEL.getBlock(),
				EBlocks.BRICK.getBlock(),
				EBlocks.BIG_BRICK.getBlock(),
				EBlocks.BIG_BRICK_CRACKED.getBlock(),
				EBlocks.BIG_BRICK_CARVED.getBlock(),
				EBlocks.PRIS_DARK.getBlock(),
				EBlocks.PRIS_BRICK.getBlock(),
				EBlocks.PLAIN.getBlock(),
				EBlocks.TILE.getBlock(),
				EBlocks.MARBLED.getBlock(),
				EBlocks.MARBLED_BRICK.getBlock(),
				EBlocks.MARBLED_BIG_BRICK.getBlock(),
		};
		// Outer loop is metadata, inner loop is block, matching the layout of the stairs and slabs
		// lists.
		for(int i = 0; i < 16; i++){
			for(int j = 0; j < cBlocks.length; j++){
				// Index is metadata * 15 + block position, because cBlocks has 15 entries.
				// Metadata 2 of COBBLE (j = 1) gives stairs and slab index 31. Both lists must
				// therefore hold at least 240 entries in this order. These are the first addRecipe
				// calls, so on a first run i = 0, j = 0 gets recipe names 0, 1 and 2.
				addRecipe(new ShapedOreRecipe(getId2(), new ItemStack(ShadowLegacy.instance.stairs.get(i * cBlocks.length + j), 8),
						"c  ",
						"cc ",
						"ccc",
						'c', new ItemStack(cBlocks[j], 1, i)));
				// Three blocks in a row give six slabs. Two slabs stacked vertically, in the next
				// recipe, give one block back of the same metadata.
				addRecipe(new ShapedOreRecipe(getId2(), new ItemStack(ShadowLegacy.instance.slabs.get(i * cBlocks.length + j), 6),
						"ccc",
						'c', new ItemStack(cBlocks[j], 1, i)));
				addRecipe(new ShapedOreRecipe(getId2(), new ItemStack(cBlocks[j], 1, i),
						"c",
						"c",
						'c', new ItemStack(ShadowLegacy.instance.slabs.get(i * cBlocks.length + j))));
			}
		}

		// Shapeless recipes accept the ingredients in any grid positions.
		addRecipe(new ShapelessOreRecipe(getId2(), new ItemStack(EBlocks.ARCANE_CRAFTER.getBlock()), new ItemStack(Blocks.field_150462_ai), new ItemStack(EItems.BOOK.getItem())));
		// Lord recipes take a research entry first and get no group id. addRecipe still names them
		// from the shared counter.
		addRecipe(new LordShapelessRecipe(EResearch.CHALK, new ItemStack(EItems.CHALK.getItem()), new ItemStack(Items.field_151103_aS), new ItemStack(EItems.DUST.getItem()), "sand", new ItemStack(Items.field_151137_ax)));

		// Metadata i is shared by dust, seed, crystal and crystal block, so one element keeps one
		// index across all four items.
		for(int i = 0; i < ElementalItem.elementNames.length; i++){
			// "sand" is an ore dictionary name, so any stack registered under it matches.
			addRecipe(new ShapelessOreRecipe(getId2(), new ItemStack(EItems.SEED.getItem(), 1, i), new ItemStack(EItems.DUST.getItem(), 1, i), "sand"));
			// Eight dust of one element around one vanilla item yield 8 crystals of that element.
			addRecipe(new LordShapelessRecipe(EResearch.CRYSTAL, new ItemStack(EItems.CRYSTAL.getItem(), 8, i),  new ItemStack(EItems.DUST.getItem(), 1, i), new ItemStack(EItems.DUST.getItem(), 1, i), new ItemStack(EItems.DUST.getItem(), 1, i), new ItemStack(EItems.DUST.getItem(), 1, i), new ItemStack(Items.field_151137_ax), new ItemStack(EItems.DUST.getItem(), 1, i), new ItemStack(EItems.DUST.getItem(), 1, i), new ItemStack(EItems.DUST.getItem(), 1, i), new ItemStack(EItems.DUST.getItem(), 1, i)));
			addRecipe(new ShapelessOreRecipe(getId2(), new ItemStack(EBlocks.CRYSTAL.getBlock(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i), new ItemStack(EItems.CRYSTAL.getItem(), 1, i)));
			// This recipe and the one above convert 9 crystals into one block and back, so neither
			// direction gains or loses crystals.
			addRecipe(new ShapelessOreRecipe(getId2(), new ItemStack(EItems.CRYSTAL.getItem(), 9, i), new ItemStack(EBlocks.CRYSTAL.getBlock(), 1, i)));
		}

		// Same 9-to-1 and 1-to-9 round trip as the crystal blocks, for mana ingots.
		addRecipe(new ShapelessOreRecipe(getId2(), new ItemStack(EBlocks.MANA_INGOT_BLOCK.getBlock()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem())));
		addRecipe(new ShapelessOreRecipe(getId2(), new ItemStack(EItems.INGOT_MANA.getItem(), 9), new ItemStack(EBlocks.MANA_INGOT_BLOCK.getBlock())));

		// Three metadata-0 dust plus one each of metadata 1 to 6 make one metadata-7 dust: nine
		// inputs, filling the grid.
		addRecipe(new LordShapelessRecipe(EResearch.CRYSTAL, new ItemStack(EItems.DUST.getItem(), 1, 7), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 1), new ItemStack(EItems.DUST.getItem(), 1, 2), new ItemStack(EItems.DUST.getItem(), 1, 3), new ItemStack(EItems.DUST.getItem(), 1, 4), new ItemStack(EItems.DUST.getItem(), 1, 5), new ItemStack(EItems.DUST.getItem(), 1, 6)));
		// ItemStack without metadata means metadata 0, so this needs the metadata-0 crystal, with
		// eight "stone" ore entries.
		addRecipe(new LordShapelessRecipe(EResearch.PLATES, new ItemStack(EItems.RUNE_BLANK.getItem(), 8), "stone", "stone", "stone", "stone", new ItemStack(EItems.CRYSTAL.getItem()), "stone", "stone", "stone", "stone"));
		addRecipe(new LordShapelessRecipe(EResearch.BLOCK_TRANS, new ItemStack(EBlocks.BLOCK_TRANSMUTER.getBlock()), new ItemStack(Blocks.field_150462_ai), new ItemStack(EItems.CRYSTAL.getItem()), new ItemStack(EItems.CRYSTAL.getItem()), new ItemStack(EItems.CRYSTAL.getItem()), new ItemStack(EItems.CRYSTAL.getItem())));
		addRecipe(new LordShapelessRecipe(EResearch.BASIN, new ItemStack(EBlocks.ARCANE_BASIN.getBlock()), new ItemStack(Items.field_151066_bu), new ItemStack(EItems.DUST.getItem()), new ItemStack(EItems.DUST.getItem()), new ItemStack(EItems.DUST.getItem()), new ItemStack(EItems.DUST.getItem())));
		addRecipe(new LordShapelessRecipe(EResearch.CRAFTING_ADV, new ItemStack(EBlocks.ARCANE_CRAFTER_ADV.getBlock()), new ItemStack(EBlocks.ARCANE_CRAFTER.getBlock()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem())));
		addRecipe(new LordShapelessRecipe(EResearch.STAFF, new ItemStack(EBlocks.SPELL_CRAFTER.getBlock()), new ItemStack(Blocks.field_150462_ai), new ItemStack(EItems.FOCUS_CRYSTAL.getItem())));
		addRecipe(new LordShapelessRecipe(EResearch.ARCANE_FORGE, new ItemStack(EBlocks.ARCANE_FORGE.getBlock()), new ItemStack(Blocks.field_150460_al), new ItemStack(EItems.CHALK.getItem()), new ItemStack(Items.field_151137_ax), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem())));
		addRecipe(new LordShapelessRecipe(EResearch.ARCANE_FURNACE, new ItemStack(EBlocks.ARCANE_FURNACE.getBlock()), new ItemStack(Blocks.field_150460_al), new ItemStack(EItems.INGOT_MANA.getItem())));

		// One set of five tools per entry of elementalNames.
		for(int i = 0; i < elementalNames.length; i++){
			// Index 0 ("natural") needs TOOLS; the other seven need IMPROVED_TOOLS.
			EResearch research = (i == 0 ? EResearch.TOOLS : EResearch.IMPROVED_TOOLS);

			// Items are looked up by a registry-style name built from the element, e.g. i = 3
			// gives shadowlegacy:fire_pick. The item must be registered under exactly that name.
			ItemStack pick = new ItemStack(Item.func_111206_d("shadowlegacy:" + elementalNames[i] + "_pick"));
			ItemStack axe = new ItemStack(Item.func_111206_d("shadowlegacy:" + elementalNames[i] + "_axe"));
			ItemStack shovel = new ItemStack(Item.func_111206_d("shadowlegacy:" + elementalNames[i] + "_shovel"));
			ItemStack hoe = new ItemStack(Item.func_111206_d("shadowlegacy:" + elementalNames[i] + "_hoe"));
			ItemStack sword = new ItemStack(Item.func_111206_d("shadowlegacy:" + elementalNames[i] + "_sword"));
			// Crystal metadata comes from the same index as the name, so crystal i makes the tools
			// named elementalNames[i].
			ItemStack crystal = new ItemStack(EItems.CRYSTAL.getItem(), 1, i);

			// Shaped patterns are three rows of three characters, with spaces for empty slots.
			// "stickWood" is an ore dictionary key.
			addRecipe(new LordShapedRecipe(research, pick, "ccc", " s ", " s ", 'c', crystal, 's', "stickWood"));
			addRecipe(new LordShapedRecipe(research, axe, "cc ", "cs ", " s ", 'c', crystal, 's', "stickWood"));
			addRecipe(new LordShapedRecipe(research, shovel, " c ", " s ", " s ", 'c', crystal, 's', "stickWood"));
			addRecipe(new LordShapedRecipe(research, hoe, "cc ", " s ", " s ", 'c', crystal, 's', "stickWood"));
			addRecipe(new LordShapedRecipe(research, sword, " c ", " c ", " s ", 'c', crystal, 's', "stickWood"));
		}

		// Same five patterns as the elemental tools, with mana ingots in place of crystals.
		addRecipe(new LordShapedRecipe(EResearch.IMPROVED_TOOLS, new ItemStack(EItems.MANA_PICK.getItem()), "ccc", " s ", " s ", 'c', new ItemStack(EItems.INGOT_MANA.getItem()), 's', "stickWood"));
		addRecipe(new LordShapedRecipe(EResearch.IMPROVED_TOOLS, new ItemStack(EItems.MANA_AXE.getItem()), "cc ", "cs ", " s ", 'c', new ItemStack(EItems.INGOT_MANA.getItem()), 's', "stickWood"));
		addRecipe(new LordShapedRecipe(EResearch.IMPROVED_TOOLS, new ItemStack(EItems.MANA_SHOVEL.getItem()), " c ", " s ", " s ", 'c', new ItemStack(EItems.INGOT_MANA.getItem()), 's', "stickWood"));
		addRecipe(new LordShapedRecipe(EResearch.IMPROVED_TOOLS, new ItemStack(EItems.MANA_HOE.getItem()), "cc ", " s ", " s ", 'c', new ItemStack(EItems.INGOT_MANA.getItem()), 's', "stickWood"));
		addRecipe(new LordShapedRecipe(EResearch.IMPROVED_TOOLS, new ItemStack(EItems.MANA_SWORD.getItem()), " c ", " c ", " s ", 'c', new ItemStack(EItems.INGOT_MANA.getItem()), 's', "stickWood"));

		// Rods stack vertically: stick, log, stick, with "logWood" accepting any ore-registered
		// log.
		addRecipe(new LordShapedRecipe(EResearch.STAFF, new ItemStack(EItems.STAFF_ROD1.getItem()), "s", "l", "s", 'l', "logWood", 's', "stickWood"));
		addRecipe(new LordShapedRecipe(EResearch.ARCANE_BOW, new ItemStack(EItems.ARCANE_BOW.getItem(), 1, 0), " is", "i s", " is", 'i', new ItemStack(EItems.INGOT_MANA.getItem()), 's', "string"));

		// The three arrays below run in tier order: the loop index into rods and claws decides
		// both the output metadata and the research needed.
		ItemStack[] rods = {
				new ItemStack(EItems.STAFF_ROD1.getItem()),
				new ItemStack(EItems.STAFF_ROD2.getItem()),
				new ItemStack(EItems.STAFF_ROD3.getItem())
		};

		ItemStack[] claws = {
				new ItemStack(Items.field_151042_j),
				new ItemStack(Items.field_151043_k),
				new ItemStack(EItems.INGOT_MANA.getItem())
		};

		// A null entry means the base tier. The loop replaces it with STAFF or WAND, depending on
		// the item.
		EResearch[] research = {
				null,
				EResearch.IMPROVED_CLAW,
				EResearch.ULTIMATE_CLAW
		};

		// Output metadata is claw + 3 * rod, so the 9 pairs map to metadata 0 to 8. Rod 2 (i = 1)
		// with the mana-ingot claw (j = 2) gives metadata 5.
		for(int i = 0; i < rods.length; i++){
			for(int j = 0; j < claws.length; j++){
				EResearch r = research[j];
				// Staff pattern is claw, rod, claw in one column. In this pattern 'l' is the rod
				// and 's' the claw.
				addRecipe(new LordShapedRecipe(r == null ? EResearch.STAFF : r, new ItemStack(EItems.STAFF.getItem(), 1, j + 3 * i), "s", "l", "s", 'l', rods[i], 's', claws[j]));
				// Wand pattern is the rod above a single claw.
				addRecipe(new LordShapedRecipe(r == null ? EResearch.WAND : r, new ItemStack(EItems.WAND.getItem(), 1, j + 3 * i), "l", "s", 'l', rods[i], 's', claws[j]));
			}
		}

		// Eight metadata-0 crystals surround one metadata-7 ("pure") crystal.
		addRecipe(new LordShapedRecipe(EResearch.STAFF, new ItemStack(EItems.FOCUS_CRYSTAL.getItem()), "ccc", "cpc", "ccc", 'c', new ItemStack(EItems.CRYSTAL.getItem()), 'p', new ItemStack(EItems.CRYSTAL.getItem(), 1, 7)));

		//RITUAL RECIPES
		new RitualRecipe(ERitual.FUSE, 0, 0, new ItemStack(EItems.CHALK.getItem()), EResearch.RITUAL, "sand", new ItemStack(Items.field_151103_aS));
		// RitualRecipe objects are created and not kept here. Arguments run: ritual type, two
		// numbers (the second is 0 in every call shown), result, research, then inputs. Each rune
		// pairs a blank rune with two dust of one element, metadata 1 to 6.
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.RUNE_HEAL.getItem()), EResearch.PLATES, new ItemStack(EItems.RUNE_BLANK.getItem()), new ItemStack(EItems.DUST.getItem(), 1, 1), new ItemStack(EItems.DUST.getItem(), 1, 1));
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.RUNE_DEFENCE.getItem()), EResearch.PLATES, new ItemStack(EItems.RUNE_BLANK.getItem()), new ItemStack(EItems.DUST.getItem(), 1, 2), new ItemStack(EItems.DUST.getItem(), 1, 2));
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.RUNE_COMBAT.getItem()), EResearch.PLATES, new ItemStack(EItems.RUNE_BLANK.getItem()), new ItemStack(EItems.DUST.getItem(), 1, 3), new ItemStack(EItems.DUST.getItem(), 1, 3));
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.RUNE_AGILITY.getItem()), EResearch.PLATES, new ItemStack(EItems.RUNE_BLANK.getItem()), new ItemStack(EItems.DUST.getItem(), 1, 4), new ItemStack(EItems.DUST.getItem(), 1, 4));
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.RUNE_PURIFY.getItem()), EResearch.PLATES, new ItemStack(EItems.RUNE_BLANK.getItem()), new ItemStack(EItems.DUST.getItem(), 1, 5), new ItemStack(EItems.DUST.getItem(), 1, 5));
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.RUNE_TELEPORT.getItem()), EResearch.PLATES, new ItemStack(EItems.RUNE_BLANK.getItem()), new ItemStack(EItems.DUST.getItem(), 1, 6), new ItemStack(EItems.DUST.getItem(), 1, 6));
		// The change rune instead takes one dust each of metadata 1 to 4.
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.RUNE_CHANGE.getItem()), EResearch.PLATES, new ItemStack(EItems.RUNE_BLANK.getItem()), new ItemStack(EItems.DUST.getItem(), 1, 1), new ItemStack(EItems.DUST.getItem(), 1, 2), new ItemStack(EItems.DUST.getItem(), 1, 3), new ItemStack(EItems.DUST.getItem(), 1, 4));
		// "ingotIron" is an ore dictionary key, so any registered iron ingot counts.
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.INGOT_MANA.getItem()), EResearch.RITUAL, "ingotIron", new ItemStack(EItems.CRYSTAL.getItem(), 1, 7));
		new RitualRecipe(ERitual.FUSE, 2, 0, new ItemStack(EItems.CHALK_ARCANA.getItem()), EResearch.ADVANCED_CHALK, new ItemStack(EItems.CHALK.getItem()), new ItemStack(EItems.CRYSTAL.getItem(), 1, 7));
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.STAFF_ROD2.getItem()), EResearch.IMPROVED_ROD, new ItemStack(EItems.STAFF_ROD1.getItem()), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 0));
		new RitualRecipe(ERitual.FUSE, 1, 0, new ItemStack(EItems.STAFF_ROD3.getItem()), EResearch.ULTIMATE_ROD, new ItemStack(EItems.STAFF_ROD2.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()));

		// The first number rises to 4 and 8 for the runestone tiers; the rest use 0 to 2.
		new RitualRecipe(ERitual.FUSE, 4, 0, new ItemStack(EItems.RUNESTONES.getItem()), EResearch.RUNESTONES, "stone", new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()));
		new RitualRecipe(ERitual.FUSE, 8, 0, new ItemStack(EItems.RUNESTONES.getItem(), 1, 1), EResearch.RUNESTONES_ADV, new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()), new ItemStack(EItems.INGOT_MANA.getItem()));

		new RitualRecipe(ERitual.RESEARCH, 2, 0, new ItemStack(EItems.INSCRIPTION_TILE.getItem()), EResearch.CRAFTING_ADV, "stone");

		EResearch[] r = {EResearch.WATER_UTIL, EResearch.EARTH_UTIL, EResearch.FIRE_UTIL, EResearch.AIR_UTIL, EResearch.LIGHT_UTIL, EResearch.DARK_UTIL};
		// Six utility artifacts, one per element from water to dark.
		for(int i = 0; i < 6; i++){
			// Crystal metadata is i + 1, which skips metadata 0 ("natural"). Artifact 0 pairs
			// water crystals (metadata 1) with WATER_UTIL, and artifact 5 pairs dark crystals
			// (metadata 6) with DARK_UTIL.
			new RitualRecipe(ERitual.FUSE, 2, 0, new ItemStack(EItems.ARTIFACT.getItem(), 1, i), r[i], new ItemStack(Items.field_151042_j), new ItemStack(EItems.CRYSTAL.getItem(), 1, i + 1), new ItemStack(EItems.CRYSTAL.getItem(), 1, i + 1), new ItemStack(EItems.CRYSTAL.getItem(), 1, i + 1), new ItemStack(EItems.CRYSTAL.getItem(), 1, i + 1));
		}

		new RitualRecipe(ERitual.DEFUSE, 0, 0, new ItemStack(net.minecraft.init.Items.field_151045_i, 9), EResearch.RITUAL, new ItemStack(Blocks.field_150484_ah));
		// Seed metadata i turns into crystal metadata i, covering metadata 0 to 7.
		for(int i = 0; i < 8; i++){
			new RitualRecipe(ERitual.SEED, 1, 0, new ItemStack(EItems.CRYSTAL.getItem(), 1, i), EResearch.RITUAL, new ItemStack(EItems.SEED.getItem(), 1, i));
		}
		// Takes the metadata-7 crystal block, the pure one, not a single crystal.
		new RitualRecipe(ERitual.DEFUSE, 2, 0, new ItemStack(EItems.VOID_CRYSTAL.getItem()), EResearch.VOID_CRYSTALS, new ItemStack(EBlocks.CRYSTAL.getBlock(), 1, 7));

		// Furnace recipes are handed to OreCrystal along with the vanilla furnace recipe table.
		OreCrystal.initCrafting(FurnaceRecipes.func_77602_a());

		// Either stack in this list is accepted where waterList is passed, so a water bottle and
		// the other vanilla item are interchangeable.
		List<ItemStack> waterList = new ArrayList<ItemStack>();
		ItemStack waterBottle = new ItemStack(Items.field_151068_bn);
		// A plain bottle only counts as water once the water potion type is applied. Without this
		// the stack would not match a filled water bottle.
		waterBottle = PotionUtils.func_185188_a(waterBottle, PotionTypes.field_185230_b);
		Collections.addAll(waterList, waterBottle, new ItemStack(Items.field_151131_as));
		// Each cauldron recipe turns metadata-0 dust into one element's dust (metadata 1 to 6).
		// The first passes waterList as both ingredients; the others pair it with one item. Of the
		// six 0–255 values, the first three are 255 in every call and the last three differ per
		// result.
		new CauldronRecipe(waterList, waterList, new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 1), 255, 255, 255, 0, 0, 255, false, 2, EResearch.BASIN_CRAFTING);
		new CauldronRecipe(waterList, new ItemStack(Items.field_151044_h), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 2), 255, 255, 255, 255, 128, 0, false, 2, EResearch.BASIN_CRAFTING);
		new CauldronRecipe(waterList, new ItemStack(Items.field_151065_br), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 3), 255, 255, 255, 255, 0, 0, false, 2, EResearch.BASIN_CRAFTING);
		new CauldronRecipe(waterList, new ItemStack(Items.field_151008_G), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 4), 255, 255, 255, 255, 255, 0, false, 2, EResearch.BASIN_CRAFTING);
		new CauldronRecipe(waterList, new ItemStack(Items.field_151114_aO), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 5), 255, 255, 255, 254, 254, 254, false, 2, EResearch.BASIN_CRAFTING);
		new CauldronRecipe(waterList, new ItemStack(Blocks.field_150343_Z), new ItemStack(EItems.DUST.getItem(), 1, 0), new ItemStack(EItems.DUST.getItem(), 1, 6), 255, 255, 255, 0, 0, 0, false, 2, EResearch.BASIN_CRAFTING);
	}

	/**
	 * Returns one fixed name, not tied to recipeNum, so it would be the same for every recipe.
	 */
	public static ResourceLocation getId() {
		return new ResourceLocation("shadowlegacy", "recipes");
	}

	/**
	 * Counts recipes registered through addRecipe. It starts at 0 and only grows, which keeps each
	 * generated name unique within one run.
	 */
	public static int recipeNum = 0;
	/**
	 * Precondition: init has stored the event, otherwise the registry call has nothing to use.
	 */
	public static void addRecipe(IRecipe recipe){
		// recipeNum has not moved since the caller's getId2 call, so a Forge recipe's group and
		// registry name carry the same number.
		recipe.setRegistryName(getId2());
		event.getRegistry().register(recipe);
		// Incremented only after registering. After recipes 0, 1 and 2, the next getId2 call
		// returns shadowlegacy:3.
		recipeNum++;
	}

	/**
	 * Builds the name from the current counter without changing it. Calling it twice before
	 * addRecipe returns the same name both times.
	 */
	public static ResourceLocation getId2() {
		return new ResourceLocation("shadowlegacy", recipeNum + "" );
	}
}
