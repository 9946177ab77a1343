/*
 * Tests research: the states each entry can be in, browsing it in the Knowledge Book, the
 * laser-grid puzzle, paying with inscription tiles, and unlocking it through advancements and
 * usage objectives. Each test starts a game and joins a player. state() reads SavedDataResearch
 * for either the server or the client player, so sync can be checked from both sides. Unlocking an
 * entry runs its hook, which can grant an advancement that completes further entries, so one
 * unlock may change several states. The GUI tests click at coordinates relative to gui.x and
 * gui.y, so they depend on the book's layout.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.Laser.*;
import com.dorlaro.shadowlegacy.Utils.DataStorage.*;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Research.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.host.Game;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/** Research and the Knowledge Book, played through the stand-in game. */
public class ResearchTest {

	/**
	 * Joins at (0.5, 65, 0.5) and runs one tick before returning.
	 */
	private static Game game() {
		Game g = Game.start();
		g.join("Dev", 0.5, 65, 0.5);
		g.tick();
		return g;
	}

	private static EResearchState state(EntityPlayer p, EResearch r) {
		return SavedDataResearch.getResearch(p, r);
	}

	/** Right-clicks the Knowledge Book and opens the research page; returns the open screen. */
	private static KnowledgeBookGUIContainer openResearch(Game g) throws Exception {
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.BOOK.getItem()));
		g.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.BOOK.getItem()));
		g.useItem(EnumHand.MAIN_HAND);
		KnowledgeBookGUIContainer gui = (KnowledgeBookGUIContainer) g.screen();
		g.click(gui.x + 14, gui.y + 5, 0); // "Research"
		// Page 1 is the research list.
		assertEquals(1, gui.page);
		return gui;
	}

	private static void clickResearch(Game g, KnowledgeBookGUIContainer gui, int xOff, int yOff) throws Exception {
		// Research cells are 20 pixels apart, and the click lands 9 pixels into the cell.
		g.click(gui.x + xOff * 20 + 9, gui.y + yOff * 20 + 9, 0);
	}

	@Test
	public void bookOpensAndBrowsesResearchByState() throws Exception {
		Game g = game();
		// Unlocking BASICS before the book opens also completes DUST through its advancement.
		SavedDataResearch.unlockResearch(g.player, EResearch.BASICS);
		KnowledgeBookGUIContainer gui = openResearch(g);
		// the client got the server's research
		assertEquals(EResearchState.COMPLETE, state(g.clientPlayer, EResearch.BASICS));
		assertEquals(EResearchState.NORMAL, state(g.clientPlayer, EResearch.CHALK));

		clickResearch(g, gui, 10, 7); // RITUAL: REQUIRES, ignored
		clickResearch(g, gui, 11, 2); // ADVANCED_CHALK: HIDDEN, not shown
		assertEquals(1, gui.page);
		assertTrue(!gui.resButtons.get(0).get(EResearch.ADVANCED_CHALK).isVisible());
		clickResearch(g, gui, 6, 1); // BASICS: COMPLETE, its page
		// A completed entry opens page 100 * (ordinal + 1); here that gives 100, so BASICS has
		// ordinal 0.
		assertEquals(100, gui.page);
		g.click(gui.x + 224, gui.y + 247, 0); // "Back"
		clickResearch(g, gui, 2, 3); // DUST: COMPLETE through the "dusts" advancement, its page
		assertEquals(100 * EResearch.DUST.ordinal() + 100, gui.page);
		g.click(gui.x + 224, gui.y + 247, 0);

		// only tabs holding research that is not HIDDEN are shown, side by side: SPELLS appears once STAFF does
		g.draw(0, 0);
		g.click(gui.x + 18 + 9, gui.y - 9, 0);
		assertEquals(3, gui.getTab()); // EQUIPMENT: TOOLS came with CRYSTAL
		SavedDataResearch.setResearch(g.player, EResearch.STAFF, EResearchState.NORMAL);
		g.draw(0, 0);
		g.click(gui.x + 18 + 9, gui.y - 9, 0);
		assertEquals(2, gui.getTab());
		g.click(gui.x + 9, gui.y - 9, 0);

		clickResearch(g, gui, 10, 3); // CHALK: NORMAL puzzle entry
		// A NORMAL entry opens its puzzle on page -(ordinal + 1).
		assertEquals(-(EResearch.CHALK.ordinal() + 1), gui.page);
		// The grid loads asynchronously. The wait polls every 10 ms for up to 6000 tries, about 60
		// seconds.
		for (int i = 0; i < 6000 && !gui.gridLoaded; i++) Thread.sleep(10);
		assertTrue(gui.gridLoaded);
		assertEquals(4, gui.lGrid.getEnds());
	}

	/**
	 * Reads a private LaserGrid field by reflection and, when value is not null, writes it first.
	 * A null value cannot be written through this helper.
	 */
	private static Object field(LaserGrid grid, String name, Object value) throws Exception {
		Field f = LaserGrid.class.getDeclaredField(name);
		f.setAccessible(true);
		if (value != null) f.set(grid, value);
		return f.get(grid);
	}

	private static GridTile tile(LaserGrid grid, int i, int j) throws Exception {
		return ((GridTile[][]) field(grid, "tiles", null))[i][j];
	}

	/** Clicks grid tile (i, j) of the open puzzle; button 1 is a right click. */
	private static void clickTile(Game g, LaserGrid grid, int i, int j, int button) throws Exception {
		// Tiles are 18 pixels apart, starting 10 pixels in from the grid's corner.
		g.click(grid.getX() + 10 + i * 18, grid.getY() + 10 + j * 18, button);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void laserPuzzleUnlocksResearch() throws Exception {
		Game g = game();
		KnowledgeBookGUIContainer gui = openResearch(g);
		clickResearch(g, gui, 6, 1); // BASICS: NORMAL puzzle entry
		assertEquals(-1, gui.page);
		for (int i = 0; i < 6000 && !gui.gridLoaded; i++) Thread.sleep(10);
		assertTrue(gui.gridLoaded);
		LaserGrid grid = gui.lGrid;
		// The BASICS puzzle has 3 ends and 2 splitters to place.
		assertEquals(3, grid.getEnds());
		assertEquals(2, grid.splitters);
		// the mirror estimate for a start and an end on the top row, the beam leaving to the left edge: down, across, up
		assertEquals(3, (int) assertTimeoutPreemptively(Duration.ofSeconds(5), () -> grid.calculateMirrors(3, 0, 1, 7, 0)));

		// a known layout of the generated kind: start (0,5) shining +x, ends at (0,2), (10,2) and (5,10)
		grid.reset();
		// startDir 3 is the +x direction. The START tile gets the same state so the tile and the
		// fields agree.
		field(grid, "startX", 0);
		field(grid, "startY", 5);
		field(grid, "startDir", 3);
		List<Integer> ex = (List<Integer>) field(grid, "endX", null), ey = (List<Integer>) field(grid, "endY", null);
		ex.clear();
		ey.clear();
		tile(grid, 0, 5).setTypeWithState(EGridTileTypes.START, 3);
		int[][] ends = {{0, 2}, {10, 2}, {5, 10}};
		for (int[] e : ends) {
			ex.add(e[0]);
			ey.add(e[1]);
			tile(grid, e[0], e[1]).setType(EGridTileTypes.END);
		}
		// update is needed after editing tiles and fields directly, so the grid works from the new
		// layout.
		grid.update();

		// The tool bar sits 18 pixels above the grid; the second button picks the splitter.
		g.click(grid.getX() + 1 + 20 + 9, grid.getY() - 18 + 9, 0); // pick the splitter
		clickTile(g, grid, 5, 5, 0);
		// Scrolling 120 over the tile rotates it one step.
		g.scroll(grid.getX() + 10 + 5 * 18, grid.getY() + 10 + 5 * 18, 120); // turn it to split +x into -y/+y
		clickTile(g, grid, 5, 2, 0);
		clickTile(g, grid, 5, 2, 1); // right clicks turn it back: 0 -> 3 -> 2
		clickTile(g, grid, 5, 2, 1);
		clickTile(g, grid, 5, 10, 0); // an END tile cannot be changed
		assertEquals(EGridTileTypes.END, tile(grid, 5, 10).getType());
		// Both splitters are already placed, so this click leaves the tile BLANK.
		clickTile(g, grid, 7, 7, 0); // no splitter left
		assertEquals(EGridTileTypes.BLANK, tile(grid, 7, 7).getType());
		assertTrue(grid.solved());

		// Shift is read from Keyboard.down and must be reset afterwards, or later clicks would
		// also take pieces back.
		Keyboard.down[Keyboard.KEY_LSHIFT] = true; // shift-click takes a piece back
		clickTile(g, grid, 5, 2, 0);
		Keyboard.down[Keyboard.KEY_LSHIFT] = false;
		// Taking the piece back returns one splitter to stock and breaks the solution.
		assertEquals(1, grid.splitters);
		assertTrue(!grid.solved());
		// Continue does nothing while the puzzle is unsolved: the page and the research state stay
		// as they were.
		g.click(gui.x + 6 + 9, gui.y + 232 + 9, 0); // "continue" before it is solved
		g.tick();
		assertEquals(-1, gui.page);
		assertEquals(EResearchState.NORMAL, state(g.player, EResearch.BASICS));

		clickTile(g, grid, 5, 2, 0);
		// Two scrolls of -120 turn the replaced splitter to the orientation the solution needs.
		g.scroll(grid.getX() + 10 + 5 * 18, grid.getY() + 10 + 2 * 18, -120);
		g.scroll(grid.getX() + 10 + 5 * 18, grid.getY() + 10 + 2 * 18, -120);
		assertTrue(grid.solved());
		// Continue on a solved grid returns to page 1, completes BASICS, opens CHALK and, through
		// the hooks, completes DUST on the client too.
		g.click(gui.x + 6 + 9, gui.y + 232 + 9, 0);
		g.tick();
		assertEquals(1, gui.page);
		assertEquals(EResearchState.COMPLETE, state(g.player, EResearch.BASICS));
		assertEquals(EResearchState.NORMAL, state(g.player, EResearch.CHALK));
		assertEquals(EResearchState.COMPLETE, state(g.clientPlayer, EResearch.DUST));
	}

	private static Advancement advancement(Game g, String id) {
		// Looks up an advancement by id in the shadowlegacy namespace from the server's list.
		return g.server.func_191949_aK().func_192778_a(new ResourceLocation("shadowlegacy", id));
	}

	private static void giveTiles(Game g, int count) {
		// Sets slot 4 on both sides, so the client's inventory matches the server's when the tiles
		// are paid.
		g.player.field_71071_by.func_70299_a(4, new ItemStack(EItems.INSCRIPTION_TILE.getItem(), count));
		g.clientPlayer.field_71071_by.func_70299_a(4, new ItemStack(EItems.INSCRIPTION_TILE.getItem(), count));
	}

	@Test
	public void inscriptionTilesPayForResearchAndItsFollowUps() throws Exception {
		Game g = game();
		Advancement dusts = advancement(g, "dusts");
		KnowledgeBookGUIContainer gui = openResearch(g);
		clickResearch(g, gui, 6, 1); // BASICS puzzle: difficulty 3, one tile
		// The tile button sits at x + 30. With no tiles the click leaves the puzzle open and
		// BASICS unchanged.
		g.click(gui.x + 30 + 9, gui.y + 232 + 9, 0); // no tiles: nothing
		g.tick();
		assertEquals(-1, gui.page);
		assertEquals(EResearchState.NORMAL, state(g.player, EResearch.BASICS));

		giveTiles(g, 2);
		// Two tiles are enough, and only one is spent, as the count of 1 left on each side shows.
		g.click(gui.x + 30 + 9, gui.y + 232 + 9, 0);
		g.tick();
		assertEquals(1, gui.page);
		assertEquals(1, g.player.field_71071_by.func_70301_a(4).func_190916_E());
		assertEquals(1, g.clientPlayer.field_71071_by.func_70301_a(4).func_190916_E());
		assertEquals(EResearchState.COMPLETE, state(g.player, EResearch.BASICS));
		assertEquals(EResearchState.NORMAL, state(g.player, EResearch.CHALK));
		assertEquals(EResearchState.NORMAL, state(g.player, EResearch.CRAFTING_ADV));
		assertEquals(EResearchState.HIDDEN, state(g.player, EResearch.PLATES));
		// BASICS' hook grants "dusts", whose advancement completes DUST, whose hook grants "crystal" in turn
		assertTrue(g.player.func_192039_O().func_192747_a(dusts).func_192105_a());
		assertEquals(EResearchState.COMPLETE, state(g.player, EResearch.DUST));
		assertEquals(EResearchState.COMPLETE, state(g.player, EResearch.CRYSTAL));
		assertEquals(EResearchState.COMPLETE, state(g.clientPlayer, EResearch.DUST));

		// an entry already COMPLETE does not fire its hook again
		g.player.func_192039_O().func_192744_b(dusts, "impossible");
		SavedDataResearch.unlockResearch(g.player, EResearch.BASICS);
		assertTrue(!g.player.func_192039_O().func_192747_a(dusts).func_192105_a());
	}

	@Test
	public void researchDefaultsUnknownPlayersAndSaving() {
		Game g = game();
		assertEquals(EResearchState.NORMAL, state(g.player, EResearch.BASICS));
		assertEquals(EResearchState.REQUIRES, state(g.player, EResearch.DUST));
		assertEquals(EResearchState.HIDDEN, state(g.player, EResearch.PLATES));
		// A player id the world has no data for reads as LOCKED.
		assertEquals(EResearchState.LOCKED, SavedDataResearch.getResearch(g.world(), UUID.randomUUID().toString(), EResearch.BASICS));
		assertTrue(!SavedDataResearch.hasResearch(g.player, EResearch.CHALK));
		g.player.field_71075_bZ.field_75098_d = true; // creative players have every research
		assertTrue(SavedDataResearch.hasResearch(g.player, EResearch.CHALK));

		for (EResearch r : new EResearch[] {EResearch.BASICS, EResearch.DUST, EResearch.CRYSTAL}) SavedDataResearch.unlockResearch(g.player, r);
		// The states must survive a save and load. TOOLS is NORMAL because CRYSTAL was completed.
		g.saveAndLoad();
		assertEquals(EResearchState.COMPLETE, state(g.player, EResearch.CRYSTAL));
		assertEquals(EResearchState.NORMAL, state(g.player, EResearch.TOOLS));
	}

	@Test
	public void advancementsGrantResearch() {
		Game g = game();
		// An unknown advancement id leaves research alone, and the "ritual" event posted for the
		// client player is ignored too.
		g.post(new AdvancementEvent(g.player, new Advancement(new ResourceLocation("shadowlegacy:nothing"), null)));
		g.post(new AdvancementEvent(g.clientPlayer, new Advancement(new ResourceLocation("shadowlegacy:ritual"), null)));
		assertEquals(EResearchState.REQUIRES, state(g.player, EResearch.RITUAL));
		assertEquals(EResearchState.REQUIRES, state(g.clientPlayer, EResearch.RITUAL));

		// "ritual" takes a drawn chalk circle and CHALK's hook
		BlockPos stone = new BlockPos(3, 64, 0);
		g.world().func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.CHALK.getItem()));
		// Drawing the chalk circle alone leaves RITUAL at REQUIRES; it completes only once CHALK
		// is unlocked as well.
		g.useOnBlock(stone, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(EResearchState.REQUIRES, state(g.player, EResearch.RITUAL));
		SavedDataResearch.unlockResearch(g.player, EResearch.CHALK);
		assertEquals(EResearchState.COMPLETE, state(g.player, EResearch.RITUAL));
		assertEquals(EResearchState.COMPLETE, state(g.clientPlayer, EResearch.RITUAL));
	}

	@Test
	public void usageObjectivesUnlockResearchAtTheirMaximum() {
		Game g = game();
		// Nineteen server increments stay below the threshold of 20, and the increment posted for
		// the client player is not counted.
		for (int i = 0; i < 19; i++) SavedDataObjectives.progressObj(g.player, EObjective.BASIN_USAGE);
		SavedDataObjectives.progressObj(g.clientPlayer, EObjective.BASIN_USAGE); // the client does not count
		assertEquals(19, SavedDataObjectives.getProgress(g.player, EObjective.BASIN_USAGE));
		assertEquals(EResearchState.HIDDEN, state(g.player, EResearch.BASIN_CRAFTING));

		SavedDataObjectives.progressObj(g.player, EObjective.BASIN_USAGE);
		// A 21st increment leaves progress at 20. The client reads the same value, and
		// BASIN_CRAFTING completes.
		SavedDataObjectives.progressObj(g.player, EObjective.BASIN_USAGE);
		assertEquals(20, SavedDataObjectives.getProgress(g.player, EObjective.BASIN_USAGE));
		assertEquals(20, SavedDataObjectives.getProgress(g.clientPlayer, EObjective.BASIN_USAGE));
		assertEquals(EResearchState.COMPLETE, state(g.player, EResearch.BASIN_CRAFTING));
	}
}
