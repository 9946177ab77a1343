/*
 * Starts the mod in the Game test host and checks what it registers, writes and syncs:
 * registrations after a client start, a dedicated-server load in a child JVM, the config file
 * round trip, per-player saved data reaching the client world, tile-entity packets, tabs, colours,
 * tooltips and spell particles. Each test calls Game.start() and then drives the game through
 * Game's join, tick, use and post methods. Server state is read from g.world() and g.player, and
 * the client copies from g.clientWorld and g.clientPlayer. The dedicated-server test runs this
 * class's main in a second process and reads the proxy's class name from the last line it prints.
 */
package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.CrafterTE;
import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuterTE;
import com.dorlaro.shadowlegacy.Blocks.Cauldron.CauldronTE;
import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Items.Spells.*;
import com.dorlaro.shadowlegacy.Utils.Networking.*;
import com.dorlaro.shadowlegacy.Utils.Particles.*;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.Ritual.*;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.Config.MainConfigFile;
import com.dorlaro.shadowlegacy.Utils.DataStorage.*;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.Entities.Monutan;
import com.dorlaro.shadowlegacy.Utils.GuiHandler;
import com.dorlaro.shadowlegacy.Utils.Networking.Research.*;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.Research.*;
import com.dorlaro.shadowlegacy.Utils.WorldGen.OreEntry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.net.*;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.registry.*;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.host.Game;

import org.junit.jupiter.api.Test;

public class StartupSyncTest {

	/** The client start registers content, tile entities, entities, GUIs, the dimension and the client hooks. */
	@Test
	public void clientStartRegistersEverything() {
		Game.start();
		// The crafter's tile entity must be registered under the mod's domain with the path "te2",
		// exactly as written here.
		assertEquals(new ResourceLocation("shadowlegacy", "te2"), GameRegistry.getTileEntityId(CrafterTE.class));
		assertEquals("spell_projectile", EntityRegistry.getEntry(SpellProjectile.class).entityName);
		assertEquals("lord_monutan", EntityRegistry.getEntry(Monutan.class).entityName);
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(ShadowLegacy.instance) instanceof GuiHandler);
		assertTrue(DimensionManager.isDimensionRegistered(DimensionInstanceSafe.DIM_ID));
		assertTrue(EResearch.CHALK.hasInstance());
		assertFalse(ERitual.FUSE.createStack().func_190926_b());
		assertTrue(ClientRegistry.getKeyBindings().contains(ClientProxy.alternateKey));
		assertNotNull(ClientRegistry.getSpecialRenderer(RitualTE.class));
		assertNotNull(RenderingRegistry.getRenderFactory(Monutan.class));
		// Ten particle ids are expected. The id stored for ParticleSpell must index an
		// EnumParticleTypes constant whose name is ParticleSpell.id, so the key and the enum
		// constant agree, and the client's particle manager must hold a factory under that same
		// id.
		assertEquals(10, ClientProxy.particleIDs.size());
		int id = ClientProxy.particleIDs.get(ParticleSpell.id);
		assertEquals(ParticleSpell.id, EnumParticleTypes.values()[id].name());
		assertNotNull(Minecraft.func_71410_x().field_71452_i.getFactory(id));
		assertSame(EItems.BOOK.getItem(), MainClass.tab.func_78016_d().func_77973_b());
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("shadowlegacy:ritual_circle")));
		// 240 is 16 × 15; WorldQuestTest reads slab 5 * 15 + 4 and expects it tinted in colour 5.
		assertEquals(240, ShadowLegacy.instance.slabs.size());
	}

	/** A dedicated server starts the mod with the server proxy, in a JVM whose class path lacks net.minecraft.client
	 * (bytecode verification off, as the real server jar has no @SideOnly(CLIENT) code left to verify). */
	@Test
	public void dedicatedServerStartsWithoutClientClasses() throws Exception {
		// The child JVM gets the launcher's class path plus every URL of this class's loader when
		// that loader is a URLClassLoader, so it can load everything this test can.
		StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
		if (getClass().getClassLoader() instanceof URLClassLoader) { // the test launcher's own class path
			for (URL u : ((URLClassLoader) getClass().getClassLoader()).getURLs()) cp.append(File.pathSeparator).append(new File(u.toURI()));
		}
		// The same java binary runs this class's main. -XX:-BytecodeVerificationRemote turns off
		// verification for classes not loaded by the boot loader, and the diagnostic flag before
		// it is needed to unlock that option. Merging stderr into stdout puts a failing child's
		// stack trace into the assertion message.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-XX:+UnlockDiagnosticVMOptions", "-XX:-BytecodeVerificationRemote",
				"-cp", cp.toString(), getClass().getName()).redirectErrorStream(true).start();
		// The output is read to its end before waitFor, so a child that fills the pipe buffer
		// cannot stall while the test waits for it to exit.
		String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
		// An uncaught exception in main, such as a client class being refused, gives a non-zero
		// exit code and fails here with the child's output.
		assertEquals(0, p.waitFor(), out);
		assertTrue(out.endsWith("proxy=ServerProxy\n"), out);
	}

	/**
	 * Reads one byte at a time until read returns -1, which happens once the child closes its
	 * output, and returns everything read.
	 */
	private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		for (int n; (n = in.read()) >= 0;) b.write(n);
		return b.toByteArray();
	}

	/** The dedicated server of the test above: loads the mod for the server side through a loader without client classes. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void main(String[] args) throws Exception {
		// Each class path entry becomes a file URL for the loader below.
		String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
		URL[] urls = new URL[path.length];
		for (int i = 0; i < path.length; i++) urls[i] = new File(path[i]).toURI().toURL();
		// The parent is the system loader's parent, so application classes can only come through
		// this loader, and its loadClass sees their requests. Any class under net.minecraft.client
		// is refused, so code that touches one fails as it would on a server jar.
		ClassLoader server = new URLClassLoader(urls, ClassLoader.getSystemClassLoader().getParent()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.startsWith("net.minecraft.client.")) throw new ClassNotFoundException("client class on a dedicated server: " + name);
				return super.loadClass(name, resolve);
			}
		};
		// Code that loads classes through the thread's context loader is sent to the same
		// restricted loader.
		Thread.currentThread().setContextClassLoader(server);
		// Side and Loader are looked up through the server loader by reflection. The copies this
		// class can see directly belong to another loader and would be different classes, and
		// Side.SERVER must be that loader's own enum constant.
		Class side = server.loadClass("net.minecraftforge.fml.relauncher.Side");
		server.loadClass("net.minecraftforge.fml.common.Loader").getMethod("loadMods", side, File.class)
				.invoke(null, Enum.valueOf(side, "SERVER"), Files.createTempDirectory("server").toFile());
		// ShadowLegacy is loaded again through the server loader, so the static proxy field read
		// is the one set by loadMods, not the copy in this process's own loader.
		System.out.println("proxy=" + server.loadClass(ShadowLegacy.class.getName()).getField("proxy").get(null).getClass().getSimpleName());
	}

	/** The first start wrote "Shadow Legacy.cfg"; changed and broken values are read at the next start. */
	@Test
	public void configFileIsWrittenAndReadBack() throws Exception {
		Game.start();
		File cfg = new File(Game.gameDir, "config/Shadow Legacy.cfg");
		String text = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("B:\"Research Required\"=true"), text);
		// The entry is taken before the re-read and checked afterwards, so init must update the
		// existing OreEntry object rather than replace it.
		OreEntry crystal = OreEntry.ores.get(0);
		try {
			// There are three edits: a boolean flipped, an integer changed from 10 to 3, and an
			// integer replaced by text that is not a number. If the written defaults differ from
			// these exact strings, nothing is replaced and the assertions below fail.
			Files.write(cfg.toPath(), text.replace("\"Research Required\"=true", "\"Research Required\"=false")
					.replace("\"Ore clusters per Chunk\"=10", "\"Ore clusters per Chunk\"=3")
					.replace("\"Ore blocks per cluster\"=8", "\"Ore blocks per cluster\"=lots").getBytes(StandardCharsets.UTF_8));
			MainConfigFile.init(new File(Game.gameDir, "config/shadowlegacy.cfg"));
			assertFalse(MainClass.requireResearch);
			assertEquals(3, crystal.perChunk);
			// The unreadable value "lots" leaves perCluster at its default of 8.
			assertEquals(8, crystal.perCluster);
		} finally {
			// The original text is written back and read again even if an assertion failed, so
			// later tests start from the defaults.
			Files.write(cfg.toPath(), text.getBytes(StandardCharsets.UTF_8));
			MainConfigFile.init(new File(Game.gameDir, "config/shadowlegacy.cfg"));
		}
		assertTrue(MainClass.requireResearch);
	}

	/** Joining creates each record once; 20 ticks later the client copies receive the server's values. */
	@Test
	public void joiningCreatesDataOnceAndSyncsItToTheClient() {
		Game g = Game.start();
		g.join("Dev", 0.5, 65, 0.5);
		String id = g.player.func_146103_bH().getId().toString();
		// The research record is kept so that the second join event can be checked not to replace
		// it.
		Object record = SavedDataResearch.get(g.world()).research.get(id);
		assertNotNull(SavedDataMana.get(g.world()).mana.get(id));
		assertNotNull(SavedDataQuest.get(g.world()).quest.get(id));
		assertNotNull(SavedDataPassives.get(g.world()).passive.get(id));
		assertNotNull(SavedDataObjectives.get(g.world()).objectives.get(id));
		// The values are changed only on the server; the checks below read the client copies.
		SavedDataResearch.get(g.player).setResearch(EResearch.CHALK, EResearchState.COMPLETE);
		SavedDataMana.get(g.world()).mana.get(id).setMaxMana(7000);
		SavedDataPassives.get(g.world()).passive.get(id).setPassive(EPassives.STEP_ASSIST, 2);
		SavedDataObjectives.get(g.world()).objectives.get(id).getObjectives().set(0, 4);
		// A repeated join event must keep the existing record, so records are created only when
		// none exists for the player's UUID.
		g.post(new EntityJoinWorldEvent(g.player, g.world()));
		assertSame(record, SavedDataResearch.get(g.world()).research.get(id));

		// Five ticks are not enough for a sync, so the client still shows REQUIRES. After 25 ticks
		// in all it shows COMPLETE.
		g.tick(5);
		assertEquals(EResearchState.REQUIRES, SavedDataResearch.get(g.clientWorld).research.get(id).getResearch(EResearch.CHALK));
		g.tick(20);
		assertEquals(EResearchState.COMPLETE, SavedDataResearch.get(g.clientWorld).research.get(id).getResearch(EResearch.CHALK));
		assertEquals(7000, SavedDataMana.get(g.clientWorld).mana.get(id).getMaxMana());
		assertEquals(2, (int) SavedDataPassives.get(g.clientWorld).passive.get(id).getPassives().get(EPassives.STEP_ASSIST));
		assertEquals(4, (int) SavedDataObjectives.get(g.clientWorld).objectives.get(id).getObjectives().get(0));
		// Joining gives each player exactly one quest.
		assertEquals(1, SavedDataQuest.get(g.clientWorld).quest.get(id).getQuests().size());

		// A message whose first field is not a number must be dropped without an exception and
		// without touching CHALK. The second message must leave research 4 COMPLETE on the client,
		// checked without a tick.
		ResearchMessageS.sendToPlayer(new ResearchMessage("x~3"), g.player);
		ResearchMessageS.sendToPlayer(new ResearchMessage("4~3"), g.player);
		assertEquals(EResearchState.COMPLETE, SavedDataResearch.get(g.clientWorld).research.get(id).getResearch(EResearch.values()[4]));
		assertEquals(EResearchState.COMPLETE, SavedDataResearch.get(g.clientWorld).research.get(id).getResearch(EResearch.CHALK));
	}

	/** Block updates carry tile-entity state to the client by packet; a TileMessage of the wrong type or text is ignored. */
	@Test
	public void tileStateReachesTheClient() {
		Game g = Game.start();
		g.join("Dev", 0.5, 65, 0.5);
		BlockPos basin = new BlockPos(2, 64, 0), trans = new BlockPos(4, 64, 0);
		g.world().func_175656_a(basin, EBlocks.ARCANE_BASIN.getBlock().func_176223_P());
		g.world().func_175656_a(trans, EBlocks.BLOCK_TRANSMUTER.getBlock().func_176223_P());
		// With BASIN research complete, using the held stack on the basin must show a fluid amount
		// of 8 in the client's CauldronTE.
		SavedDataResearch.setResearch(g.player, EResearch.BASIN, EResearchState.COMPLETE);
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
		g.useOnBlock(basin, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(8, ((CauldronTE) g.clientWorld.func_175625_s(basin)).fluidAmt);

		// The client tile entity is fetched before the messages, so they must update this same
		// object.
		TransmuterTE client = (TransmuterTE) g.clientWorld.func_175625_s(trans);
		// All three messages target the transmuter at (4, 64, 0) in dimension 0. Only the first is
		// valid; the second has another type prefix and the third has "six" as a coordinate. The
		// colour must end at 5, the first message's value, and the later ones must not throw.
		TileMessageS.sendToAllInDimension(new TileMessage("tc_4_64_0_5"), 0);
		TileMessageS.sendToAllInDimension(new TileMessage("rr_4_64_0_1"), 0);
		TileMessageS.sendToAllInDimension(new TileMessage("tc_4_six_0_7"), 0);
		assertEquals(5, client.getColour());
	}

	/** The tabs list the mod's items, colours come from the handlers, tooltips show the staff's spell and drop "level.0". */
	@Test
	public void tabsColoursAndTooltips() {
		Game g = Game.start();
		g.join("Dev", 0.5, 65, 0.5);
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		MainClass.tab.func_78018_a(items);
		assertTrue(items.stream().anyMatch(s -> s.func_77973_b() == EItems.STAFF.getItem()));
		items.clear();
		MainClass.tab2.func_78018_a(items);
		// Tab two must list exactly 16 stacks of the brick item, and its icon stack has damage 1.
		assertEquals(16, items.stream().filter(s -> s.func_77973_b() == Item.func_150898_a(EBlocks.BRICK.getBlock())).count());
		assertEquals(1, MainClass.tab2.func_78016_d().func_77960_j());

		Minecraft mc = Minecraft.func_71410_x();
		// Block state meta 5 and item damage 5 must both come out as
		// CommonColour.colorMultiplier(5) through the colour handlers the client holds.
		IBlockState tinted = EBlocks.BRICK.getBlock().func_176203_a(5);
		assertEquals(CommonColour.colorMultiplier(5), mc.func_184125_al().func_186724_a(tinted, g.clientWorld, BlockPos.field_177992_a, 0));
		assertEquals(CommonColour.colorMultiplier(5), mc.getItemColors().func_186728_a(new ItemStack(EBlocks.BRICK.getBlock(), 1, 5), 0));

		// Tooltip text is compared as raw keys, without translation, each followed by a formatting
		// code and then the value: the heal spell, and a mana use of 1.
		List<String> tip = healStaff().func_82840_a(g.clientPlayer, ITooltipFlag.TooltipFlags.NORMAL);
		assertTrue(tip.contains("sl.spell.spelltype: \u00a7Bsl.spell.heal"), tip.toString());
		assertTrue(tip.contains("tooltip.recipe.manause: \u00a7B1"), tip.toString());
		// The teleport rune is used on the top face of the block at y 64, and its tooltip must
		// then show X: 2, Y: 65, Z: 0.
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.RUNE_TELEPORT.getItem()));
		g.useOnBlock(new BlockPos(2, 64, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		tip = g.player.func_184614_ca().func_82840_a(g.player, ITooltipFlag.TooltipFlags.NORMAL);
		assertTrue(tip.containsAll(Arrays.asList("X: 2", "Y: 65", "Z: 0")), tip.toString());

		// The tooltip handler must remove only "enchantment.level.0" and keep the other lines in
		// their order.
		List<String> lines = new ArrayList<String>(Arrays.asList("Rune", "enchantment.level.0", "x"));
		g.post(new ItemTooltipEvent(new ItemStack(EItems.RUNE_BLANK.getItem()), g.clientPlayer, lines, ITooltipFlag.TooltipFlags.NORMAL));
		assertEquals(Arrays.asList("Rune", "x"), lines);
	}

	/** A spell projectile, a rune and a self spell (by PosMessage) spawn their particles through the registered factories. */
	@Test
	public void spellAndRuneParticlesSpawn() {
		Game g = Game.start();
		g.join("Dev", 0.5, 65, 0.5);
		SavedDataMana.get(g.world()).getManaInstance(g.player).setMaxMana(5000);
		SavedDataMana.get(g.world()).getManaInstance(g.player).setMana(5000);
		g.tick(21);
		List<Particle> particles = Minecraft.func_71410_x().field_71452_i.particles;
		// The particle list is cleared after the 21 ticks, so only particles from the steps below
		// are counted.
		particles.clear();
		// A FLAME projectile added to the server world must produce a ParticleSpell on the client
		// within one tick.
		g.world().func_72838_d(new SpellProjectile(g.world(), g.player, ESpellType.FLAME, 1, false, false, false));
		g.tick();
		assertTrue(particles.stream().anyMatch(p -> p instanceof ParticleSpell));
		// The server and client players both hold the rune, so each side of the use sees the same
		// item.
		g.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.RUNE_HEAL.getItem()));
		g.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(EItems.RUNE_HEAL.getItem()));
		g.useItem(EnumHand.MAIN_HAND);
		g.tick();
		assertTrue(particles.stream().anyMatch(p -> p instanceof ParticleHeal));

		// STAFF research is unlocked before the staff is used. ParticleSpellVert is checked
		// without a tick, so it must appear during useItem itself.
		SavedDataResearch.unlockResearch(g.player, EResearch.STAFF);
		g.player.func_184611_a(EnumHand.MAIN_HAND, healStaff());
		g.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, healStaff());
		g.useItem(EnumHand.MAIN_HAND);
		assertTrue(particles.stream().anyMatch(p -> p instanceof ParticleSpellVert));
	}

	/** A staff (rod tier 0) holding a focus with a self-heal spell. */
	private static ItemStack healStaff() {
		ItemStack focus = new ItemStack(EItems.FOCUS_CRYSTAL.getItem());
		((SpellFocus) focus.func_77973_b()).setSpell(focus, new Spell(ESpellType.HEAL, ETargettingType.SELF));
		// The stack returned by equipFocus is used, not the bare staff passed in.
		return ((StaffItem) EItems.STAFF.getItem()).equipFocus(new ItemStack(EItems.STAFF.getItem()), focus);
	}
}
