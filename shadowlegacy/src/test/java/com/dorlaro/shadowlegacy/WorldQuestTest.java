/*
 * Covers world generation and ore drops, Monutan's dialogue and the first quest, the instance
 * dimension's restrictions and its way back out, coloured blocks with their stairs and slabs and
 * recipes, and the quest journal, all through the Game test host. items gathers dropped item
 * entities around a position, and oresIn counts crystal ore in one chunk while widening a y range.
 * journal, enterInstance and finishFirstQuest chain key presses and clicks at fixed offsets from
 * gui.x and gui.y, so they depend on the layouts of QuestGUIContainer and DialogueGuiContainer.
 * Shared static state changed by a test, such as OreEntry's enabled flag, is reset in a finally
 * block.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Blocks.Coloured.*;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Dialogue.*;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Quest.QuestGUIContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataQuest;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.Entities.Monutan;
import com.dorlaro.shadowlegacy.Utils.Questing.*;
import com.dorlaro.shadowlegacy.Utils.WorldGen.OreEntry;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.host.Game;

import org.junit.jupiter.api.Test;

public class WorldQuestTest {

	/**
	 * Returns the EntityItem instances in the box this builds around the block at `at`; the drop
	 * checks call it at a broken block or at a player's position.
	 */
	private static List<EntityItem> items(World w, BlockPos at) {
		return w.func_72872_a(EntityItem.class, new AxisAlignedBB(at).func_186662_g(3));
	}

	/**
	 * Scans every stored block state and counts only CRYSTAL_ORE whose two horizontal coordinates,
	 * shifted right by 4, equal cx and cz. That gives 16 positions per chunk index: 37 >> 4 and 47
	 * >> 4 are both 2, and -1 >> 4 is -1. yRange is in and out as {min, max}; callers seed it with
	 * {255, 0} so that the first ore found sets both ends.
	 */
	private static int oresIn(World w, int cx, int cz, int[] yRange) {
		int n = 0;
		for (Map.Entry<BlockPos, IBlockState> e : w.getBlockStateMap().entrySet()) {
			BlockPos p = e.getKey();
			if (e.getValue().func_177230_c() != EBlocks.CRYSTAL_ORE.getBlock() || p.func_177958_n() >> 4 != cx || p.func_177952_p() >> 4 != cz) continue;
			n++;
			yRange[0] = Math.min(yRange[0], p.func_177956_o());
			yRange[1] = Math.max(yRange[1], p.func_177956_o());
		}
		return n;
	}

	@Test
	public void newChunkGetsCrystalOreWithinItsRangeAndTheOreDropsDust() {
		Game g = Game.start();
		// x and z of 40.5 lie in chunk 2 (40 >> 4 = 2), the chunk generated next.
		g.join("Dev", 40.5, 64, 40.5);
		g.generateChunk(g.world(), 2, 2);
		int[] y = {255, 0};
		int n = oresIn(g.world(), 2, 2, y);
		// The upper bound of 80 is the default 10 clusters per chunk times 8 blocks per cluster,
		// as written to the config file.
		assertTrue(n > 10 && n <= 80, "ore blocks: " + n);
		OreEntry crystal = OreEntry.ores.get(0); // veins start in its height range and reach at most a vein's size beyond it
		assertTrue(y[0] >= crystal.min - crystal.perCluster && y[1] <= crystal.max + crystal.perCluster, "y range " + y[0] + ".." + y[1]);

		// Any crystal ore will do; the loop keeps the last one the map returns. The count above of
		// more than 10 ensures one exists.
		BlockPos ore = null;
		for (Map.Entry<BlockPos, IBlockState> e : g.world().getBlockStateMap().entrySet())
			if (e.getValue().func_177230_c() == EBlocks.CRYSTAL_ORE.getBlock()) ore = e.getKey();
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151046_w));
		assertTrue(g.breakBlock(ore));
		assertEquals(Blocks.field_150350_a, g.world().func_180495_p(ore).func_177230_c());
		List<EntityItem> drops = items(g.world(), ore);
		int dust = 0;
		for (EntityItem e : drops) if (e.func_92059_d().func_77973_b() == EItems.DUST.getItem()) dust += e.func_92059_d().func_190916_E();
		// The drops' stack sizes are summed over every item entity nearby, and only DUST counts
		// toward the 2.
		assertEquals(2, dust);

		// OreEntry.ores is static and shared with other tests, so the flag is turned back on even
		// if the assertion fails.
		OreEntry.ores.get(0).enabled = false;
		try {
			g.generateChunk(g.world(), 5, 5);
			assertEquals(0, oresIn(g.world(), 5, 5, y));
		} finally {
			OreEntry.ores.get(0).enabled = true;
		}
	}

	/** Opens the journal with the Quest key (pressed, and let go: the mod sees that at the next tick). */
	private static QuestGUIContainer journal(Game g) {
		// The key is released without a tick, so the next call's press is seen as a new press at
		// its tick.
		g.pressKey(ClientProxy.questKey, true);
		g.tick();
		g.pressKey(ClientProxy.questKey, false);
		return (QuestGUIContainer) g.screen();
	}

	/** Opens the journal, selects the first quest and presses the instance button. */
	private static QuestGUIContainer enterInstance(Game g) throws Exception {
		QuestGUIContainer gui = journal(g);
		g.draw(0, 0);
		// The quest rows start 7 pixels below gui.y and are 10 pixels apart; row 0 is the first
		// quest.
		g.click(gui.x + 14, gui.y + 7, 0); // the quest's name
		g.draw(0, 0);
		g.click(gui.x + 240, gui.y + 240, 0); // the instance button
		return gui;
	}

	/** A player joins, enters the instance and talks to Monutan through the path that finishes the first quest. */
	private static void finishFirstQuest(Game g, String name) throws Exception {
		// These are the dialogue ids expected before each click on response 0, in order; after the
		// last click the dialogue is over.
		String[] said = {"monutan0", "monutan00", "monutan000", "monutan01", "monutan010", "monutan1", "monutan10"};
		// The join position matters: leaving the instance or dying in it returns the player to
		// (10, 64, 20).
		g.join(name, 10.5, 64, 20.5);
		g.tick(2);
		enterInstance(g);
		World inst = g.player.field_70170_p;
		// get(0) throws if no Monutan was spawned within the box around the player.
		Monutan monutan = inst.func_72872_a(Monutan.class, g.player.func_174813_aQ().func_186662_g(20)).get(0);

		g.useOnEntity(monutan, EnumHand.MAIN_HAND);
		DialogueGuiContainer gui = (DialogueGuiContainer) g.screen();
		assertEquals(monutan, ((DialogueContainer) g.player.field_71070_bA).entity);
		assertEquals("monutan0", gui.dialogueID);
		g.draw(0, 0);
		// Response 1 sits 18 pixels below response 0. Because it has no text, a click there must
		// leave the dialogue id unchanged.
		g.click(gui.x + 30, gui.y + 184 + 18 + 5, 0); // response 1 has no text: hidden
		assertEquals("monutan0", gui.dialogueID);
		for (int i = 0; i < said.length; i++) {
			assertEquals(said[i], gui.dialogueID);
			g.draw(0, 0);
			g.click(gui.x + 30, gui.y + 184 + 5, 0); // response 0
		}
	}

	@Test
	public void talkingToMonutanRunsTheDialogueAndFinishesTheFirstQuest() throws Exception {
		Game g = Game.start();
		finishFirstQuest(g, "Dev");
		// After the last response the player is back in dimension 0, the open container is the
		// same object as the player's inventory container, and the client shows no screen.
		assertEquals(0, g.player.field_71093_bK);
		assertEquals(g.player.field_71069_bz, g.player.field_71070_bA);
		assertNull(g.screen(), "the dialogue closed on the client");
		assertEquals(0, g.clientWorld.field_73011_w.getDimension());
		IQuest q = SavedDataQuest.get(g.player);
		assertEquals(1, q.getQuests().size());
		// The finished quest is replaced by monutan_2. The client copy must hold the very Quest
		// object registered in Quest.quests.
		assertEquals("monutan_2", q.getQuests().get(0).quest.questID);
		assertEquals(Quest.quests.get("monutan_2"), SavedDataQuest.get(g.clientPlayer).getQuests().get(0).quest);
		List<EntityItem> drops = items(g.world(), g.player.func_180425_c());
		assertEquals(1, drops.size());
		assertEquals(EItems.BOOK.getItem(), drops.get(0).func_92059_d().func_77973_b());
		drops.get(0).func_70106_y(); // picked up; the next player to finish the quest gets a book too
		finishFirstQuest(g, "Alt");
		// g.player now refers to Alt, so the book is looked for where Alt stands.
		assertEquals(EItems.BOOK.getItem(), items(g.world(), g.player.func_180425_c()).get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void theInstanceDimensionRefusesBreakingPlacingBucketsAndManaAndADeathSendsThePlayerOut() throws Exception {
		Game g = Game.start();
		g.join("Dev", 10.5, 64, 20.5);
		g.tick(2);
		enterInstance(g);
		World inst = g.player.field_70170_p;
		// (1, 11, 1) is a MARBLED wall block of the instance, as the instance-button test checks.
		BlockPos wall = new BlockPos(1, 11, 1);
		IBlockState marbled = inst.func_180495_p(wall);
		assertFalse(g.breakBlock(wall));
		assertEquals(marbled, inst.func_180495_p(wall));
		BlockPos floor = new BlockPos(3, 11, 7);
		// A stack of one brick is used so that an unchanged count of 1 proves nothing was placed.
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EBlocks.BRICK.getBlock(), 1, 2));
		g.useOnBlock(floor, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(inst.func_175623_d(floor.func_177984_a()), "nothing placed");
		assertEquals(1, g.player.func_184614_ca().func_190916_E());
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
		// With the pitch at 90 the bucket targets the floor. It must return FAIL, stay in the hand
		// and leave the player's block empty.
		g.player.field_70125_A = 90; // looking down at the floor
		assertEquals(EnumActionResult.FAIL, g.useItem(EnumHand.MAIN_HAND));
		assertEquals(Items.field_151131_as, g.player.func_184614_ca().func_77973_b());
		assertTrue(inst.func_175623_d(g.player.func_180425_c()), "no water poured");
		g.player.field_70125_A = 0;

		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.RUNE_HEAL.getItem()));
		g.useItem(EnumHand.MAIN_HAND);
		assertEquals(1, g.player.func_184614_ca().func_190916_E(), "the rune is not used up");
		// The refusal is reported as a chat message holding the translation key.
		assertTrue(g.player.receivedMessages.get(g.player.receivedMessages.size() - 1).func_150260_c().contains("tooltip.sl.instance"));

		// Damage of 1000 must not kill the player. Health is reset to its maximum and the player
		// is moved to the overworld at (10, 64, 20), the floored join position.
		g.player.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		assertFalse(g.player.field_70128_L);
		assertEquals(g.player.func_110138_aP(), g.player.func_110143_aJ(), 1e-6);
		assertEquals(0, g.player.field_71093_bK);
		assertEquals(new BlockPos(10, 64, 20), g.player.func_180425_c());
		// Once the player is outside, posting a place event for the same states in the overworld
		// must return false from g.post.
		assertFalse(g.post(new BlockEvent.PlaceEvent(g.world(), wall, marbled, marbled, g.player, EnumHand.MAIN_HAND)));
		// A block under the player's feet gives the bucket something to pour onto.
		g.world().func_175656_a(new BlockPos(10, 63, 20), Blocks.field_150348_b.func_176223_P());
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
		g.player.field_70125_A = 90;
		assertEquals(EnumActionResult.SUCCESS, g.useItem(EnumHand.MAIN_HAND)); // outside, the bucket pours
		assertEquals(Blocks.field_150358_i, g.world().func_180495_p(new BlockPos(10, 64, 20)).func_177230_c());
	}

	@Test
	public void colouredBlocksStairsAndSlabsPlaceInTheirColourAndCraftIntoEachOther() {
		Game g = Game.start();
		g.join("Dev", 0.5, 64, 0.5);
		BlockPos floor = new BlockPos(0, 63, 3);
		for (int x = 0; x < 3; x++) g.world().func_175656_a(floor.func_177982_a(x, 0, 0), Blocks.field_150348_b.func_176223_P());
		Block brick = EBlocks.BRICK.getBlock();
		// Index 5 * 15 + 4 picks a stair and a slab tinted in colour 5, the same colour as the
		// brick with meta 5 used below.
		StairBlock stair = ShadowLegacy.instance.stairs.get(5 * 15 + 4);
		ShadowSlab slab = ShadowLegacy.instance.slabs.get(5 * 15 + 4);
		assertEquals(CommonColour.colorMultiplier(5), g.mc.getItemColors().func_186728_a(new ItemStack(stair), 0)); // tinted in colour 5
		assertEquals(CommonColour.colorMultiplier(5), g.mc.getItemColors().func_186728_a(new ItemStack(slab), 0));
		assertTrue(Item.func_150898_a(stair) instanceof StairSlabItemBlock && Item.func_150898_a(slab) instanceof SlabItemBlock);

		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(brick, 1, 5));
		g.useOnBlock(floor, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The placed brick keeps meta 5 on both server and client.
		assertEquals(brick.func_176203_a(5), g.world().func_180495_p(floor.func_177984_a()));
		assertEquals(brick.func_176203_a(5), g.clientWorld.func_180495_p(floor.func_177984_a()));
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(stair, 1));
		g.useOnBlock(floor.func_177982_a(1, 0, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(stair, g.world().func_180495_p(floor.func_177982_a(1, 1, 0)).func_177230_c());
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(slab, 2));
		BlockPos slabPos = floor.func_177982_a(2, 1, 0);
		g.useOnBlock(floor.func_177982_a(2, 0, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertFalse(ShadowSlab.isDouble(g.world().func_180495_p(slabPos)));
		// Using the second slab on the top of the first makes it a double slab and empties the
		// stack of two.
		g.useOnBlock(slabPos, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(ShadowSlab.isDouble(g.world().func_180495_p(slabPos)));
		assertTrue(g.player.func_184614_ca().func_190926_b());

		// two slabs one above the other in the inventory's crafting grid give the block back
		Container grid = g.player.field_71069_bz;
		// Slot 0 of the inventory container is the crafting result and slots 1 to 4 form the 2×2
		// grid, so slots 1 and 3 are the left column, top and bottom.
		grid.func_75139_a(1).func_75215_d(new ItemStack(slab));
		grid.func_75139_a(3).func_75215_d(new ItemStack(slab));
		ItemStack back = grid.func_75139_a(0).func_75211_c();
		assertEquals(Item.func_150898_a(brick), back.func_77973_b());
		// The result keeps the slabs' colour as damage 5.
		assertEquals(5, back.func_77960_j());
		// three blocks in a row make 6 slabs; a staircase of six makes 8 stairs (as a crafting table finds them)
		InventoryCrafting table = new InventoryCrafting(grid, 3, 3);
		for (int i : new int[] {0, 1, 2}) table.func_70299_a(i, new ItemStack(brick, 1, 5));
		ItemStack slabs = CraftingManager.func_82787_a(table, g.world());
		assertEquals(Item.func_150898_a(slab), slabs.func_77973_b());
		assertEquals(6, slabs.func_190916_E());
		table.func_174888_l();
		for (int i : new int[] {0, 3, 4, 6, 7, 8}) table.func_70299_a(i, new ItemStack(brick, 1, 5));
		ItemStack stairs = CraftingManager.func_82787_a(table, g.world());
		assertEquals(Item.func_150898_a(stair), stairs.func_77973_b());
		assertEquals(8, stairs.func_190916_E());
	}

	@Test
	public void questKeyOpensTheJournalWhichTracksAtMostFiveQuests() throws Exception {
		Game g = Game.start();
		g.join("Dev", 10.5, 64, 20.5);
		g.tick(2);
		IQuest q = SavedDataQuest.get(g.player);
		// With the quest given on join, the player now has six quests; the client count below
		// confirms it.
		for (int i = 0; i < 5; i++) q.addQuest(Quest.quests.get("monutan_2"));
		g.pressKey(ClientProxy.questKey, true);
		g.tick();
		assertTrue(g.screen() instanceof QuestGUIContainer);
		// The first press opens the journal and moves the first quest to progress 1. Reopening
		// must not move it further.
		assertEquals(1, q.getQuests().get(0).progress, "OPEN_JOURNAL finished the first stage");
		assertEquals(1, SavedDataQuest.get(g.clientPlayer).getQuests().get(0).progress, "synced to the client");
		assertEquals(6, SavedDataQuest.get(g.clientPlayer).getQuests().size());
		g.pressKey(ClientProxy.questKey, false);
		g.tick();
		g.pressKey(ClientProxy.questKey, true);
		g.tick();
		g.pressKey(ClientProxy.questKey, false);
		g.tick();
		assertEquals(1, q.getQuests().get(0).progress, "OPEN_JOURNAL does not finish the instance stage");

		QuestGUIContainer gui = (QuestGUIContainer) g.screen();
		// Each pass selects quest i and then clicks the track button. After five passes exactly
		// five quests are tracked and quest 5 is not one of them.
		for (int i = 1; i < 6; i++) {
			g.draw(0, 0);
			g.click(gui.x + 14, gui.y + 7 + 10 * i, 0); // quest i
			g.draw(0, 0);
			g.click(gui.x + 240, gui.y + 186, 0); // track
		}
		assertEquals(5, q.getTrackedQuests().size());
		assertFalse(q.getTrackedQuests().contains(q.getQuests().get(5)));
		assertEquals(5, SavedDataQuest.get(g.clientPlayer).getTrackedQuests().size());

		// 20 quests are pushed to the client before drawing. Row 16, at gui.y + 167, is the
		// journal's last row; clicking it must leave the same screen open.
		for (int i = 0; i < 14; i++) q.addQuest(Quest.quests.get("monutan_2")); // 20 quests: more than the journal's 17 lines
		SavedDataQuest.updateClient(g.player);
		g.draw(0, 0);
		g.click(gui.x + 14, gui.y + 7 + 10 * 16, 0); // the last line: quest 16
		g.draw(0, 0);
		assertSame(gui, g.screen());
	}

	@Test
	public void theJournalsInstanceButtonTakesThePlayerToMonutanAndBack() throws Exception {
		Game g = Game.start();
		g.join("Dev", 10.5, 64, 20.5);
		g.tick(2);
		EntityPlayerMP dev = g.player;
		// Dev's instance is built at the origin of the instance world: spawn at (3.5, 12, 7.5), a
		// wall block at (1, 11, 1), and one Monutan in the 16 × 16 box above y 10.
		QuestGUIContainer gui = enterInstance(g);
		assertEquals(DimensionInstanceSafe.DIM_ID, dev.field_71093_bK);
		WorldServer inst = g.server.func_71218_a(DimensionInstanceSafe.DIM_ID);
		assertEquals(inst, dev.field_70170_p);
		assertEquals(new Vec3d(3.5, 12, 7.5), dev.func_174791_d());
		assertEquals(Blocks.field_150357_h, inst.func_180495_p(new BlockPos(0, 10, 0)).func_177230_c());
		assertEquals(EBlocks.MARBLED.getBlock(), inst.func_180495_p(new BlockPos(1, 11, 1)).func_177230_c());
		assertEquals(1, inst.func_72872_a(Monutan.class, new AxisAlignedBB(0, 10, 0, 16, 26, 16)).size());

		g.join("Alt", 30.5, 64, 30.5); // the first instance is occupied: a second is built beside it
		g.tick(2);
		enterInstance(g);
		// The second instance is offset by 16 along x, so the spawn is 3.5 + 16 = 19.5 and the
		// wall block is at 17 instead of 1.
		assertEquals(new Vec3d(19.5, 12, 7.5), g.player.func_174791_d());
		assertEquals(1, inst.func_72872_a(Monutan.class, new AxisAlignedBB(16, 10, 0, 32, 26, 16)).size());
		assertNull(g.screen(), "the journal closed on the way");
		assertEquals(EBlocks.MARBLED.getBlock(), g.clientWorld.func_180495_p(new BlockPos(17, 11, 1)).func_177230_c()); // the client is in the instance's world
		g.tick();
		gui = journal(g); // no quest selected: its instance button is there because the journal knows it is inside
		g.draw(0, 0);
		// Leaving takes Alt back to the floored join position (30, 64, 30), while Dev stays in the
		// instance.
		g.click(gui.x + 240, gui.y + 240, 0); // leave
		assertNull(g.screen());
		assertEquals(0, g.player.field_71093_bK);
		assertEquals(new BlockPos(30, 64, 30), g.player.func_180425_c());
		assertEquals(DimensionInstanceSafe.DIM_ID, dev.field_71093_bK);

		// inside the dimension without an instance record: out to the overworld at (0, 80, 0)
		g.server.func_184103_al().transferPlayerToDimension(g.player, DimensionInstanceSafe.DIM_ID, new Teleporter(inst));
		g.tick();
		gui = journal(g);
		g.draw(0, 0);
		g.click(gui.x + 240, gui.y + 240, 0);
		assertEquals(0, g.player.field_71093_bK);
		assertEquals(new Vec3d(0, 80, 0), g.player.func_174791_d());
	}
}
