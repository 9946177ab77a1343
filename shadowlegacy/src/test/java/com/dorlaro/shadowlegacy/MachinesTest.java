/*
 * Drives each machine block through its real screens and containers: the arcane, advanced and void
 * crafters, the transmuter, basin, furnace and forge, plus the player's own crafting grid. game()
 * places the block at POS beside the player, and give() loads the main inventory on both sides.
 * clickSlot() clicks slots by screen position, so each click takes the normal path to the server
 * container. The tests then check that container along with item handlers, side capabilities,
 * saves and drops.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Blocks.ArcaneForge.*;
import com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace.*;
import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.*;
import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.*;
import com.dorlaro.shadowlegacy.Blocks.Cauldron.CauldronTE;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Items.*;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.*;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Research.*;

import java.awt.Color;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.host.Game;
import net.minecraftforge.items.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

public class MachinesTest {

	/**
	 * POS lies next to the player's spot, within reach of the useOnBlock in open().
	 */
	private static final BlockPos POS = new BlockPos(1, 64, 0);

	/** A game with the player next to the machine block at POS. */
	private static Game game(EBlocks machine) {
		Game g = Game.start();
		g.join("Dev", 0.5, 64, 0.5);
		g.world().func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P()); // the floor
		g.world().func_175656_a(POS, machine.getBlock().func_176223_P());
		return g;
	}

	/** Right-clicks the machine with an empty hand. */
	private static void open(Game g) {
		g.useOnBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
	}

	/** Clicks a slot of the open screen (button 0 left, 1 right), with shift held when asked. */
	private static void clickSlot(Game g, int slot, int button, boolean shift) throws Exception {
		StandardGUIContainer<?> gui = (StandardGUIContainer<?>) g.screen();
		Slot s = gui.cont.field_75151_b.get(slot);
		// Shift is read from the static Keyboard.down array, so it is set for this click and
		// cleared right after; otherwise later clicks would also count as shifted.
		Keyboard.down[Keyboard.KEY_LSHIFT] = shift;
		// +8 aims at the middle of the 16-pixel slot, whose position is relative to the screen's x
		// and y.
		g.click(gui.x + s.field_75223_e + 8, gui.y + s.field_75221_f + 8, button);
		Keyboard.down[Keyboard.KEY_LSHIFT] = false;
	}

	/** Gives the player a stack in main inventory slot 9 + i (container slot start + i of a screen). */
	private static void give(Game g, int i, ItemStack stack) {
		// Each side gets its own copy, so both inventories start equal without sharing one stack.
		g.player.field_71071_by.func_70299_a(9 + i, stack.func_77946_l());
		g.clientPlayer.field_71071_by.func_70299_a(9 + i, stack.func_77946_l());
	}

	private static Container server(Game g) {
		// The container the server player has open; the tests read results from it.
		return g.player.field_71070_bA;
	}

	/** The ingredients of chalk (research CHALK): bone, basic dust, sand, redstone. */
	private static void giveChalkIngredients(Game g) {
		ItemStack[] chalk = {new ItemStack(Items.field_151103_aS), new ItemStack(EItems.DUST.getItem()), new ItemStack(Blocks.field_150354_m), new ItemStack(Items.field_151137_ax)};
		for (int i = 0; i < 4; i++) give(g, i, chalk[i]);
	}

	@Test
	public void gatedRecipesDoNotCraftInThePlayersOwnGrid() {
		Game g = Game.start();
		g.join("Dev", 0.5, 64, 0.5);
		// With CHALK research complete, the player's own 2x2 grid must still give no chalk.
		SavedDataResearch.setResearch(g.player, EResearch.CHALK, EResearchState.COMPLETE);
		giveChalkIngredients(g);
		Container c = g.player.field_71069_bz; // the inventory screen: 0 result, 1-4 grid, 9-35 main inventory
		for (int i = 0; i < 4; i++) {
			// Each ingredient is picked up from main inventory slot 9+i and dropped into grid slot
			// 1+i.
			c.func_75144_a(9 + i, 0, ClickType.PICKUP, g.player);
			c.func_75144_a(1 + i, 0, ClickType.PICKUP, g.player);
		}
		assertTrue(c.func_75139_a(0).func_75211_c().func_190926_b());

		g = Game.start();
		g.join("Dev", 0.5, 64, 0.5);
		give(g, 0, new ItemStack(ShadowLegacy.instance.slabs.get(0), 2)); // two slabs of shadow planks give the block back
		c = g.player.field_71069_bz;
		c.func_75144_a(9, 0, ClickType.PICKUP, g.player);
		// Button 1 lays one slab in slot 1 and one in slot 3, one above the other in the 2x2 grid.
		c.func_75144_a(1, 1, ClickType.PICKUP, g.player);
		c.func_75144_a(3, 1, ClickType.PICKUP, g.player);
		assertTrue(ItemStack.func_77989_b(new ItemStack(EBlocks.PLANKS.getBlock()), c.func_75139_a(0).func_75211_c()));

		// JSON recipes load through the mod's factory: research 3 (CHALK) gates one; 999 is out of range, no requirement
		for (String[] r : new String[][] {{"json_gated", ""}, {"json_open", "emerald"}}) {
			g = Game.start();
			g.join("Dev", 0.5, 64, 0.5);
			SavedDataResearch.setResearch(g.player, EResearch.CHALK, EResearchState.COMPLETE);
			c = g.player.field_71069_bz;
			int i = 0;
			for (Ingredient ing : ForgeRegistries.RECIPES.getValue(new ResourceLocation("shadowlegacy", r[0])).func_192400_c()) {
				give(g, i, ing.func_193365_a()[0].func_77946_l());
				c.func_75144_a(9 + i, 0, ClickType.PICKUP, g.player);
				c.func_75144_a(1 + i++, 0, ClickType.PICKUP, g.player);
			}
			// An empty r[1] means no output: json_gated gives nothing even with CHALK done, and
			// json_open gives an emerald.
			assertEquals(r[1].isEmpty() ? Items.field_190931_a : Items.field_151166_bC, c.func_75139_a(0).func_75211_c().func_77973_b(), r[0]);
		}
	}

	@Test
	public void arcaneCrafterCraftsChalkOnlyWithResearch() throws Exception {
		Game g = game(EBlocks.ARCANE_CRAFTER);
		giveChalkIngredients(g);
		open(g);
		assertTrue(g.screen() instanceof CrafterGUIContainer);
		assertTrue(server(g) instanceof CrafterContainer);
		int inv = 10; // result + 9 grid slots, then the player's main inventory
		for (int i = 0; i < 4; i++) {
			// Ingredient i moves from container slot 10+i into grid slot 1+i.
			clickSlot(g, inv + i, 0, false);
			clickSlot(g, 1 + i, 0, false);
		}
		assertTrue(server(g).func_75139_a(0).func_75211_c().func_190926_b(), "no research: no result");

		SavedDataResearch.setResearch(g.player, EResearch.CHALK, EResearchState.COMPLETE);
		clickSlot(g, 1, 1, false); // take the bone out and put it back: the grid is checked again
		clickSlot(g, 1, 0, false);
		assertEquals(EItems.CHALK.getItem(), server(g).func_75139_a(0).func_75211_c().func_77973_b());
		// Draws the screen once while the result is present.
		g.draw(0, 0);

		clickSlot(g, 0, 0, true); // shift-click the result into the inventory
		// The shift-click puts the chalk at player inventory index 8, and all nine grid slots of
		// the crafter's handler end up empty.
		assertEquals(EItems.CHALK.getItem(), g.player.field_71071_by.func_70301_a(8).func_77973_b());
		CrafterTE te = (CrafterTE) g.world().func_175625_s(POS);
		for (int i = 0; i < 9; i++) assertTrue(te.getItemHandler().getStackInSlot(i).func_190926_b(), "ingredients used");
	}

	@Test
	public void advancedCrafterCraftsShapedRecipes() throws Exception {
		Game g = game(EBlocks.ARCANE_CRAFTER_ADV);
		SavedDataResearch.setResearch(g.player, EResearch.STAFF, EResearchState.COMPLETE);
		give(g, 0, new ItemStack(EItems.CRYSTAL.getItem(), 8));
		give(g, 1, new ItemStack(EItems.CRYSTAL.getItem(), 1, 7));
		open(g);
		clickSlot(g, 37, 0, false); // eight crystals around a pure one: a focus crystal
		// Button 1 lays one crystal in every grid slot except 5, the centre, so the 8 crystals
		// fill the ring.
		for (int i = 1; i <= 9; i++) if (i != 5) clickSlot(g, i, 1, false);
		// Slot 38 holds the crystal with meta 7, which then goes into the centre.
		clickSlot(g, 38, 0, false);
		clickSlot(g, 5, 0, false);
		assertEquals(EItems.FOCUS_CRYSTAL.getItem(), server(g).func_75139_a(0).func_75211_c().func_77973_b());
	}

	@Test
	public void voidCrafterCraftsShapelessAndKeepsItsGridAcrossReload() throws Exception {
		Game g = game(EBlocks.VOID_CRAFTER);
		SavedDataResearch.setResearch(g.player, EResearch.CHALK, EResearchState.COMPLETE);
		giveChalkIngredients(g);
		give(g, 4, new ItemStack(Blocks.field_150348_b, 5));
		open(g);
		int inv = 37; // result, 9 grid slots, 27 storage slots, then the player's main inventory
		for (int i = 0; i < 4; i++) {
			clickSlot(g, inv + i, 0, false);
			clickSlot(g, 1 + i, 0, false);
		}
		clickSlot(g, inv + 4, 0, false);
		clickSlot(g, 10, 0, false); // the stone goes to the first storage slot
		assertEquals(EItems.CHALK.getItem(), server(g).func_75139_a(0).func_75211_c().func_77973_b());

		// The screen is closed before save and reload, and the reload must produce a new tile
		// entity.
		g.mc.func_147108_a(null);
		CrafterTE old = (CrafterTE) g.world().func_175625_s(POS);
		g.saveAndLoad();
		CrafterTE te = (CrafterTE) g.world().func_175625_s(POS);
		assertTrue(te != old);
		// Type 2 survives the reload, with the bone in handler slot 0 and the 5 stone in handler
		// slot 9, the first storage slot.
		assertEquals(2, te.getType());
		assertEquals(Items.field_151103_aS, te.getItemHandler().getStackInSlot(0).func_77973_b());
		assertEquals(5, te.getItemHandler().getStackInSlot(9).func_190916_E());

		open(g);
		// On reopening, the result is worked out again from the reloaded grid.
		assertEquals(EItems.CHALK.getItem(), server(g).func_75139_a(0).func_75211_c().func_77973_b());
		clickSlot(g, 10, 0, true); // shift-click the stone back to the player
		assertTrue(te.getItemHandler().getStackInSlot(9).func_190926_b());
		// The 5 stone go back to player inventory index 8.
		assertEquals(5, g.player.field_71071_by.func_70301_a(8).func_190916_E());
	}

	@Test
	public void transmuterTurnsBlocksIntoTheChosenColourAndType() throws Exception {
		Game g = game(EBlocks.BLOCK_TRANSMUTER);
		give(g, 0, new ItemStack(Blocks.field_150347_e, 8));
		open(g);
		assertNull(g.screen());
		// Without research, the transmuter opens no screen and sends a message containing no_res.
		assertTrue(g.player.receivedMessages.get(g.player.receivedMessages.size() - 1).toString().contains("no_res"));

		SavedDataResearch.setResearch(g.player, EResearch.BLOCK_TRANS, EResearchState.COMPLETE);
		open(g);
		TransmuteGUIContainer gui = (TransmuteGUIContainer) g.screen();
		TransmuterTE te = (TransmuterTE) g.world().func_175625_s(POS);
		give(g, 1, new ItemStack(Items.field_151103_aS));
		clickSlot(g, 3, 0, false); // a bone is in no conversion list: it stays a bone
		clickSlot(g, 0, 0, false);
		g.tick();
		// After a tick the bone is still in slot 0, the input. The next clicks take it back and
		// return it to the inventory.
		assertEquals(Items.field_151103_aS, te.getItemHandler().getStackInSlot(0).func_77973_b());
		clickSlot(g, 0, 0, false);
		clickSlot(g, 3, 0, false);
		clickSlot(g, 2, 0, false); // the cobblestone into the input
		clickSlot(g, 0, 0, false);
		g.click(gui.x + 45, gui.y + 38, 1); // colour: back from 0 wraps to 16
		assertEquals(16, te.getColour());
		assertEquals(16, gui.cont.te.getColour(), "the client's transmuter is told");
		g.tick();
		// At colour 16, the 8 cobblestone become 8 of the mod's cobble with metadata 15.
		assertTrue(ItemStack.func_77989_b(new ItemStack(EBlocks.COBBLE.getBlock(), 8, 15), te.getItemHandler().getStackInSlot(0)));

		g.click(gui.x + 129, gui.y + 38, 0); // next type: stone
		g.click(gui.x + 16, gui.y + 38, 0); // shifting on
		// Turning shifting on makes the client's transmuter report a maximum output of 13.
		assertEquals(13, gui.cont.te.getMaxOut());
		g.tick();
		assertTrue(te.getItemHandler().getStackInSlot(0).func_190926_b());
		// One tick later the input is empty, and output slot 1 holds 8 of the mod's stone with
		// metadata 15.
		assertTrue(ItemStack.func_77989_b(new ItemStack(EBlocks.STONE.getBlock(), 8, 15), te.getItemHandler().getStackInSlot(1)));

		IItemHandler side = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
		// From below, slot 1 hands back all 4 cobblestone while slot 0 takes them. Slot 0 gives
		// nothing on extraction, and slot 1 gives 3 of its stone.
		assertEquals(4, side.insertItem(1, new ItemStack(Blocks.field_150347_e, 4), false).func_190916_E());
		assertTrue(side.insertItem(0, new ItemStack(Blocks.field_150347_e, 4), false).func_190926_b());
		assertTrue(side.extractItem(0, 4, false).func_190926_b());
		assertEquals(3, side.extractItem(1, 3, false).func_190916_E());
	}

	/** Right-clicks the machine holding the stack. */
	private static void useWith(Game g, ItemStack held) {
		g.player.func_184611_a(EnumHand.MAIN_HAND, held);
		open(g);
	}

	private static List<EntityItem> dropsAtPlayer(Game g) {
		// Item entities within 2 blocks of the player's box, where the basin drops what it hands
		// back.
		return g.world().func_72872_a(EntityItem.class, g.player.func_174813_aQ().func_186662_g(2));
	}

	@Test
	public void arcaneBasinBrewsElementalDust() {
		Game g = game(EBlocks.ARCANE_BASIN);
		CauldronTE te = (CauldronTE) g.world().func_175625_s(POS);
		useWith(g, new ItemStack(Items.field_151131_as));
		assertEquals(0, te.fluidAmt, "no research");

		SavedDataResearch.setResearch(g.player, EResearch.BASIN, EResearchState.COMPLETE);
		useWith(g, new ItemStack(Items.field_151103_aS)); // a bone matches nothing
		assertEquals(0, te.fluidAmt);
		useWith(g, new ItemStack(Items.field_151131_as)); // water
		// Water fills the basin to 8, and the empty bucket is dropped at the player.
		assertEquals(8, te.fluidAmt);
		assertTrue(g.player.func_184614_ca().func_190926_b());
		assertEquals(Items.field_151133_ar, dropsAtPlayer(g).get(0).func_92059_d().func_77973_b(), "the bucket is given back");
		useWith(g, new ItemStack(Items.field_151044_h)); // coal: the earth colour
		// Coal sets the basin colour to (255, 128, 0).
		assertEquals(new Color(255, 128, 0), te.currentColor);
		useWith(g, new ItemStack(EItems.DUST.getItem(), 3)); // basic dust
		// One basic dust uses 2 fluid, taking it from 8 to 6, leaves 2 in the hand and drops one
		// dust with metadata 2.
		assertEquals(6, te.fluidAmt);
		assertEquals(2, g.player.func_184614_ca().func_190916_E());
		assertTrue(ItemStack.func_77989_b(new ItemStack(EItems.DUST.getItem(), 1, 2), dropsAtPlayer(g).get(1).func_92059_d()));
		assertEquals(1, SavedDataObjectives.getProgress(g.player, EObjective.BASIN_USAGE));
		// Three more uses at 2 each take the fluid from 6 to 0; whenever the hand is empty, a
		// fresh single dust is used.
		for (int i = 0; i < 3; i++) useWith(g, g.player.func_184614_ca().func_190926_b() ? new ItemStack(EItems.DUST.getItem()) : g.player.func_184614_ca());
		assertEquals(0, te.fluidAmt, "the basin empties");
		assertTrue(te.input1.func_190926_b());
		// A water bottle refills the basin to 8, and the newest drop is an empty bottle.
		useWith(g, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b)); // a water bottle
		assertEquals(8, te.fluidAmt);
		assertEquals(Items.field_151069_bo, dropsAtPlayer(g).get(dropsAtPlayer(g).size() - 1).func_92059_d().func_77973_b());
	}

	@Test
	public void arcaneFurnaceSmeltsWithAVoidCrystal() throws Exception {
		Game g = game(EBlocks.ARCANE_FURNACE);
		ItemStack ore = new ItemStack(EItems.ORE_CRYSTAL.getItem(), 2, 0);
		ItemStack crystal = new ItemStack(EItems.VOID_CRYSTAL.getItem());
		VoidCrystal.getEnergyTag(crystal).func_74768_a("value", 5); // 20 a tick: 11 ticks to smelt
		give(g, 0, ore);
		give(g, 1, crystal);
		open(g);
		assertTrue(g.screen() instanceof FurnaceGUIContainer);
		FurnaceTE te = (FurnaceTE) g.world().func_175625_s(POS);
		clickSlot(g, 3, 0, false); // the ore: refused by the crystal slot, then into the input
		clickSlot(g, 2, 0, false);
		// Handler slot 2, the crystal slot, stays empty after the ore is offered to it.
		assertTrue(te.getItemHandler().getStackInSlot(2).func_190926_b());
		clickSlot(g, 0, 0, false);
		g.tick(20);
		assertTrue(te.getItemHandler().getStackInSlot(1).func_190926_b(), "no crystal, no progress");

		// Slot 4 holds the void crystal, which moves into the crystal slot.
		clickSlot(g, 4, 0, false);
		clickSlot(g, 2, 0, false);
		g.tick(10);
		g.draw(0, 0);
		// Ten ticks smelt nothing, and the 11th finishes one ore, matching the 11 ticks worked out
		// from the energy value.
		assertTrue(te.getItemHandler().getStackInSlot(1).func_190926_b());
		g.tick();
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(ore);
		assertTrue(!result.func_190926_b() && ItemStack.func_77989_b(result, te.getItemHandler().getStackInSlot(1)));
		// One of the two ores has been used.
		assertEquals(1, te.getItemHandler().getStackInSlot(0).func_190916_E());

		IItemHandler side = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		assertEquals(2, side.insertItem(2, ore.func_77946_l(), false).func_190916_E(), "only crystals go in the crystal slot");
		assertEquals(2, side.insertItem(1, ore.func_77946_l(), false).func_190916_E(), "nothing goes in the output");
		assertTrue(side.extractItem(0, 1, false).func_190926_b());
		assertEquals(result.func_77973_b(), side.extractItem(1, 1, false).func_77973_b());
	}

	@Test
	public void arcaneForgeFusesForTheCrystalsOwner() throws Exception {
		Game g = game(EBlocks.ARCANE_FORGE);
		ItemStack crystal = new ItemStack(EItems.VOID_CRYSTAL.getItem());
		VoidCrystal.getEnergyTag(crystal).func_74768_a("value", 5);
		give(g, 0, new ItemStack(Items.field_151042_j, 2));
		give(g, 1, new ItemStack(EItems.CRYSTAL.getItem(), 2, 7));
		give(g, 2, crystal);
		g.tick(); // carried, the void crystal is bound to the player
		open(g);
		assertTrue(g.screen() instanceof ForgeGUIContainer);
		ForgeTE te = (ForgeTE) g.world().func_175625_s(POS);
		for (int i = 0; i < 2; i++) {
			clickSlot(g, 7 + i, 0, false); // iron and pure crystal: the FUSE recipe of the mana ingot
			clickSlot(g, i, 0, false);
		}
		clickSlot(g, 9, 0, true); // shift-click: the void crystal takes the crystal slot, not a free input
		g.tick(11);
		g.draw(0, 0);
		assertTrue(te.getItemHandler().getStackInSlot(ForgeTE.OUTPUT).func_190926_b(), "the owner lacks the research");

		// Once the owner has the research, the next 11 ticks fuse one mana ingot, using one item
		// from each input.
		SavedDataResearch.setResearch(g.player, EResearch.RITUAL, EResearchState.COMPLETE);
		g.tick(11);
		assertEquals(EItems.INGOT_MANA.getItem(), te.getItemHandler().getStackInSlot(ForgeTE.OUTPUT).func_77973_b());
		assertEquals(1, te.getItemHandler().getStackInSlot(0).func_190916_E());
		assertEquals(1, te.getItemHandler().getStackInSlot(1).func_190916_E());
	}

	@Test
	public void brokenMachinesDropTheirContents() {
		Game g = game(EBlocks.ARCANE_CRAFTER);
		CrafterTE te = (CrafterTE) g.world().func_175625_s(POS);
		// Handler slots 0 and 4 are filled directly, without the screen.
		te.getItemHandler().setStackInSlot(0, new ItemStack(Items.field_151103_aS, 3));
		te.getItemHandler().setStackInSlot(4, new ItemStack(Items.field_151137_ax));
		g.breakBlock(POS);
		List<EntityItem> drops = g.world().func_72872_a(EntityItem.class, new AxisAlignedBB(POS).func_186662_g(1));
		// Counts are summed over every nearby item entity, so drops split into several stacks
		// still add up to 3 bones and 1 redstone.
		int bones = 0, redstone = 0;
		for (EntityItem e : drops) {
			if (e.func_92059_d().func_77973_b() == Items.field_151103_aS) bones += e.func_92059_d().func_190916_E();
			if (e.func_92059_d().func_77973_b() == Items.field_151137_ax) redstone += e.func_92059_d().func_190916_E();
		}
		assertEquals(3, bones);
		assertEquals(1, redstone);
		// The tile entity is gone along with the block.
		assertNull(g.world().func_175625_s(POS));
	}
}
