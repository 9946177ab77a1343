/*
 * Checks ritual circles from end to end inside a started Game. Chalk used on the top of a placed
 * block puts a circle block at CIRCLE. Items thrown onto the circle are taken in by its RitualTE,
 * an empty-hand right-click starts the ritual, and the circle disappears once the ritual has run,
 * leaving its results as dropped items. The helpers build on each other: drawRitual uses throwOn
 * and circle, perform uses click and drops, and state reads the ritual state from the synced NBT.
 * Each test starts its own Game, but within a test the order matters: drops left on the ground
 * would be taken in by the next circle drawn at the same spot.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.Ritual.*;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Utils.DataStorage.*;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Research.*;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.fml.host.Game;

import org.junit.jupiter.api.Test;

public class RitualTest {

	/**
	 * The block that game() places here is the one the chalk is used on in every test.
	 */
	private static final BlockPos STONE = new BlockPos(0, 64, 0);
	/**
	 * The circle block appears here when chalk is used on the top face of STONE, as
	 * chalkDrawsACircleOnStone asserts, so every click, throw and drop count targets this
	 * position.
	 */
	private static final BlockPos CIRCLE = STONE.func_177984_a();

	/**
	 * Builds a fresh world for each test, so mana, research and objective progress never carry
	 * over from one test to the next.
	 */
	private static Game game() {
		Game g = Game.start();
		// The player stands at x 8.5, eight blocks east of the circle's centre at x 0.5.
		g.join("Dev", 8.5, 65, 0.5); // out of reach of the items on the circle
		g.world().func_175656_a(STONE, Blocks.field_150348_b.func_176223_P());
		// With regeneration at zero, ticking never refills mana, so exact checks such as 1000 to 0
		// hold however many ticks a test runs.
		SavedDataMana.get(g.player).setRegen(0);
		SavedDataResearch.unlockResearch(g.player, EResearch.CHALK); // with it, drawing a circle earns "ritual"
		return g;
	}

	/** Right-clicks the circle holding the stack (empty: performs the ritual). */
	private static void click(Game g, ItemStack held) {
		// The held stack stays in the hand after the click, so a later click holding a different
		// stack has to set the hand again.
		g.player.func_184611_a(EnumHand.MAIN_HAND, held);
		g.useOnBlock(CIRCLE, EnumFacing.UP, EnumHand.MAIN_HAND);
	}

	private static RitualTE circle(Game g) {
		// Once the circle is gone this returns null rather than throwing, because a cast of null
		// succeeds.
		return (RitualTE) g.world().func_175625_s(CIRCLE);
	}

	/** Draws a circle with arcana chalk and puts the reagent of the ritual and the items into it. */
	private static RitualTE drawRitual(Game g, ERitual ritual, ItemStack... items) {
		// Arcana chalk is used here because it does not wear, so drawing many circles never uses
		// it up.
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.CHALK_ARCANA.getItem()));
		g.useOnBlock(STONE, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The ritual's own stack goes in before the inputs; afterwards the tests find getRitual()
		// equal to that ritual and getStacks() counting only the inputs, for example 2 for an iron
		// ingot and a crystal.
		throwOn(g, ritual.createStack());
		for (ItemStack s : items) throwOn(g, s);
		return circle(g);
	}

	/** Throws the stack on the circle and lets it land. */
	private static void throwOn(Game g, ItemStack stack) {
		// The item spawns at the centre of CIRCLE's block, half a block in from its corner on each
		// axis.
		g.world().func_72838_d(new EntityItem(g.world(), CIRCLE.func_177958_n() + 0.5, CIRCLE.func_177956_o() + 0.5, CIRCLE.func_177952_p() + 0.5, stack));
		// Ten ticks give the item time to land and the circle time to take it in before the next
		// throw.
		g.tick(10);
	}

	/** Performs the ritual and waits for the circle to go; returns how many of the item (meta) it dropped. */
	private static int perform(Game g, Item item, int meta) {
		click(g, ItemStack.field_190927_a);
		// Ticks for at most 400 ticks, stopping as soon as the tile entity is gone; if it is still
		// there after the cap, the assertion below fails the test.
		for (int i = 0; i < 400 && g.world().func_175625_s(CIRCLE) != null; i++) g.tick();
		assertTrue(g.world().func_175623_d(CIRCLE));
		// Adds up stack sizes across all matching drops, so one stack of 9 and nine stacks of 1
		// both count as 9; a different meta of the same item is not counted.
		int n = 0;
		for (EntityItem e : drops(g)) {
			ItemStack s = e.func_92059_d();
			if (s.func_77973_b() == item && s.func_77960_j() == meta) n += s.func_190916_E();
		}
		return n;
	}

	private static ERitualState state(RitualTE te) {
		// The NBT int is used as an ordinal, so this relies on writeSynced storing the
		// ERitualState ordinal under "state".
		return ERitualState.values()[te.writeSynced(new NBTTagCompound()).func_74762_e("state")];
	}

	private static List<EntityItem> drops(Game g) {
		// The box around CIRCLE is grown by 2 blocks on each side, which catches scattered results
		// but not the player eight blocks away.
		return g.world().func_72872_a(EntityItem.class, new AxisAlignedBB(CIRCLE).func_186662_g(2));
	}

	private static String lastMessage(Game g) {
		List<?> m = g.player.receivedMessages;
		// Returns an empty string when no message has arrived, so the contains checks fail with a
		// message instead of throwing.
		return m.isEmpty() ? "" : m.get(m.size() - 1).toString();
	}

	@Test
	public void chalkDrawsACircleOnStone() {
		Game g = game();
		ItemStack chalk = new ItemStack(EItems.CHALK.getItem());
		g.player.func_184611_a(EnumHand.MAIN_HAND, chalk);
		g.useOnBlock(STONE, EnumFacing.UP, EnumHand.MAIN_HAND);

		assertEquals(EBlocks.RITUAL_CIRCLE.getBlock(), g.world().func_180495_p(CIRCLE).func_177230_c());
		// The same block is also checked in the client world, so the circle must reach the client
		// as well as the server.
		assertEquals(EBlocks.RITUAL_CIRCLE.getBlock(), g.clientWorld.func_180495_p(CIRCLE).func_177230_c());
		// Identity comparison: the chalk stack in the hand is the very instance that was handed
		// over, so its damage can be read on the local variable.
		assertTrue(g.player.func_184614_ca() == chalk);
		// One circle wears the plain chalk by one point of damage.
		assertEquals(1, chalk.func_77952_i());
		assertEquals(1, SavedDataObjectives.getProgress(g.player, EObjective.ADVANCED_CHALK));
		// The "shadowlegacy:ritual" advancement counts as done after this single circle, given the
		// CHALK research that game() unlocked.
		assertTrue(g.player.func_192039_O().func_192747_a(g.server.func_191949_aK().func_192778_a(new ResourceLocation("shadowlegacy:ritual"))).func_192105_a());

		// nothing solid below: no circle, nothing spent
		g.useOnBlock(STONE.func_177968_d(), EnumFacing.UP, EnumHand.MAIN_HAND);
		// The failed use leaves both the damage and the objective progress at 1.
		assertEquals(1, chalk.func_77952_i());
		assertEquals(1, SavedDataObjectives.getProgress(g.player, EObjective.ADVANCED_CHALK));

		// arcana chalk is not worn
		ItemStack arcana = new ItemStack(EItems.CHALK_ARCANA.getItem());
		// A second block goes next to STONE so that the arcana chalk has something to draw on.
		g.world().func_175656_a(STONE.func_177974_f(), Blocks.field_150348_b.func_176223_P());
		g.player.func_184611_a(EnumHand.MAIN_HAND, arcana);
		g.useOnBlock(STONE.func_177974_f(), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(EBlocks.RITUAL_CIRCLE.getBlock(), g.world().func_180495_p(CIRCLE.func_177974_f()).func_177230_c());
		assertEquals(0, arcana.func_77952_i());
		// Progress counts circles of either chalk, so it goes from 1 to 2.
		assertEquals(2, SavedDataObjectives.getProgress(g.player, EObjective.ADVANCED_CHALK));
	}

	@Test
	public void fuseRitualMakesAManaIngot() {
		Game g = game();
		SavedDataMana.get(g.player).setMana(1000); // RITUAL research comes with drawing the circle
		RitualTE te = drawRitual(g, ERitual.FUSE, new ItemStack(Items.field_151042_j), new ItemStack(EItems.CRYSTAL.getItem(), 1, 7));
		assertEquals(ERitual.FUSE, te.getRitual());
		assertEquals(2, te.getStacks().size());

		click(g, ItemStack.field_190927_a);
		// One tick lets the server's new state reach the client tile entity that the next line
		// reads.
		g.tick();
		assertEquals(ERitualState.SUCCESS, state((RitualTE) g.clientWorld.func_175625_s(CIRCLE)));
		// The whole 1000 is spent, and with regeneration at zero it stays at 0.
		assertEquals(0, SavedDataMana.get(g.player).getMana());
		throwOn(g, new ItemStack(Items.field_151042_j)); // a running ritual takes nothing
		assertEquals(2, te.getStacks().size());
		assertEquals(1, perform(g, EItems.INGOT_MANA.getItem(), 0));
	}

	@Test
	public void aRunningRitualIsPaidOnceAndEachInputTakesItsOwnStack() {
		Game g = game();
		// 3000 covers three casts of 1000, but the test expects only one payment.
		SavedDataMana.get(g.player).setMana(3000);
		SavedDataResearch.unlockResearch(g.player, EResearch.PLATES);
		ItemStack water = new ItemStack(EItems.DUST.getItem(), 1, 1);
		drawRitual(g, ERitual.FUSE, new ItemStack(EItems.RUNE_BLANK.getItem()), water.func_77946_l(), water.func_77946_l());
		click(g, ItemStack.field_190927_a);
		// Starting the ritual costs 1000: 3000 minus 1000 leaves 2000.
		assertEquals(2000, SavedDataMana.get(g.player).getMana());
		assertEquals(1, perform(g, EItems.RUNE_HEAL.getItem(), 0)); // its click on the running ritual pays nothing
		assertEquals(2000, SavedDataMana.get(g.player).getMana());
		// Drops are removed so that the next circle, drawn in the same spot, does not take them
		// in.
		for (EntityItem e : drops(g)) e.func_70106_y();

		// one water dust does not stand for the two the healing rune needs
		RitualTE te = drawRitual(g, ERitual.FUSE, new ItemStack(EItems.RUNE_BLANK.getItem()), water.func_77946_l(), new ItemStack(Blocks.field_150347_e));
		click(g, ItemStack.field_190927_a);
		// The cobble stack makes the input count three, like the successful run, yet the ritual
		// fails because only one water dust is present.
		assertEquals(ERitualState.FAIL, state(te));
		// Mana is unchanged at 2000, so a failed ritual is refused before anything is paid.
		assertEquals(2000, SavedDataMana.get(g.player).getMana());
	}

	@Test
	public void ritualsRefuseWithoutInputRecipeManaOrResearch() {
		Game g = game();
		RitualTE te = drawRitual(g, ERitual.FUSE);
		click(g, ItemStack.field_190927_a); // empty circle
		assertEquals(ERitualState.FAIL, state(te));
		g.tick(5);
		// A FAIL state settles back to NORMAL within 5 ticks, which is why each refusal below
		// waits 5 ticks before the next click.
		assertEquals(ERitualState.NORMAL, state(te));

		throwOn(g, new ItemStack(Items.field_151042_j)); // no recipe for a lone iron ingot
		click(g, ItemStack.field_190927_a);
		assertEquals(ERitualState.FAIL, state(te));
		g.tick(5);

		throwOn(g, new ItemStack(EItems.CRYSTAL.getItem(), 1, 7)); // a recipe, but no mana
		click(g, ItemStack.field_190927_a);
		// A matching recipe that cannot be paid gives STANDBY rather than FAIL, and the reason
		// goes to the player as a chat message.
		assertEquals(ERitualState.STANDBY, state(te));
		assertTrue(lastMessage(g).contains("no_mana"), lastMessage(g));
		g.tick(5);

		SavedDataMana.get(g.player).setMana(1000); // mana, but no research (drawing the circle had granted it)
		// Resets RITUAL, which drawing the circle had unlocked, so research is the only thing
		// still missing.
		SavedDataResearch.setResearch(g.player, EResearch.RITUAL, EResearchState.NORMAL);
		click(g, ItemStack.field_190927_a);
		assertEquals(ERitualState.STANDBY, state(te));
		assertTrue(lastMessage(g).contains("no_res"), lastMessage(g));
		g.tick(5);
		assertEquals(ERitualState.NORMAL, state(te));
		// None of the refusals took mana, and the circle still holds both of the inputs thrown in.
		assertEquals(1000, SavedDataMana.get(g.player).getMana());
		assertEquals(2, te.getStacks().size());
	}

	@Test
	public void defuseAndSeedRitualsDropTheirResults() {
		Game g = game();
		SavedDataMana.get(g.player).setMana(1000);
		drawRitual(g, ERitual.DEFUSE, new ItemStack(Blocks.field_150484_ah));
		// One stack thrown in comes back as 9 separate items.
		assertEquals(9, perform(g, Items.field_151045_i, 0));
		for (EntityItem e : drops(g)) e.func_70106_y(); // picked up, or the next circle would take them in
		g.tick();
		// A stack of size 3 comes back as 3 crystals with meta 2, so the count follows the stack
		// size.
		drawRitual(g, ERitual.SEED, new ItemStack(EItems.SEED.getItem(), 3, 2));
		assertEquals(3, perform(g, EItems.CRYSTAL.getItem(), 2));
		// Mana was set to 1000 once, so both rituals together spend exactly 1000.
		assertEquals(0, SavedDataMana.get(g.player).getMana());
	}

	@Test
	public void manaRitualTradesLevelsForAManaBar() {
		Game g = game();
		// The starting maximum is read so that the later checks compare against it rather than a
		// fixed number.
		int max = SavedDataMana.get(g.player).getMaxMana();
		g.player.field_71068_ca = 5;
		RitualTE te = drawRitual(g, ERitual.MANA);
		click(g, ItemStack.field_190927_a);
		assertEquals(ERitualState.SUCCESS, state(te));
		// All 5 levels are taken, not only the price of the first bar.
		assertEquals(0, g.player.field_71068_ca);
		// Ticks until the ritual returns to NORMAL, with a cap of 1000 ticks.
		for (int i = 0; i < 1000 && state(te) != ERitualState.NORMAL; i++) g.tick();
		assertEquals(max + 1000, SavedDataMana.get(g.player).getMaxMana());
		assertEquals(1, SavedDataObjectives.getProgress(g.player, EObjective.MANA_BAR));
		// Once the ritual is done the circle is gone, as in perform.
		assertTrue(g.world().func_175623_d(CIRCLE));

		// the second bar costs 10 levels
		g.player.field_71068_ca = 9;
		te = drawRitual(g, ERitual.MANA);
		click(g, ItemStack.field_190927_a);
		// 9 levels are short of the 10 needed, so the ritual fails; the levels and the maximum
		// mana stay as they were.
		assertEquals(ERitualState.FAIL, state(te));
		assertTrue(lastMessage(g).contains("no_levels"), lastMessage(g));
		assertEquals(9, g.player.field_71068_ca);
		assertEquals(max + 1000, SavedDataMana.get(g.player).getMaxMana());

		// creative players pay nothing; after 36 bars the ritual fails
		g.tick(5);
		// With this flag set, the next click succeeds and the 9 levels stay untouched, as the
		// asserts below check.
		g.player.field_71075_bZ.field_75098_d = true;
		click(g, ItemStack.field_190927_a);
		assertEquals(ERitualState.SUCCESS, state(te));
		assertEquals(9, g.player.field_71068_ca);
		for (int i = 0; i < 1000 && state(te) != ERitualState.NORMAL; i++) g.tick();
		// Pushes MANA_BAR progress well past the 36 bars named above, so the next MANA ritual
		// fails even in creative.
		SavedDataObjectives.progressObj(g.player, EObjective.MANA_BAR, 40);
		te = drawRitual(g, ERitual.MANA);
		click(g, ItemStack.field_190927_a);
		assertEquals(ERitualState.FAIL, state(te));
	}
}
