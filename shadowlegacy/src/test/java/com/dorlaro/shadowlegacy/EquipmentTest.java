/*
 * Runs a full game session in each test to check the mod's runes, artifacts, picks and glider from
 * the player's side. Each test starts from play(), grants research or mana through the saved-data
 * helpers, and equips an item on both the server and the client player with hold(). It then uses
 * the item and checks effects, health, position, blocks, consumed stacks and objective counters.
 * The artifact's metadata selects which artifact is tested.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.DataStorage.*;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Research.*;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.potion.Potion;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.host.Game;

import org.junit.jupiter.api.Test;

public class EquipmentTest {
	/**
	 * FLOOR is under the player's feet at y 65, so the block above it, (0, 65, 0), is where placed
	 * blocks and teleports end up.
	 */
	private static final BlockPos FLOOR = new BlockPos(0, 64, 0);

	/** A player standing on a stone block, looking straight down. */
	private static Game play() {
		Game g = Game.start();
		g.world().func_175656_a(FLOOR, Blocks.field_150348_b.func_176223_P());
		g.join("Dev", 0.5, 65, 0.5);
		// Pitch is set on both server and client player, so uses aim at FLOOR on either side; two
		// ticks run before the test acts.
		g.player.field_70125_A = g.clientPlayer.field_70125_A = 90.0F;
		g.tick(2);
		return g;
	}

	private static void hold(Game g, Item item, int meta) {
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1, meta));
		g.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1, meta));
	}

	private static void research(Game g, EResearch res) {
		SavedDataResearch.get(g.player).setResearch(res, EResearchState.COMPLETE);
	}

	private static String lastMessage(Game g) {
		return g.player.receivedMessages.get(g.player.receivedMessages.size() - 1).func_150260_c();
	}

	private static Block block(Game g, BlockPos pos) {
		return g.world().func_180495_p(pos).func_177230_c();
	}

	@Test
	public void aHealRuneCostsAPipAndGivesRegeneration() {
		Game g = play();
		// The mana is set to 1000 and the test expects 0 after one use, so the rune costs exactly
		// that amount here. The empty hand shows the rune was consumed.
		SavedDataMana.get(g.player).setMana(1000);
		hold(g, EItems.RUNE_HEAL.getItem(), 0);
		g.useItem(EnumHand.MAIN_HAND);
		assertTrue(g.player.func_70644_a(Potion.func_188412_a(10)));
		assertTrue(g.player.func_184614_ca().func_190926_b());
		assertEquals(0, SavedDataMana.get(g.player).getMana());
	}

	@Test
	public void theTeleportRuneStoresAPlaceThenGoesThereAndTheChangeRuneTurnsOnlyStone() {
		Game g = play();
		SavedDataMana.get(g.player).setMana(4000);
		hold(g, EItems.RUNE_TELEPORT.getItem(), 0);
		g.useItem(EnumHand.MAIN_HAND); // no stored place: nothing
		// The rune is still held, so a use with nothing stored does not consume it.
		assertFalse(g.player.func_184614_ca().func_190926_b());
		// Using the rune on FLOOR stores that block as the destination.
		g.useOnBlock(FLOOR, EnumFacing.UP, EnumHand.MAIN_HAND);
		// In dimension -1, a use must leave x at 20.5 and mana at 4000.
		ModHelper.transferPlayerToDimension(g.player, -1, new Vec3d(20.5, 80, 20.5));
		g.useItem(EnumHand.MAIN_HAND); // the place is in the overworld: not from another dimension
		assertEquals(20.5, g.player.field_70165_t);
		assertEquals(4000, SavedDataMana.get(g.player).getMana());
		ModHelper.transferPlayerToDimension(g.player, 0, new Vec3d(20.5, 80, 20.5));
		// Back in dimension 0 the use works: from FLOOR (0, 64, 0) the player lands at y 65, x
		// 0.5, and the rune is used up.
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(65.0, g.player.field_70163_u);
		assertEquals(0.5, g.player.field_70165_t); // the middle of the block above the floor
		assertTrue(g.player.func_184614_ca().func_190926_b());

		BlockPos planks = new BlockPos(2, 64, 0);
		g.world().func_175656_a(planks, Blocks.field_150344_f.func_176223_P());
		hold(g, EItems.RUNE_CHANGE.getItem(), 0);
		// The planks stay planks. Only the stone turns into crystal stone, and only that use
		// consumes the rune.
		g.useOnBlock(planks, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(Blocks.field_150344_f, block(g, planks));
		g.useOnBlock(FLOOR, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(EBlocks.CRYSTAL_STONE.getBlock(), block(g, FLOOR));
		assertTrue(g.player.func_184614_ca().func_190926_b());
	}

	@Test
	public void theEarthArtifactReportsTheBestBlocksBelowOnlyWithItsResearch() {
		Game g = play();
		// The expected report lists the block at (1, 50, 0) below FLOOR first, then the floor
		// stone, each behind its own formatting code.
		g.world().func_175656_a(new BlockPos(1, 50, 0), Blocks.field_150426_aN.func_176223_P());
		hold(g, EItems.ARTIFACT.getItem(), 1);
		g.useOnBlock(FLOOR, EnumFacing.UP, EnumHand.MAIN_HAND);
		// Without EARTH_UTIL the artifact only replies with the no-research key.
		assertTrue(lastMessage(g).contains("tooltip.sl.no_res"));
		research(g, EResearch.EARTH_UTIL);
		g.useOnBlock(FLOOR, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals("\u00A7aGlowstone\u00A7r, \u00A7eStone", lastMessage(g));
	}

	@Test
	public void theAirArtifactLaunchesThePlayerThenCoolsDown() {
		Game g = play();
		research(g, EResearch.AIR_UTIL);
		g.player.field_70125_A = g.clientPlayer.field_70125_A = -90.0F;
		hold(g, EItems.ARTIFACT.getItem(), 3);
		g.useItem(EnumHand.MAIN_HAND);
		// The server's vertical motion becomes 1.25. The client copy is checked with a looser
		// tolerance.
		assertEquals(1.25, g.player.field_70181_x, 1e-6);
		assertEquals(1.25, g.clientPlayer.field_70181_x, 1e-3);
		// A second use with no tick between leaves the motion at 1.25.
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(1.25, g.player.field_70181_x, 1e-6);
	}

	@Test
	public void theFireArtifactIgnitesAMobOnlyOutsideItsCooldown() {
		Game g = play();
		research(g, EResearch.FIRE_UTIL);
		EntityEnderman[] mobs = {new EntityEnderman(g.world()), new EntityEnderman(g.world()), new EntityEnderman(g.world())};
		for (EntityEnderman mob : mobs) {
			mob.func_70107_b(1.5, 65, 0.5);
			g.world().func_72838_d(mob);
		}
		hold(g, EItems.ARTIFACT.getItem(), 2);
		g.useOnEntity(mobs[0], EnumHand.MAIN_HAND);
		assertTrue(mobs[0].func_70027_ad());
		// Five ticks after the first ignition, the artifact still refuses. After 20 more ticks, 25
		// in all, it ignites again.
		g.tick(5);
		g.useOnEntity(mobs[1], EnumHand.MAIN_HAND);
		assertFalse(mobs[1].func_70027_ad());
		g.tick(20);
		g.useOnEntity(mobs[2], EnumHand.MAIN_HAND);
		assertTrue(mobs[2].func_70027_ad());
	}

	@Test
	public void heldArtifactsProtectTheirBearer() {
		Game g = play();
		for (EResearch r : new EResearch[] {EResearch.WATER_UTIL, EResearch.FIRE_UTIL, EResearch.AIR_UTIL}) research(g, r);
		hold(g, EItems.ARTIFACT.getItem(), 0);
		g.tick();
		// After one tick holding meta 0, the player has the potion with id 13.
		assertTrue(g.player.func_70644_a(Potion.func_188412_a(13)));
		hold(g, EItems.ARTIFACT.getItem(), 2);
		// With meta 2 held, a hit of 4.0 from this source leaves health at the full 20.
		g.player.func_70097_a(DamageSource.field_76372_a, 4.0F);
		assertEquals(20.0F, g.player.func_110143_aJ());
		hold(g, EItems.ARTIFACT.getItem(), 3);
		// With meta 3 held, a drop from y 80 to the floor top at 65 is 15 blocks, yet health stays
		// 20.
		g.player.func_70634_a(0.5, 80, 0.5);
		g.tick(40);
		assertTrue(g.player.field_70122_E);
		assertEquals(20.0F, g.player.func_110143_aJ());
	}

	@Test
	public void aWaterPickPlacesWaterAndFeedsItsObjective() {
		Game g = play();
		hold(g, EItems.WATER_PICK.getItem(), 0);
		// Without IMPROVED_TOOLS, the right-click places nothing above FLOOR.
		g.rightClick(FLOOR, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(Blocks.field_150350_a, block(g, FLOOR.func_177984_a()));
		research(g, EResearch.IMPROVED_TOOLS);
		g.rightClick(FLOOR, EnumFacing.UP, EnumHand.MAIN_HAND);
		// With the research, the block appears above FLOOR, the objective counts 1 and the pick
		// stays in the hand.
		assertEquals(Blocks.field_150358_i, block(g, FLOOR.func_177984_a()));
		assertEquals(1, (int) SavedDataObjectives.get(g.player).getObjectives().get(EObjective.WATER_UTIL.ordinal()));
		assertEquals(EItems.WATER_PICK.getItem(), g.player.func_184614_ca().func_77973_b());
	}

	@Test
	public void anAirPickCancelsFallDamageAndFeedsItsObjective() {
		Game g = play();
		research(g, EResearch.IMPROVED_TOOLS);
		hold(g, EItems.AIR_PICK.getItem(), 0);
		// The same 15-block drop, now cancelled by the pick; the objective records it once.
		g.player.func_70634_a(0.5, 80, 0.5);
		g.tick(40);
		assertTrue(g.player.field_70122_E);
		assertEquals(20.0F, g.player.func_110143_aJ());
		assertEquals(1, (int) SavedDataObjectives.get(g.player).getObjectives().get(EObjective.AIR_UTIL.ordinal()));
	}

	@Test
	public void aLightPickPlacesARunicLampUnlessAlternateIsHeld() {
		Game g = play();
		research(g, EResearch.IMPROVED_TOOLS);
		BlockPos stone = new BlockPos(2, 64, 0);
		g.world().func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		hold(g, EItems.LIGHT_PICK.getItem(), 0);
		// Each key change is followed by a tick before the use, so the use sees the new key state.
		g.pressKey(ClientProxy.alternateKey, true);
		g.tick();
		g.useOnBlock(stone, EnumFacing.UP, EnumHand.MAIN_HAND);
		// While the alternate key is held, the block above the stone stays empty.
		assertEquals(Blocks.field_150350_a, block(g, stone.func_177984_a()));
		g.pressKey(ClientProxy.alternateKey, false);
		g.tick();
		g.useOnBlock(stone, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(EBlocks.RUNIC_LAMP.getBlock(), block(g, stone.func_177984_a()));
		assertEquals(1, (int) SavedDataObjectives.get(g.player).getObjectives().get(EObjective.LIGHT_UTIL.ordinal()));
	}

	@Test
	public void darkItemsPayHealthAndBlinkToTheBlockInSight() {
		Game g = play();
		research(g, EResearch.IMPROVED_TOOLS);
		g.world().func_175656_a(new BlockPos(5, 66, 0), Blocks.field_150348_b.func_176223_P());
		// Pitch 0 and yaw -90 face along +x, towards the stone at (5, 66, 0).
		g.player.field_70125_A = g.clientPlayer.field_70125_A = 0.0F;
		g.player.field_70177_z = g.clientPlayer.field_70177_z = -90.0F;
		g.tick(); // the player has turned
		hold(g, EItems.DARK_PICK.getItem(), 0);
		g.useItem(EnumHand.MAIN_HAND);
		// The pick takes half of the 20 health. The player ends up in block (4, 66, 0), the last
		// free block before the stone.
		assertEquals(10.0F, g.player.func_110143_aJ());
		assertEquals(4.5, g.player.field_70165_t); // the middle of the block before the stone
		assertEquals(66.0, g.player.field_70163_u);
		assertEquals(1, (int) SavedDataObjectives.get(g.player).getObjectives().get(EObjective.DARK_UTIL.ordinal()));

		research(g, EResearch.DARK_UTIL); // the dark artifact pays a quarter, and reaches 24 blocks
		g.world().func_175656_a(new BlockPos(-15, 66, 0), Blocks.field_150348_b.func_176223_P());
		// Facing -x from x 0.5, the stone at x -15 is within the 24-block reach, and the player
		// lands at -13.5, the centre of block -14.
		g.player.func_70634_a(0.5, 65, 0.5);
		g.player.field_70177_z = g.clientPlayer.field_70177_z = 90.0F;
		g.tick(20);
		hold(g, EItems.ARTIFACT.getItem(), 5);
		g.useItem(EnumHand.MAIN_HAND);
		// From 10 health the artifact takes 2.5, leaving 7.5.
		assertEquals(7.5F, g.player.func_110143_aJ());
		assertEquals(-13.5, g.player.field_70165_t);
	}

	@Test
	public void aWornGliderLiftsAFallingPlayerAndStopsTheFall() {
		Game g = play();
		assertEquals(EItems.GLIDER.getItem(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("shadowlegacy:glider")));
		ItemStack glider = new ItemStack(EItems.GLIDER.getItem());
		g.player.func_70634_a(0.5, 100, 0.5);
		g.player.func_184611_a(EnumHand.MAIN_HAND, glider);
		g.tick();
		// At y 100 after one tick the player is falling, so fall distance is above 0.
		assertTrue(g.player.field_70143_R > 0.0F);
		g.player.field_70181_x = -0.5D;
		g.tick();
		// held is the motion after one tick from -0.5 with the glider only in the hand; it is the
		// baseline for the worn case.
		double held = g.player.field_70181_x; // one tick of the fall, the glider in the hand
		g.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// Worn on the chest from the same start, the glider must leave motion more than 0.03 above
		// held and reset fall distance to 0.
		g.player.func_184201_a(EntityEquipmentSlot.CHEST, glider);
		g.player.func_70634_a(0.5, 100, 0.5);
		g.player.field_70181_x = -0.5D;
		g.tick();
		assertTrue(g.player.field_70181_x - held > 0.03, "lifted at both player-tick events: " + (g.player.field_70181_x - held));
		assertEquals(0.0F, g.player.field_70143_R);
		// 200 ticks from y 100 leave time to glide to the floor, and health must still be 20.
		g.tick(200);
		assertTrue(g.player.field_70122_E);
		assertEquals(20.0F, g.player.func_110143_aJ()); // glided down unhurt
	}

	@Test
	public void theManaPickHarvestsObsidianWhichTheHandCannotAndWears() {
		Game g = play();
		BlockPos pos = new BlockPos(2, 65, 0);
		g.world().func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
		// Breaking obsidian by hand succeeds but leaves no item within one block of it.
		assertTrue(g.breakBlock(pos));
		AxisAlignedBB around = new AxisAlignedBB(pos).func_186662_g(1);
		assertTrue(g.world().func_72872_a(EntityItem.class, around).isEmpty());
		g.world().func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
		hold(g, EItems.MANA_PICK.getItem(), 0);
		// With the mana pick, the same break drops exactly one obsidian item and raises the pick's
		// damage from 0 to 1.
		assertTrue(g.breakBlock(pos));
		List<EntityItem> drops = g.world().func_72872_a(EntityItem.class, around);
		assertEquals(1, drops.size());
		assertEquals(Item.func_150898_a(Blocks.field_150343_Z), drops.get(0).func_92059_d().func_77973_b());
		assertEquals(1, g.player.func_184614_ca().func_77952_i());
	}
}
