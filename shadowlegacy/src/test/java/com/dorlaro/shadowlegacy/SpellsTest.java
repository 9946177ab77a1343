/*
 * Drives spell casting from end to end in a started Game: focus crystals carrying a Spell, staves
 * and wands with a focus equipped, runestones, the spell crafter screen and the arcane bow.
 * Helpers give or hold stacks on the server and put a copy on the client player, build foci with
 * setSpell and equip them with equipFocus, and find live spell projectiles or the latest arrow.
 * The tests cast by using items, clicking blocks or entities, pressing the alternate key or
 * scrolling, then tick and check health, mana, position and objectives. Mana is counted at 1000
 * per pip, so a 3-pip spell takes 4000 down to 1000. Each test starts its own Game; within a test
 * the order matters, so tests remove earlier projectiles before counting new ones and release keys
 * before finishing.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.SpellCrafter.SpellCrafterTE;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.Spells.*;
import com.dorlaro.shadowlegacy.Items.Tools.ArcaneBow;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.DataStorage.*;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.host.Game;

import java.util.*;

import org.junit.jupiter.api.Test;

public class SpellsTest {

	/**
	 * One tick after joining lets the player settle before a test acts.
	 */
	static Game game() {
		Game g = Game.start();
		g.join("Dev", 0.5, 65, 0.5);
		g.tick();
		return g;
	}

	/** Puts a stack in the player's inventory on both sides, as the game's inventory sync would. */
	static void give(Game g, int slot, ItemStack stack) {
		g.player.field_71071_by.func_70299_a(slot, stack);
		// The client gets a copy, so the two sides never share one stack; server-side changes
		// reach the client only through the game's own updates, which is why some tests tick
		// before reading the client.
		g.clientPlayer.field_71071_by.func_70299_a(slot, stack.func_77946_l());
	}

	static void hold(Game g, ItemStack stack) {
		g.player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Both sides must hold the stack, because some checks, such as the alternate key,
		// scrolling and drawing, run on the client.
		g.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, stack.func_77946_l());
	}

	/**
	 * Writes a fresh Spell built from the type, target and modifiers into a new focus crystal
	 * through setSpell.
	 */
	static ItemStack focus(ESpellType type, ETargettingType target, ESpellModifiers... mods) {
		ItemStack f = new ItemStack(EItems.FOCUS_CRYSTAL.getItem());
		((SpellFocus) f.func_77973_b()).setSpell(f, new Spell(type, target, mods));
		return f;
	}

	static void research(Game g, EResearch... res) {
		for (EResearch r : res) SavedDataResearch.unlockResearch(g.player, r);
	}

	static Mob mob(Game g, double x, double y, double z) {
		// The position is set before the entity is added to the world, so it spawns in place.
		Mob m = new Mob(g.world());
		m.func_70107_b(x, y, z);
		g.world().func_72838_d(m);
		return m;
	}

	/**
	 * A bare subclass of the game's mob class that adds nothing, used as a living target.
	 */
	public static class Mob extends EntityMob {
		public Mob(World w) {
			super(w);
		}
	}

	/** A staff (or wand) item at the given metadata carrying the focus's spell. */
	static ItemStack staff(EItems item, int meta, ItemStack focus) {
		// Puts the focus into a new single-item staff or wand of the given meta and returns what
		// equipFocus gives back.
		return ((StaffItem) item.getItem()).equipFocus(new ItemStack(item.getItem(), 1, meta), focus);
	}

	/** A stone floor at y 64 and the player facing east (+x). */
	static void floor(Game g) {
		// Covers x from -3 to 12 and z from -3 to 3, a 16 by 7 area that reaches past the farthest
		// target at x 10.
		for (int x = -3; x <= 12; x++)
			for (int z = -3; z <= 3; z++) g.world().func_175656_a(new BlockPos(x, 64, z), Blocks.field_150348_b.func_176223_P());
		g.player.func_70012_b(0.5, 65, 0.5, -90, 0);
		g.clientPlayer.func_70012_b(0.5, 65, 0.5, -90, 0);
		// One tick lets the player land on the new floor before a test aims or casts.
		g.tick(); // lands
	}

	static List<SpellProjectile> shots(Game g) {
		List<SpellProjectile> list = new ArrayList<SpellProjectile>();
		for (Entity e : g.world().field_72996_f)
			if (e instanceof SpellProjectile && !e.field_70128_L) list.add((SpellProjectile) e);
		return list;
	}

	static EntityArrow lastArrow(Game g) {
		EntityArrow a = null;
		for (Entity e : g.world().field_72996_f)
			if (e instanceof EntityArrow) a = (EntityArrow) e;
		return a;
	}

	static String lastMessage(Game g) {
		// An empty message list throws here, so this is only called after an action that sends a
		// message.
		return g.player.receivedMessages.get(g.player.receivedMessages.size() - 1).func_150260_c();
	}

	@Test
	public void designSpellOnTheSpellCrafter() throws Exception {
		Game g = game();
		BlockPos pos = new BlockPos(2, 64, 0);
		g.world().func_175656_a(pos, EBlocks.SPELL_CRAFTER.getBlock().func_176223_P());
		SavedDataResearch.unlockResearch(g.player, EResearch.STAFF);
		give(g, 0, new ItemStack(EItems.FOCUS_CRYSTAL.getItem()));
		g.useOnBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The block use opens the crafter screen, and the click offsets below are measured from
		// its origin.
		SpellCraftingGUIContainer gui = (SpellCraftingGUIContainer) g.screen();
		int x = gui.x, y = gui.y;
		g.click(x + 16, y + 240, 0); // pick up the focus from the hotbar
		g.click(x + 44, y + 12, 0); // put it into the crafter slot
		g.click(x + 40, y + 30, 0); // targeting selector
		assertNull(gui.buttons.get(2).getFeature()); // only SELF and TOUCH are researched
		g.click(x + 91 + 18 + 5, y + 7, 0); // TOUCH
		g.click(x + 40, y + 150, 0); // craft without a spell type: nothing is sent
		SpellCrafterTE te = (SpellCrafterTE) g.world().func_175625_s(pos);
		// A craft with no spell type sends nothing, so the focus in the slot still has no tag.
		assertFalse(te.getItemHandler().getStackInSlot(0).func_77942_o());
		g.click(x + 40, y + 121, 0); // spell type selector
		assertNull(gui.buttons.get(3).getFeature()); // HEAL, REGEN, DARK_DAMAGE
		g.click(x + 91 + 36 + 5, y + 7, 0); // DARK_DAMAGE
		g.click(x + 40, y + 150, 0); // craft
		// The crafted spell is stored as ordinals under "spell" and "target" in the stack's
		// "focus" compound.
		NBTTagCompound focus = te.getItemHandler().getStackInSlot(0).func_77978_p().func_74775_l("focus");
		assertEquals(ESpellType.DARK_DAMAGE.ordinal(), focus.func_74762_e("spell"));
		assertEquals(ETargettingType.TOUCH.ordinal(), focus.func_74762_e("target"));
		g.tick(); // the crafted focus reaches the client's slot
		g.click(x + 44, y + 12, 0); // take the focus out
		g.click(x + 44, y + 12, 0); // and put it back: the screen shows its spell
		// Drawing the screen lets it refresh its selectors from the focus that was put back.
		g.draw(x, y);
		assertEquals(ESpellType.DARK_DAMAGE, gui.selectorList.get(3).currentValue);
		assertEquals(ETargettingType.TOUCH, gui.spell.targetType);
	}

	@Test
	public void loadFocusIntoStaffThenCastAreaSpell() {
		Game g = game();
		research(g, EResearch.SPELL_AOE, EResearch.SPELL_SHADOW_DAMAGE);
		hold(g, new ItemStack(EItems.STAFF.getItem(), 1, 3)); // rod tier 1
		g.useItem(EnumHand.MAIN_HAND); // no focus: nothing happens
		// With no focus in the inventory, using the staff leaves its meta at 3.
		assertEquals(3, g.player.func_184614_ca().func_77960_j());
		give(g, 5, focus(ESpellType.SHADOW_DAMAGE, ETargettingType.AOE));
		g.useItem(EnumHand.MAIN_HAND);
		ItemStack staff = g.player.func_184614_ca();
		// Equipping the focus from slot 5 changes the staff's meta from 3 to 12 and empties the
		// slot.
		assertEquals(12, staff.func_77960_j());
		// The equipped spell is stored as the "spell" ordinal inside "spell", inside the "staff"
		// compound.
		assertEquals(ESpellType.SHADOW_DAMAGE.ordinal(), staff.func_77978_p().func_74775_l("staff").func_74775_l("spell").func_74762_e("spell"));
		assertTrue(g.player.field_71071_by.func_70301_a(5).func_190926_b());

		Mob zombie = mob(g, 3.5, 65, 0.5);
		float hp = zombie.func_110143_aJ();
		SavedDataMana.get(g.player).setMana(4000);
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(hp - 5, zombie.func_110143_aJ(), 0.01); // 2 + 3 x strength 1
		// 4000 minus 3 pips at 1000 each leaves 1000.
		assertEquals(1000, SavedDataMana.get(g.player).getMana()); // cost 3 pips
		assertEquals(1, SavedDataObjectives.getProgress(g.player, EObjective.IMPROVED_ROD));
		// One cast moves both the IMPROVED_ROD and ULTIMATE_ROD objectives to 1.
		assertEquals(1, SavedDataObjectives.getProgress(g.player, EObjective.ULTIMATE_ROD));
	}

	@Test
	public void castRefusalsGiveTheirMessage() {
		Game g = game();
		ItemStack aoe = focus(ESpellType.SHADOW_DAMAGE, ETargettingType.AOE); // cost 3
		hold(g, staff(EItems.STAFF, 3, aoe));
		// The off-hand is filled while no research and no mana are in place, so the two-hands
		// refusal comes first.
		g.player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(EItems.FOCUS_CRYSTAL.getItem()));
		g.useItem(EnumHand.MAIN_HAND);
		assertTrue(lastMessage(g).contains("tooltip.sl.twohands"));
		g.player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		// Each later step removes only the previous cause: two hands come before too_strong, then
		// no_res, then no_mana.
		hold(g, staff(EItems.STAFF, 0, aoe)); // rod tier 0: max cost 2
		g.useItem(EnumHand.MAIN_HAND);
		assertTrue(lastMessage(g).contains("tooltip.sl.too_strong"));
		hold(g, staff(EItems.STAFF, 3, aoe));
		g.useItem(EnumHand.MAIN_HAND);
		assertTrue(lastMessage(g).contains("tooltip.sl.no_res"));
		research(g, EResearch.SPELL_AOE, EResearch.SPELL_SHADOW_DAMAGE);
		SavedDataMana.get(g.player).setMana(2000);
		g.useItem(EnumHand.MAIN_HAND);
		assertTrue(lastMessage(g).contains("tooltip.sl.no_mana"));
		// A refused cast takes nothing: 2000 is below the 3000 the spell costs and stays as it
		// was.
		assertEquals(2000, SavedDataMana.get(g.player).getMana());
	}

	@Test
	public void trinityFansSidewaysOrUpWithAlternate() {
		Game g = game();
		floor(g);
		research(g, EResearch.SPELL_TRINITY, EResearch.SPELL_ELEMENTAL_MAGIC);
		SavedDataMana.get(g.player).setMana(4000);
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.FLAME, ETargettingType.TRINITY)));
		g.useItem(EnumHand.MAIN_HAND);
		List<SpellProjectile> fan = shots(g);
		assertEquals(3, fan.size());
		assertTrue(Math.abs(fan.get(0).field_70179_y) > 0.2 && Math.abs(fan.get(0).field_70181_x) < 1e-6); // spread in yaw

		// The first fan is removed so that shots() counts only the second cast's projectiles.
		for (SpellProjectile p : fan) p.func_70106_y();
		g.pressKey(ClientProxy.alternateKey, true);
		// A tick lets the key state reach the server before the cast.
		g.tick();
		SavedDataMana.get(g.player).setMana(4000);
		g.useItem(EnumHand.MAIN_HAND);
		fan = shots(g);
		g.pressKey(ClientProxy.alternateKey, false);
		// Releasing the key and ticking keeps the alternate state from carrying over.
		g.tick();
		assertEquals(3, fan.size());
		assertTrue(Math.abs(fan.get(0).field_70181_x) > 0.2 && Math.abs(fan.get(0).field_70179_y) < 1e-6); // spread in pitch
	}

	@Test
	public void selfSpellHealsTheCasterAndDiskHitsWhatIsInFront() {
		Game g = game();
		floor(g);
		research(g, EResearch.STAFF, EResearch.SPELL_DISK, EResearch.SPELL_SHADOW_DAMAGE);
		SavedDataMana.get(g.player).setMana(4000);
		// Health is set to 5 so that a heal shows as any rise above 5.
		g.player.func_70606_j(5);
		hold(g, staff(EItems.STAFF, 0, focus(ESpellType.HEAL, ETargettingType.SELF)));
		g.useItem(EnumHand.MAIN_HAND);
		float healed = g.player.func_110143_aJ();
		assertTrue(healed > 5);
		g.player.func_70606_j(5);
		// Applying this effect directly from health 5 must reproduce the spell's result, which
		// ties the heal to that effect at amplifier 1.
		Potion.func_188412_a(6).func_180793_a(g.player, g.player, g.player, 1, 1d);
		assertEquals(g.player.func_110143_aJ(), healed, 0.01); // instant health at the spell's strength, amplifier 1

		// the disk is the box between the player's block and look x range: flat when looking along an axis, so look aside and up
		Mob front = mob(g, 4.5, 65, 1.5), behind = mob(g, -2.5, 65, 0.5);
		float hp = front.func_110143_aJ();
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.SHADOW_DAMAGE, ETargettingType.DISK)));
		// The yaw and pitch set here give the disk box depth on more than one axis, so the front
		// mob falls inside it.
		g.player.field_70177_z = -70;
		g.player.field_70125_A = -20;
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(hp - 5, front.func_110143_aJ(), 0.01);
		// The mob behind keeps full health, so the disk reaches only forward.
		assertEquals(hp, behind.func_110143_aJ(), 0.01);
	}

	@Test
	public void touchDigsTheBlockAreaDigClearsThreeByThreeAndTouchHitsEntities() {
		Game g = game();
		floor(g);
		research(g, EResearch.STAFF, EResearch.SPELL_ELEMENTAL_MAGIC, EResearch.SPELL_AOE);
		SavedDataMana.get(g.player).setMana(4000);
		BlockPos stone = new BlockPos(1, 64, 0);
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.DIG, ETargettingType.TOUCH)));
		// A touch dig on the clicked block removes it and drops its item near the player.
		g.useOnBlock(stone, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(g.world().func_175623_d(stone));
		List<EntityItem> drops = g.world().func_72872_a(EntityItem.class, g.player.func_174813_aQ().func_186662_g(2));
		assertEquals(Item.func_150898_a(Blocks.field_150347_e), drops.get(0).func_92059_d().func_77973_b());

		// The block placed here sits inside the coming 3 by 3 area and must survive it.
		g.world().func_175656_a(new BlockPos(6, 64, 1), Blocks.field_150357_h.func_176223_P());
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.DIG, ETargettingType.AOE)));
		g.useOnBlock(new BlockPos(6, 64, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		// The 3 by 3 area runs over x 5 to 7 and z -1 to 1 around the clicked block at (6, 64, 0);
		// only (6, 64, 1) is left standing.
		for (int x = 5; x <= 7; x++)
			for (int z = -1; z <= 1; z++)
				assertEquals(x == 6 && z == 1, !g.world().func_175623_d(new BlockPos(x, 64, z))); // bedrock stays
		// The block at x 4 lies outside the area and is not dug.
		assertFalse(g.world().func_175623_d(new BlockPos(4, 64, 0)));

		SavedDataMana.get(g.player).setMana(4000);
		Mob mob = mob(g, 2.5, 65, 0.5);
		float hp = mob.func_110143_aJ();
		g.useOnEntity(mob, EnumHand.MAIN_HAND); // the area dig on a mob: no block to dig, nothing paid
		assertEquals(4000, SavedDataMana.get(g.player).getMana());
		hold(g, staff(EItems.STAFF, 0, focus(ESpellType.DARK_DAMAGE, ETargettingType.TOUCH)));
		g.useOnEntity(mob, EnumHand.MAIN_HAND);
		assertEquals(hp - 9, mob.func_110143_aJ(), 0.01); // touch on an entity: 5 + 4 x strength 1
	}

	@Test
	public void channelingCastsEveryTenTicksAndWandsRefuse() {
		Game g = game();
		floor(g);
		research(g, EResearch.SPELL_CHANNELING, EResearch.SPELL_ELEMENTAL_MAGIC, EResearch.SPELL_AMPLIFIED);
		SavedDataMana.get(g.player).setMana(4000);
		Mob mob = mob(g, 4.5, 65, 0.5);
		float hp = mob.func_110143_aJ();
		hold(g, staff(EItems.WAND, 0, focus(ESpellType.FLAME, ETargettingType.CHANNELING)));
		// A wand refuses channeling with req_staff and does not start using the item.
		g.useItem(EnumHand.MAIN_HAND);
		assertTrue(lastMessage(g).contains("tooltip.sl.req_staff"));
		assertFalse(g.player.func_184587_cr());

		// cost 3 halved to 2 (rounded up): allowed on a rod tier 0 staff (max 2)
		hold(g, staff(EItems.STAFF, 0, focus(ESpellType.FLAME, ETargettingType.CHANNELING, ESpellModifiers.AMPLIFIED)));
		g.useItem(EnumHand.MAIN_HAND);
		// The staff starts channeling and stays in use.
		assertTrue(g.player.func_184587_cr());
		g.tick();
		assertEquals(hp - 6, mob.func_110143_aJ(), 0.01); // FLAME: 3 x strength 2
		assertTrue(mob.func_70027_ad());
		// 4000 minus 2 pips at 1000 each is 2000, and one tick of regeneration adds 20.
		assertEquals(2020, SavedDataMana.get(g.player).getMana()); // 2 pips, then one tick of regeneration
		g.tick(9);
		// Nine more ticks bring no new damage; the tenth tick brings the second cast, which
		// doubles the damage from 6 to 12.
		assertEquals(hp - 6, mob.func_110143_aJ(), 0.01);
		g.tick();
		assertEquals(hp - 12, mob.func_110143_aJ(), 0.01);
	}

	/** An entity that is not alive (a boat or a minecart in the game) but that the player's look hits. */
	public static class Target extends Entity {
		public Target(World w) {
			super(w);
			// One block wide and two tall, like a player-sized box at the position set by the
			// test.
			func_70105_a(1.0F, 2.0F);
		}

		/**
		 * The three empty overrides leave the entity with no state of its own.
		 */
		@Override
		protected void func_70088_a() {}

		@Override
		protected void func_70037_a(NBTTagCompound compound) {}

		@Override
		protected void func_70014_b(NBTTagCompound compound) {}

		@Override
		public boolean func_70067_L() {
			return true;
		}
	}

	/** Channels the spell from a rod tier 2 staff for one cast. */
	static void channel(Game g, ESpellType type) {
		// Mana is refilled to 4000 so that each channel call can pay for its cast.
		SavedDataMana.get(g.player).setMana(4000);
		hold(g, staff(EItems.STAFF, 6, focus(type, ETargettingType.CHANNELING)));
		g.useItem(EnumHand.MAIN_HAND);
		// One tick makes the first cast happen, and releasing the use stops channeling so the next
		// call starts fresh.
		g.tick();
		g.releaseUse();
	}

	@Test
	public void channellingAtAnEntityThatIsNotAliveAimsAtItsPlace() {
		Game g = game();
		floor(g);
		research(g, EResearch.SPELL_CHANNELING, EResearch.SPELL_GRAVITY_WELL, EResearch.SPELL_BLASTING, EResearch.SPELL_BLINK);
		Target boat = new Target(g.world());
		boat.func_70107_b(4.5, 65, 0.5);
		g.world().func_72838_d(boat);
		// This mob stands one block behind the target along the player's line of sight.
		Mob behind = mob(g, 5.5, 65, 0.5);
		float hp = behind.func_110143_aJ();

		channel(g, ESpellType.GRAVITY_WELL);
		assertEquals(1, shots(g).size());
		// The target is 1 wide and centred on x 4.5, so its near face is at 4.5 minus 0.5, which
		// is 4.0.
		assertEquals(4.0, shots(g).get(0).field_70165_t, 1e-6); // the well is at the boat
		shots(g).get(0).func_70106_y();
		channel(g, ESpellType.BLASTING);
		assertTrue(behind.func_110143_aJ() < hp); // the blast goes off at the boat
		channel(g, ESpellType.BLINK);
		// Blink lands at x 4.5, the target's own x.
		assertEquals(4.5, g.player.field_70165_t, 1e-6); // onto the boat's block
	}

	@Test
	public void projectileFliesHitsAndExpires() {
		Game g = game();
		floor(g);
		research(g, EResearch.SPELL_PROJECTILES, EResearch.SPELL_ELEMENTAL_MAGIC);
		SavedDataMana.get(g.player).setMana(4000);
		Mob mob = mob(g, 6.5, 65, 0.5);
		float hp = mob.func_110143_aJ();
		hold(g, staff(EItems.STAFF, 0, focus(ESpellType.FLAME, ETargettingType.PROJECTILE)));
		g.useItem(EnumHand.MAIN_HAND);
		List<SpellProjectile> shots = shots(g);
		assertEquals(1, shots.size());
		// Ten ticks are enough for the shot to cover the 6 blocks to the mob.
		g.tick(10);
		// FLAME at strength 1 deals 3, and the shot is dead after the hit.
		assertEquals(hp - 3, mob.func_110143_aJ(), 0.01);
		assertTrue(mob.func_70027_ad());
		assertTrue(shots.get(0).field_70128_L);

		g.player.field_70125_A = -60; // shoot into the sky
		g.useItem(EnumHand.MAIN_HAND);
		SpellProjectile shot = shots(g).get(0);
		// The shot is alive at 390 ticks and dead 12 ticks later, so its lifetime ends between
		// tick 391 and tick 402.
		g.tick(390);
		assertFalse(shot.field_70128_L);
		g.tick(12);
		assertTrue(shot.field_70128_L);
	}

	@Test
	public void javelinPiercesAndGravityWellPulls() {
		Game g = game();
		floor(g);
		research(g, EResearch.STAFF, EResearch.SPELL_JAVELIN, EResearch.SPELL_PROJECTILES, EResearch.SPELL_GRAVITY_WELL);
		SavedDataMana.get(g.player).setMana(4000);
		Mob first = mob(g, 3.5, 65, 0.5), second = mob(g, 6.5, 65, 0.5);
		float hp = first.func_110143_aJ();
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.DARK_DAMAGE, ETargettingType.JAVELIN)));
		g.useItem(EnumHand.MAIN_HAND);
		g.tick(10);
		assertEquals(hp - 13, first.func_110143_aJ(), 0.01); // 5 + 4 x strength 2, and it flies on
		// The second mob, three blocks farther on, takes the same 13, so the javelin passes
		// through the first.
		assertEquals(hp - 13, second.func_110143_aJ(), 0.01);
		first.func_70106_y();
		second.func_70106_y();

		SavedDataMana.get(g.player).setMana(4000);
		// A block at (10, 66, 0) gives the gravity well a wall to stop against.
		g.world().func_175656_a(new BlockPos(10, 66, 0), Blocks.field_150348_b.func_176223_P());
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.GRAVITY_WELL, ETargettingType.PROJECTILE)));
		g.useItem(EnumHand.MAIN_HAND);
		g.player.func_70095_a(true); // the caster, in the well's reach, sneaks
		g.tick(12);
		SpellProjectile well = shots(g).get(shots(g).size() - 1);
		assertEquals(0, well.field_70159_w, 1e-6); // stopped at the wall
		Mob pulled = mob(g, 4.5, 65, 0.5);
		// The mob spawned at x 4.5 is pulled past x 5.0 within 5 ticks.
		g.tick(5);
		assertTrue(pulled.field_70165_t > 5.0, "pulled toward the well: " + pulled.field_70165_t);
		// The sneaking caster stays at x 0.5, so the well's hits move them neither way.
		assertEquals(0.5, g.player.field_70165_t, 1e-6); // neither pulled nor shoved by the well's harmless hits
	}

	@Test
	public void staffMeleeDealsClawDamageAndSweeps() {
		Game g = game();
		floor(g);
		// The second mob stands 1.1 blocks to the side of the target, close enough for the sweep
		// to reach it.
		Mob target = mob(g, 2.0, 65, 0.5), nearby = mob(g, 2.0, 65, 1.6);
		float hp = target.func_110143_aJ();
		hold(g, new ItemStack(EItems.STAFF.getItem(), 1, 2)); // claw tier 2
		// A tick lets the held staff's attributes apply before the attack value is read.
		g.tick();
		double weapon = g.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(); // the player's attack with the staff's 8
		g.attack(target);
		assertEquals(hp - Math.max(8, weapon), target.func_110143_aJ(), 0.01); // claw hit 2 + 2 x 3, then the held weapon's attack tops it up
		// The sweep deals 1 to the nearby mob.
		assertEquals(hp - 1, nearby.func_110143_aJ(), 0.01); // sweep
		assertEquals(1, SavedDataObjectives.getProgress(g.player, EObjective.IMPROVED_CLAW));
		assertEquals(1, SavedDataObjectives.getProgress(g.player, EObjective.ULTIMATE_CLAW));
	}

	@Test
	public void sneakScrollTakesTheFocusOutOfAStaff() {
		Game g = game();
		floor(g);
		hold(g, staff(EItems.STAFF, 1, focus(ESpellType.HEAL, ETargettingType.SELF)));
		// Sneaking is set on the client, which is where the scroll is read.
		g.clientPlayer.func_70095_a(true);
		assertTrue(g.scrollInWorld(120));
		// Taking the focus out leaves the staff at its meta of 1 and drops the focus near the
		// player.
		assertEquals(1, g.player.func_184614_ca().func_77960_j());
		EntityItem drop = g.world().func_72872_a(EntityItem.class, g.player.func_174813_aQ().func_186662_g(1)).get(0);
		assertEquals(ESpellType.HEAL, SpellFocus.getSpell(drop.func_92059_d()).spell);
	}

	@Test
	public void runestoneLoadsScrollsCastsAndDropsSlots() {
		Game g = game();
		floor(g);
		research(g, EResearch.STAFF);
		SavedDataMana.get(g.player).setMana(4000);
		hold(g, new ItemStack(EItems.RUNESTONES.getItem()));
		give(g, 5, focus(ESpellType.DARK_DAMAGE, ETargettingType.TOUCH));
		g.useItem(EnumHand.MAIN_HAND); // loads slot 0
		ItemStack stone = g.player.func_184614_ca();
		assertEquals(ESpellType.DARK_DAMAGE, RunestoneItem.getSpellForSlot(0, stone).spell);
		assertTrue(g.player.field_71071_by.func_70301_a(5).func_190926_b());
		g.clientPlayer.func_70095_a(true);
		g.scrollInWorld(120);
		// One scroll notch of 120 from slot 0 gives index 2, and -120 brings it back to 0.
		assertEquals(2, RunestoneItem.currentIndex(stone)); // wraps backwards
		g.scrollInWorld(-120);
		assertEquals(0, RunestoneItem.currentIndex(stone));

		Mob mob = mob(g, 1.5, 65, 0.5);
		float hp = mob.func_110143_aJ();
		g.useOnEntity(mob, EnumHand.MAIN_HAND);
		assertEquals(hp - 9, mob.func_110143_aJ(), 0.01); // no rod cap or two-hand rule, strength 1

		g.pressKey(ClientProxy.alternateKey, true); // Alternate
		// Holding Alternate while scrolling empties the current slot and drops its focus near the
		// player.
		g.tick();
		g.scrollInWorld(120);
		assertNull(RunestoneItem.getSpellForSlot(0, stone));
		EntityItem drop = g.world().func_72872_a(EntityItem.class, g.player.func_174813_aQ().func_186662_g(1)).get(0);
		assertEquals(ESpellType.DARK_DAMAGE, SpellFocus.getSpell(drop.func_92059_d()).spell);
		g.pressKey(ClientProxy.alternateKey, false);
		// Releasing the key and ticking keeps Alternate from carrying over.
		g.tick();
	}

	@Test
	public void arcaneBowFiresSpellArrowsUntilItsFocusIsTakenOut() {
		Game g = game();
		floor(g);
		SavedDataMana.get(g.player).setMana(4000);
		hold(g, new ItemStack(EItems.ARCANE_BOW.getItem()));
		give(g, 5, focus(ESpellType.FLAME, ETargettingType.PROJECTILE));
		give(g, 6, new ItemStack(Items.field_151032_g, 4));
		g.useItem(EnumHand.MAIN_HAND); // loads the focus
		assertTrue(g.player.field_71071_by.func_70301_a(5).func_190926_b());
		// The tick is needed before using the bow again, so that the client sees the loaded focus.
		g.tick(); // the server's slot update reaches the client
		Mob mob = mob(g, 8.5, 65, 0.5);
		float hp = mob.func_110143_aJ();
		// The bow is drawn for 20 ticks and then released.
		g.useItem(EnumHand.MAIN_HAND);
		g.tick(20);
		g.releaseUse();
		assertTrue(lastArrow(g) instanceof SpellArrow);
		// 4000 minus 2 pips at 1000 each leaves 2000.
		assertEquals(2000, SavedDataMana.get(g.player).getMana()); // arrow cost: 1 + 1 pips
		g.tick(5);
		assertTrue(mob.func_110143_aJ() <= hp - 6); // FLAME 3, then the full-draw arrow (6 or more) tops it up
		assertTrue(mob.func_70027_ad());

		g.clientPlayer.func_70095_a(true);
		// Sneak-scrolling takes the focus out, leaving the bow's focus compound without a "spell"
		// key.
		assertTrue(g.scrollInWorld(120)); // takes the focus out of the bow
		assertFalse(((ArcaneBow) EItems.ARCANE_BOW.getItem()).getFocus(g.player.func_184614_ca()).func_74764_b("spell"));
		g.clientPlayer.func_70095_a(false);
		g.useItem(EnumHand.MAIN_HAND);
		g.tick(20);
		g.releaseUse();
		// With the focus gone, the next shot is a plain arrow.
		assertFalse(lastArrow(g) instanceof SpellArrow);
	}

	@Test
	public void selectedSpellPreviewsItsTargetAndBlinksThere() {
		Game g = game();
		floor(g);
		research(g, EResearch.SPELL_SELECTION, EResearch.SPELL_BLINK);
		SavedDataMana.get(g.player).setMana(4000);
		// A block at (6, 66, 0) gives the selection something to hit ahead of the player.
		g.world().func_175656_a(new BlockPos(6, 66, 0), Blocks.field_150348_b.func_176223_P());
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.BLINK, ETargettingType.SELECTED)));
		float drawn = HitboxRender.cnt;
		g.draw(0, 0);
		// Each draw of the target box adds 0.025 to HitboxRender.cnt, so the first draw adds
		// exactly one box.
		assertEquals(drawn + 0.025F, HitboxRender.cnt, 1e-4); // the target box was drawn
		// The second draw looks at the sky, where nothing is in reach; the test then turns back to
		// level before casting.
		g.clientPlayer.field_70125_A = g.clientPlayer.field_70127_C = -80; // at the sky: nothing in reach
		g.draw(0, 0);
		g.clientPlayer.field_70125_A = g.clientPlayer.field_70127_C = 0;
		g.useItem(EnumHand.MAIN_HAND);
		// The player lands one block west of the targeted block, in front of the face that was
		// hit.
		assertEquals(new BlockPos(5, 66, 0), g.player.func_180425_c()); // in front of the targeted face
	}

	@Test
	public void blinkProjectileStopsBeforeTheWallAndARefusedDigCostsNothing() {
		Game g = game();
		floor(g);
		research(g, EResearch.STAFF, EResearch.SPELL_PROJECTILES, EResearch.SPELL_BLINK, EResearch.SPELL_ELEMENTAL_MAGIC, EResearch.SPELL_AOE, EResearch.SPELL_DISK);
		// Regeneration is turned off so the mana checks below are exact.
		SavedDataMana.get(g.player).setRegen(0);
		SavedDataMana.get(g.player).setMana(4000);
		// A wall two blocks high at x 6 stops the blink projectile.
		for (int y = 65; y <= 66; y++) g.world().func_175656_a(new BlockPos(6, y, 0), Blocks.field_150348_b.func_176223_P());
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.BLINK, ETargettingType.PROJECTILE)));
		g.useItem(EnumHand.MAIN_HAND);
		g.tick(10);
		assertEquals(new BlockPos(5, 65, 0), g.player.func_180425_c()); // in front of the wall, not inside it

		// AOE and DISK never dig in the air: refused before the mana is taken
		SavedDataMana.get(g.player).setMana(4000);
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.DIG, ETargettingType.AOE)));
		g.useItem(EnumHand.MAIN_HAND);
		// The AOE dig with nothing clicked is refused, and the 4000 stays.
		assertEquals(4000, SavedDataMana.get(g.player).getMana());
		ItemStack disk = staff(EItems.STAFF, 3, focus(ESpellType.DIG, ETargettingType.DISK));
		// The cost is taken from the spell itself at 1000 per pip, so the check holds whatever the
		// DIG and DISK cost is.
		int cost = 1000 * new Spell(ESpellType.DIG, ETargettingType.DISK).getManaCost();
		hold(g, disk);
		g.rightClick(new BlockPos(6, 65, 0), EnumFacing.WEST, EnumHand.MAIN_HAND); // on a block it digs, paid once
		assertTrue(g.world().func_175623_d(new BlockPos(6, 65, 0)));
		// A single payment is taken even though the disk digs more than one block.
		assertEquals(4000 - cost, SavedDataMana.get(g.player).getMana());
	}

	@Test
	public void freezeAppliesFrostbiteThatNeverKillsAndHypothermWhenStronger() {
		Game g = game();
		floor(g);
		research(g, EResearch.STAFF, EResearch.SPELL_ELEMENTAL_MAGIC, EResearch.SPELL_AMPLIFIED);
		SavedDataMana.get(g.player).setMana(4000);
		Mob mob = mob(g, 1.5, 65, 0.5), other = mob(g, 1.5, 65, -1.5);
		hold(g, staff(EItems.STAFF, 0, focus(ESpellType.FREEZE, ETargettingType.TOUCH)));
		g.useOnEntity(mob, EnumHand.MAIN_HAND);
		// A touch from a rod tier 0 staff gives frostbite.
		assertTrue(mob.func_70644_a(MainClass.frostbite));
		mob.func_70606_j(3);
		// Starting from 3 health, 30 ticks bring hits at 12 and 24 ticks, leaving 3 minus 2, which
		// is 1.
		g.tick(30); // 1 ice damage every 12 ticks (amplifier 1)
		assertEquals(1, mob.func_110143_aJ(), 0.01);
		g.tick(60);
		// Sixty more ticks still leave 1, so frostbite never kills.
		assertEquals(1, mob.func_110143_aJ(), 0.01); // never below 1

		SavedDataMana.get(g.player).setMana(4000);
		// The AMPLIFIED modifier on a rod tier 1 staff gives hypotherm instead.
		hold(g, staff(EItems.STAFF, 3, focus(ESpellType.FREEZE, ETargettingType.TOUCH, ESpellModifiers.AMPLIFIED)));
		g.useOnEntity(other, EnumHand.MAIN_HAND);
		assertTrue(other.func_70644_a(MainClass.hypotherm));
		float hp = other.func_110143_aJ();
		g.tick(12);
		// After 12 ticks, hypotherm deals 2 damage.
		assertEquals(hp - 2, other.func_110143_aJ(), 0.01);
	}
}
