/*
 * Integration tests for the mod's mana pool, passive abilities, keys and HUD. Each test starts its
 * own game with one player, then drives the mod through ticks, item uses, GUI clicks, key presses
 * and directly posted events. Each test checks the server-side data and, where it is synced, the
 * client's copy. The helpers share one pattern: play() builds the world, mana() and clientMana()
 * read the pool from the server's and the client's saved data, and set() writes a passive and
 * pushes it to the client. Because every test calls play() itself, no state is meant to carry from
 * one test to the next.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Passive.PassiveButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Quest.QuestGUIContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.*;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.*;
import com.dorlaro.shadowlegacy.Utils.Entities.ShadowMinion;
import com.dorlaro.shadowlegacy.Utils.HUD.ShadowHud;
import com.dorlaro.shadowlegacy.Utils.Mana.IMana;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.Questing.*;

import java.io.IOException;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.host.Game;

import org.junit.jupiter.api.Test;

public class ManaPassivesTest {

	/**
	 * Puts a block under the join point (0.5, 65, 0.5), joins the player there and runs 25 ticks,
	 * so each test begins after those opening ticks.
	 */
	private static Game play() {
		Game g = Game.start();
		g.world().func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150348_b.func_176223_P());
		g.join("Dev", 0.5, 65, 0.5);
		g.tick(25);
		return g;
	}

	/**
	 * The server-side pool. The tests change it directly and rely on the tick handler or an
	 * explicit updateClient to reach the client.
	 */
	private static IMana mana(Game g) {
		return SavedDataMana.get(g.player);
	}

	/**
	 * Stored values are 2 for on and 1 for off. The updateClient call is needed for client-side
	 * checks, such as isPassiveActive on the client player or its step height, to see the change.
	 */
	private static void set(Game g, EPassives passive, boolean on) {
		SavedDataPassives.get(g.player).setPassive(passive, on ? 2 : 1);
		SavedDataPassives.updateClient(g.player);
	}

	/**
	 * Reads the newest entry of receivedMessages. With no messages the index is -1 and get throws.
	 */
	private static String lastMessage(Game g) {
		return g.player.receivedMessages.get(g.player.receivedMessages.size() - 1).func_150260_c();
	}

	/**
	 * The client's copy, looked up in the client world's saved data by the client player. It only
	 * matches the server after a sync.
	 */
	private static IMana clientMana(Game g) {
		return SavedDataMana.get(g.clientWorld).getManaInstance(g.clientPlayer);
	}

	@Test
	public void ticksRefillManaAndCorruptionUpToTheirMaximumAndSyncTheClient() {
		Game g = play();
		IMana m = mana(g);
		m.setMana(0);
		// Raising the corruption cap lets corruption climb from zero at the same 20 per tick as
		// mana, so 10 ticks give 200 of each.
		m.setMaxCorruption(1000);
		g.tick(10);
		assertEquals(200, m.getMana()); // 20 a tick: the mod acts on the tick's end event only, not on its start as well
		assertEquals(200, m.getCorruption());
		assertEquals(200, clientMana(g).getMana());
		// Another 190 ticks make 200 in all. At 20 a tick mana lands exactly on its 4000 cap.
		// Corruption reaches its 1000 cap after 50 ticks and stays there.
		g.tick(190);
		assertEquals(4000, m.getMana());
		assertEquals(1000, m.getCorruption());
		assertEquals(4000, clientMana(g).getMana());
		assertEquals(1000, clientMana(g).getMaxCorruption());
	}

	@Test
	public void aRuneSpendsOnePipAndIsRefusedWhenShort() {
		Game g = play();
		// 1500 covers one rune at 1000 per pip and leaves 500, too little for a second one.
		mana(g).setMana(1500);
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.RUNE_HEAL.getItem(), 2));
		// The same stack goes into both players' hands so each side holds the rune when it is
		// used.
		g.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.RUNE_HEAL.getItem(), 2));
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(500, mana(g).getMana());
		// The second use is refused: mana stays at 500, the stack keeps its last rune and the
		// player gets the no_mana message.
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(500, mana(g).getMana());
		assertEquals(1, g.player.func_184614_ca().func_190916_E());
		assertTrue(lastMessage(g).contains("tooltip.sl.no_mana"));
		// With field_75098_d set, the last rune is used without charging mana.
		g.player.field_71075_bZ.field_75098_d = true;
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(500, mana(g).getMana());
		assertTrue(g.player.func_184614_ca().func_190926_b()); // used up for free
		g.player.field_71075_bZ.field_75098_d = false;
		mana(g).setMana(4000);
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.RUNE_HEAL.getItem()));
		// Inside the DimensionInstanceSafe dimension even a full pool cannot use a rune, and the
		// player gets the instance message instead.
		ModHelper.transferPlayerToDimension(g.player, DimensionInstanceSafe.DIM_ID, new Vec3d(0.5, 65, 0.5));
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(4000, mana(g).getMana());
		assertTrue(lastMessage(g).contains("tooltip.sl.instance"));
	}

	@Test
	public void shadowDamageCorruptsMaximumManaInsteadOfHurting() {
		Game g = play();
		ShadowMinion minion = new ShadowMinion(g.world());
		float health = g.player.func_110143_aJ();
		mana(g).setMana(4000);
		// The minion is never added to the world here; the hit is applied straight to the player.
		minion.func_70652_k(g.player);
		assertEquals(health, g.player.func_110143_aJ());
		int hit = mana(g).getMaxCorruption();
		assertTrue(hit > 1);
		assertEquals(4000 - hit, mana(g).getMaxMana());
		assertEquals(4000 - hit, mana(g).getMana()); // a full pool shrinks with its maximum
		mana(g).setMaxMana(1); // too little: the rest of the hit is real damage
		minion.func_70652_k(g.player);
		// With a maximum of 1, only 1 point of the hit can be absorbed. For a hit of 5 the maximum
		// drops to 0, corruption goes to 6 and health falls by 4.
		assertEquals(0, mana(g).getMaxMana());
		assertEquals(hit + 1, mana(g).getMaxCorruption());
		assertEquals(health - (hit - 1), g.player.func_110143_aJ(), 1e-4);

		// a minion in the world, after its player: its client copy, which has no player, stays as long as it does
		ShadowMinion spawned = new ShadowMinion(g.world());
		spawned.func_70107_b(2.5, 65, 0.5);
		spawned.func_70624_b(g.player);
		// Targets the player and joins the world so the client gets a copy, which is looked up by
		// entity id after a tick.
		g.world().func_72838_d(spawned);
		g.tick();
		assertFalse(spawned.field_70128_L);
		Entity copy = g.clientWorld.func_73045_a(spawned.func_145782_y());
		assertTrue(copy != null && !copy.field_70128_L);
	}

	/** Opens the knowledge book, goes to its passive page and clicks the passive's button. */
	private static void clickPassive(Game g, EPassives passive, int button) throws IOException {
		// On the first call the book is used and a click, placed from the first passive button and
		// the font height, turns to the passive page. Later calls reuse the open screen.
		if (!(g.screen() instanceof KnowledgeBookGUIContainer)) {
			g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.BOOK.getItem()));
			g.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.BOOK.getItem()));
			g.useItem(EnumHand.MAIN_HAND);
			PassiveButton first = ((KnowledgeBookGUIContainer) g.screen()).passiveButtons.get(0);
			g.click(first.getX() - 5 + 14, first.getY() - 5 + 3 + g.mc.field_71466_p.field_78288_b + 3 + 2, 0);
		}
		// Buttons are indexed by enum ordinal, so their list order has to match EPassives.
		PassiveButton b = ((KnowledgeBookGUIContainer) g.screen()).passiveButtons.get(passive.ordinal());
		g.click(b.getX() + 2, b.getY() + 2, button);
	}

	@Test
	public void aPassiveButtonTogglesThePassiveForMaximumMana() throws IOException {
		Game g = play();
		clickPassive(g, EPassives.REACH, 0);
		// Turning REACH on halves maximum mana from 4000 to 2000, and turning it off restores
		// 4000.
		assertEquals(2000, mana(g).getMaxMana());
		assertTrue(SavedDataPassives.isPassiveActive(g.player, EPassives.REACH));
		assertTrue(SavedDataPassives.isPassiveActive(g.clientPlayer, EPassives.REACH));
		clickPassive(g, EPassives.REACH, 0);
		assertEquals(4000, mana(g).getMaxMana());
		assertFalse(SavedDataPassives.isPassiveActive(g.player, EPassives.REACH));
		mana(g).setMaxMana(1000);
		// With the maximum at only 1000 the click changes nothing: the maximum stays at 1000 and
		// the passive stays off.
		clickPassive(g, EPassives.REACH, 0);
		assertEquals(1000, mana(g).getMaxMana());
		assertFalse(SavedDataPassives.isPassiveActive(g.player, EPassives.REACH));
		clickPassive(g, EPassives.REACH, 1); // a right click opens its entry
		// A right click sets the screen's passive field to the entry's ordinal instead of toggling
		// it.
		assertEquals(EPassives.REACH.ordinal(), ((KnowledgeBookGUIContainer) g.screen()).passive);
	}

	private static Item dropOf(Game g, Block block) {
		// Breaks one block at (4, 64, 0) and expects exactly one item entity within a block of it.
		// The entity is killed so that later calls do not find it again.
		BlockPos pos = new BlockPos(4, 64, 0);
		g.world().func_175656_a(pos, block.func_176223_P());
		g.breakBlock(pos);
		List<EntityItem> items = g.world().func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1));
		assertEquals(1, items.size());
		items.get(0).func_70106_y();
		return items.get(0).func_92059_d().func_77973_b();
	}

	@Test
	public void miningPassivesChangeTheDrops() {
		Game g = play();
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151046_w));
		// The block placed in play() is the test block here; without passives its drop is a
		// different item.
		assertEquals(Item.func_150898_a(Blocks.field_150347_e), dropOf(g, Blocks.field_150348_b));
		set(g, EPassives.SILK_TOUCH, true);
		assertEquals(Item.func_150898_a(Blocks.field_150348_b), dropOf(g, Blocks.field_150348_b));
		// Posted directly with 3 experience, the break event comes back at 0 while SILK_TOUCH is
		// on.
		BlockEvent.BreakEvent e = new BlockEvent.BreakEvent(g.world(), BlockPos.field_177992_a, Blocks.field_150348_b.func_176223_P(), g.player);
		e.setExpToDrop(3);
		g.post(e);
		assertEquals(0, e.getExpToDrop());
		set(g, EPassives.SILK_TOUCH, false);
		set(g, EPassives.AUTO_SMELT, true);
		// AUTO_SMELT gives the block itself for this block, the same result as SILK_TOUCH.
		assertEquals(Item.func_150898_a(Blocks.field_150348_b), dropOf(g, Blocks.field_150348_b));
		set(g, EPassives.AUTO_SMELT, false);
		set(g, EPassives.FORTUNE, true); // crystal ore drops 2 dust; fortune re-rolls it (2 or 3) and keeps the larger
		assertEquals(3, mostDust(g));
		g.player.func_184614_ca().func_77966_a(Enchantments.field_185308_t, 2); // with a Fortune II pickaxe the passive re-rolls at fortune 3
		assertTrue(mostDust(g) > 3);
	}

	/** The most dust one of 20 crystal ores drops. */
	private static int mostDust(Game g) {
		BlockPos pos = new BlockPos(4, 64, 0);
		int most = 0;
		// Twenty breaks give the random re-roll enough chances to reach its top value. Every stack
		// must keep the base drop of at least 2, and the extra tick lets the world run between
		// breaks.
		for (int i = 0; i < 20; i++) {
			g.world().func_175656_a(pos, EBlocks.CRYSTAL_ORE.getBlock().func_176223_P());
			g.breakBlock(pos);
			for (EntityItem dust : g.world().func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1))) {
				assertTrue(dust.func_92059_d().func_190916_E() >= 2);
				most = Math.max(most, dust.func_92059_d().func_190916_E());
				dust.func_70106_y();
			}
			g.tick();
		}
		return most;
	}

	@Test
	public void buffPassivesActOnTheTickWhileOn() {
		Game g = play();
		// Baselines taken before any passive is on, so each later check is a difference from them.
		double reach = g.player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e();
		double damage = g.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		double speed = g.player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e();
		set(g, EPassives.STEP_ASSIST, true);
		set(g, EPassives.SPEED_BOOST, true);
		set(g, EPassives.JUMP_BOOST, true);
		set(g, EPassives.FAST_MINE, true);
		set(g, EPassives.REACH, true);
		set(g, EPassives.PUNCH, true);
		set(g, EPassives.FLURRY, true);
		// One tick is enough for every buff to apply, on the server and, for step height, on the
		// client too.
		g.tick();
		assertEquals(1.17F, g.player.field_70138_W);
		assertEquals(1.17F, g.clientPlayer.field_70138_W);
		// Each of the three effects must be present at amplifier 1.
		for (int id : new int[] {1, 3, 8}) assertEquals(1, g.player.func_70660_b(Potion.func_188412_a(id)).func_76458_c());
		assertEquals(reach + 3.5, g.player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e(), 1e-6);
		assertEquals(damage + 3, g.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-6); // punch
		double withFlurry = g.player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e();
		assertTrue(withFlurry > speed + 0.5, "haste on top of flurry's +0.5: " + withFlurry);
		// Holding a sword raises attack damage above the baseline even with PUNCH still on. The
		// next assert compares the total with PUNCH off.
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		g.tick();
		double withSword = g.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		assertTrue(withSword > damage);
		set(g, EPassives.PUNCH, false);
		g.tick();
		assertEquals(withSword, g.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-6); // the sword alone: punch needs an empty hand
		g.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// Turns the remaining passives off and empties the hand. Only the effect-based passives
		// stay on, so step height returns to 0.6 and reach to its baseline.
		for (EPassives p : new EPassives[] {EPassives.STEP_ASSIST, EPassives.REACH, EPassives.FLURRY}) set(g, p, false);
		g.tick();
		assertEquals(0.6F, g.player.field_70138_W);
		assertEquals(reach, g.player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e(), 1e-6);
		double hasteOnly = g.player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e();
		assertTrue(hasteOnly > speed && hasteOnly < withFlurry, "flurry off, haste still on: " + hasteOnly);
	}

	@Test
	public void meleePassivesBurnPoisonAndKnockBackTheTarget() {
		Game g = play();
		// A control target. Its knockback motion is the yardstick for the boosted hit, and it must
		// not burn without FIRE_STRIKE.
		ShadowMinion plain = new ShadowMinion(g.world());
		plain.func_70107_b(2.5, 65, 0.5);
		g.attack(plain);
		assertFalse(plain.func_70027_ad());
		set(g, EPassives.FIRE_STRIKE, true);
		set(g, EPassives.POISON_TOUCH, true);
		set(g, EPassives.KNOCKBACK, true);
		ShadowMinion target = new ShadowMinion(g.world());
		target.func_70107_b(2.5, 65, 0.5);
		g.attack(target);
		assertTrue(target.func_70027_ad());
		// The effect on the target lasts exactly 200 ticks.
		assertEquals(200, target.func_70660_b(Potion.func_188412_a(19)).func_76459_b());
		// KNOCKBACK scales the target's x motion by 2.5 against the plain hit, and that motion is
		// positive.
		assertEquals(plain.field_70159_w * 2.5, target.field_70159_w, 1e-6);
		assertTrue(target.field_70159_w > 0);
	}

	@Test
	public void utilityPassivesRepairPullBreatheAndRegenerate() {
		Game g = play();
		for (EPassives p : new EPassives[] {EPassives.REPAIR, EPassives.MAGNETIC, EPassives.WATER_ASSIST, EPassives.MANA_REGEN}) set(g, p, true);
		ItemStack sword = new ItemStack(Items.field_151040_l);
		// Damage 5, so a single repair on the 80th tick is visible as 4.
		sword.func_77964_b(5);
		g.player.func_184611_a(EnumHand.MAIN_HAND, sword);
		// Six blocks away, to show the pull reaches beyond normal pickup range while sneaking.
		EntityItem far = new EntityItem(g.world(), 6.5, 65, 0.5, new ItemStack(Items.field_151042_j));
		g.world().func_72838_d(far);
		g.tick();
		assertTrue(far.field_70165_t > 6); // not sneaking: no pull
		g.player.func_70095_a(true);
		g.tick(2);
		assertTrue(far.field_70128_L); // pulled onto the player at the end of a tick, picked up in the next
		// The pulled item lands in inventory slot 1.
		assertEquals(Items.field_151042_j, g.player.field_71071_by.func_70301_a(1).func_77973_b());
		mana(g).setMana(0);
		// Ten ticks give 400, 40 a tick with MANA_REGEN on, twice the 20 of the first test.
		g.tick(10);
		assertEquals(400, mana(g).getMana());
		// The block placed at head height (0, 66, 0) puts the player under water with air at 100.
		g.world().func_175656_a(new BlockPos(0, 66, 0), Blocks.field_150355_j.func_176223_P());
		g.player.func_70050_g(100);
		while (g.player.field_70173_aa % 80 != 1) g.tick();
		assertEquals(4, g.player.func_184614_ca().func_77952_i()); // repaired once on the 80th tick
		assertEquals(120, g.player.func_70086_ai()); // +20, up to 300
		assertTrue(g.player.func_70644_a(Potion.func_188412_a(16)));
		// A break speed of 2.0 comes out as 10.0 with these passives on.
		PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(g.player, Blocks.field_150348_b.func_176223_P(), 2.0F, BlockPos.field_177992_a);
		g.post(speed);
		assertEquals(10.0F, speed.getNewSpeed());
	}

	@Test
	public void theAlternateAndQuestKeysReachTheServer() {
		Game g = play();
		// Both keys must be registered with the client, and the quest key uses the name shown
		// here.
		assertTrue(ClientRegistry.getKeyBindings().contains(ClientProxy.alternateKey));
		assertEquals("Quest Journal", ClientProxy.questKey.func_151464_g());
		assertTrue(ClientRegistry.getKeyBindings().contains(ClientProxy.questKey));
		// The pressed state only reaches the server after a tick, so each press or release is
		// followed by one.
		g.pressKey(ClientProxy.alternateKey, true);
		g.tick();
		assertTrue(ModHelper.isKeyDown(g.player, EShadowKey.ALTERNATE));
		g.pressKey(ClientProxy.alternateKey, false);
		g.tick();
		assertFalse(ModHelper.isKeyDown(g.player, EShadowKey.ALTERNATE));
		g.pressKey(ClientProxy.questKey, true);
		g.tick();
		assertTrue(ModHelper.isKeyDown(g.player, EShadowKey.QUEST));
		// Besides marking the key down on the server, the quest key opens the quest screen.
		assertTrue(g.screen() instanceof QuestGUIContainer);
		g.pressKey(ClientProxy.questKey, false);
		g.tick();
	}

	@Test
	public void theHudDrawsTheManaPipsFromTheClientData() {
		Game g = play();
		// The sparkle is the first element of the first HUD. Hiding it first lets the test see
		// whether a draw shows it.
		GuiElement sparkle = ((ShadowHud) MainClass.hudElements.get(0)).getElements().get(0);
		sparkle.setVisible(false);
		mana(g).setMana(2000);
		SavedDataMana.updateClient(g.player);
		g.draw(0, 0); // the first quest is still monutan_1: no bar yet
		assertFalse(sparkle.isVisible());
		// Tracked quests are cleared and the first quest slot becomes monutan_2 so the mana bar is
		// drawn. The sync lets the client's draw see it.
		SavedDataQuest.get(g.player).getTrackedQuests().clear();
		SavedDataQuest.get(g.player).getQuests().set(0, new QuestInstance(Quest.quests.get("monutan_2")));
		SavedDataQuest.updateClient(g.player);
		g.draw(0, 0);
		mana(g).setMana(4000);
		SavedDataMana.updateClient(g.player);
		// Mana rising from 2000 to 4000 gains pips 3 and 4. The sparkle goes to the 4th slot, x =
		// 2 + 3 * 6 - 6 = 14.
		g.draw(0, 0);
		assertTrue(sparkle.isVisible()); // a gained pip sparkles at its slot: the 4th of 4
		assertEquals(2 + 3 * 6 - 6, sparkle.getX());
		// Once the client's mana map is cleared, a draw no longer shows the sparkle.
		SavedDataMana.get(g.clientWorld).mana.clear();
		sparkle.setVisible(false);
		g.draw(0, 0);
		assertFalse(sparkle.isVisible());
	}
}
