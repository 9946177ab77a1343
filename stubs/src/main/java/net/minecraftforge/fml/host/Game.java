// Stand-in host: plays the game's part of a one-JVM single-player Minecraft 1.12.2 game so that the mod runs without Minecraft.
package net.minecraftforge.fml.host;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.network.play.server.SPacketRespawn;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldEventListener;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * A single-player game in one JVM: an integrated server with a world per registered dimension (sharing one saved-data
 * store), a client world for the player's dimension, one player on each side, a tick loop, and the player's actions as the game
 * reaches the mod with them. Messages and tile-entity data cross between the sides only through the stand-in network.
 * The mod is loaded once per JVM (its registrations are global); each {@link #start()} makes fresh worlds.
 */
public class Game {
	private static boolean loaded;
	/** The folder holding the config of this JVM's game. */
	public static File gameDir;

	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft mc = Minecraft.func_71410_x();
	public MapStorage storage = new MapStorage();
	public WorldClient clientWorld;
	/** The player on the server side, and the same player on the client side. */
	public EntityPlayerMP player;
	public EntityPlayerSP clientPlayer;
	private NetHandlerPlayClient clientHandler;

	/** Starts a game: loads the mod on first use (client proxy), then builds the server and client worlds. */
	public static Game start() {
		if (!loaded) {
			try {
				gameDir = Files.createTempDirectory("minecraft-game").toFile();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			installHooks();
			Loader.loadMods(Side.CLIENT, gameDir);
			loaded = true;
		}
		return new Game();
	}

	private Game() {
		for (Integer dim : DimensionManager.getStaticDimensionIDs()) {
			WorldServer w = new WorldServer(server, dim);
			w.field_72988_C = storage;
			w.func_72954_a(new ClientMirror());
			server.worlds.put(dim, w);
			DimensionManager.setWorld(dim, w);
		}
		loadAdvancements();
		newClientWorld(0);
		mc.field_71439_g = null;
		mc.field_71462_r = null;
		current = this;
	}

	private static Game current;

	private static String[] criteria(com.google.gson.JsonObject advancement) {
		java.util.List<String> names = new java.util.ArrayList<String>();
		for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : advancement.getAsJsonObject("criteria").entrySet()) names.add(e.getKey());
		return names.toArray(new String[0]);
	}

	/** The server reads each mod's advancement files (assets/<modid>/advancements/*.json): parent and criteria. */
	private void loadAdvancements() {
		for (Object mod : Loader.mods) {
			String modid = mod.getClass().getAnnotation(net.minecraftforge.fml.common.Mod.class).modid();
			java.net.URL dir = mod.getClass().getClassLoader().getResource("assets/" + modid + "/advancements");
			// Only folders on disk are read; the game also reads advancements packed in mod jars.
			if (dir == null || !"file".equals(dir.getProtocol())) continue;
			File[] files = new File(dir.getPath()).listFiles((d, n) -> n.endsWith(".json"));
			java.util.Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
			java.util.Map<String, com.google.gson.JsonObject> json = new java.util.TreeMap<String, com.google.gson.JsonObject>();
			for (File f : files) {
				try (java.io.Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
					json.put(modid + ":" + f.getName().replace(".json", ""), new com.google.gson.JsonParser().parse(r).getAsJsonObject());
				} catch (IOException e) {
					throw new IllegalStateException("Cannot read advancement " + f, e);
				}
			}
			while (!json.isEmpty()) {
				for (String id : json.keySet().toArray(new String[0])) {
					com.google.gson.JsonObject o = json.get(id);
					// An unknown parent leaves a root here; the game leaves such an advancement
					// out.
					Advancement parent = o.has("parent") ? server.func_191949_aK().func_192778_a(new net.minecraft.util.ResourceLocation(o.get("parent").getAsString())) : null;
					if (o.has("parent") && parent == null && json.containsKey(o.get("parent").getAsString())) continue;
					server.func_191949_aK().add(new Advancement(new net.minecraft.util.ResourceLocation(id), parent, criteria(o)));
					json.remove(id);
				}
			}
		}
	}

	/** The overworld of the server. */
	public WorldServer world() {
		return server.func_71218_a(0);
	}

	/** A player joins at the given position: a server player and its client copy, connected through the network. */
	public EntityPlayerMP join(String name, double x, double y, double z) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		WorldServer w = world();
		player = new EntityPlayerMP(server, w, profile);
		player.func_70107_b(x, y, z);
		NetworkManager toClient = new NetworkManager(EnumPacketDirection.CLIENTBOUND);
		toClient.receiver = this::receiveOnClient;
		player.field_71135_a = new NetHandlerPlayServer(server, toClient, player);
		server.func_184103_al().addPlayer(player);
		if (clientWorld.field_73011_w.getDimension() != 0) newClientWorld(0);
		clientPlayer = new EntityPlayerSP(mc, clientWorld, profile);
		clientPlayer.func_145769_d(player.func_145782_y());
		clientPlayer.func_70107_b(x, y, z);
		clientHandler = new NetHandlerPlayClient(mc, profile);
		mc.field_71439_g = clientPlayer;
		w.func_72838_d(player);
		clientWorld.func_72838_d(clientPlayer);
		return player;
	}

	/** One game tick: the server worlds, then the client (input, world, open screen, particles). */
	public void tick() {
		server.func_71217_p();
		for (WorldServer w : server.worlds.values().toArray(new WorldServer[0])) w.tickWorld();
		sendSlotChanges();
		if (clientPlayer != null) MinecraftForge.EVENT_BUS.post(new InputUpdateEvent(clientPlayer));
		clientWorld.tickWorld();
		if (mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
		mc.field_71452_i.func_78868_a();
	}

	/** The server's open container sends its changed slots and the held cursor stack to the client (detectAndSendChanges). */
	private void sendSlotChanges() {
		if (player == null || clientPlayer == null) return;
		Container from = player.field_71070_bA, to = clientPlayer.field_71070_bA;
		if (from.field_75151_b.size() != to.field_75151_b.size()) return;
		for (int i = 0; i < from.field_75151_b.size(); i++) {
			ItemStack s = from.func_75139_a(i).func_75211_c();
			if (!ItemStack.func_77989_b(s, to.func_75139_a(i).func_75211_c())) to.func_75141_a(i, s.func_77946_l());
		}
		ItemStack cursor = player.field_71071_by.func_70445_o();
		if (!ItemStack.func_77989_b(cursor, clientPlayer.field_71071_by.func_70445_o())) clientPlayer.field_71071_by.func_70437_b(cursor.func_77946_l());
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) tick();
	}

	/** Generates a new chunk of a server world: its provider's terrain, then the registered world generators. */
	public void generateChunk(World w, int chunkX, int chunkZ) {
		net.minecraft.world.gen.IChunkGenerator gen = w.field_73011_w.func_186060_c();
		gen.func_185931_b(chunkX, chunkZ);
		// Generators get a null chunk provider; the game passes the world's.
		net.minecraftforge.fml.common.registry.GameRegistry.generateWorld(chunkX, chunkZ, w.func_72905_C(), w, gen, null);
	}

	// ---- the player's actions: first on the client, then on the server, as the game sends them ----

	/** Right-click with the held item in the air; returns the server's result. */
	public EnumActionResult useItem(EnumHand hand) {
		useItem(clientPlayer, clientWorld, hand);
		return useItem(player, player.field_70170_p, hand);
	}

	private static EnumActionResult useItem(EntityPlayer p, World world, EnumHand hand) {
		ItemStack stack = p.func_184586_b(hand);
		if (stack.func_190926_b() || p.func_184811_cZ().func_185141_a(stack.func_77973_b())) return EnumActionResult.PASS;
		// Unlike the game, no RightClickItem event is posted before the item's use.
		net.minecraft.util.ActionResult<ItemStack> r = stack.func_77957_a(world, p, hand);
		p.func_184611_a(hand, r.func_188398_b());
		return r.func_188397_a();
	}

	/** Right-click while looking at a block face, as the game does it: the use on the block, and when that does not succeed, the held item's own use. */
	public EnumActionResult rightClick(BlockPos pos, EnumFacing face, EnumHand hand) {
		EnumActionResult r = useOnBlock(pos, face, hand);
		return r == EnumActionResult.SUCCESS ? r : useItem(hand);
	}

	/** Lets go of the use button: the item in use (a drawn bow...) is released on both sides. */
	public void releaseUse() {
		clientPlayer.func_184597_cx();
		player.func_184597_cx();
	}

	/** Right-click on a block face: the block is activated first, else the held item is used on it. */
	public EnumActionResult useOnBlock(BlockPos pos, EnumFacing face, EnumHand hand) {
		useOnBlock(clientPlayer, clientWorld, pos, face, hand);
		return useOnBlock(player, player.field_70170_p, pos, face, hand);
	}

	/**
	 * Unlike the game: no RightClickBlock event, no onItemUseFirst, and the hit point is always
	 * the block's centre.
	 */
	private static EnumActionResult useOnBlock(EntityPlayer p, World world, BlockPos pos, EnumFacing face, EnumHand hand) {
		IBlockState state = world.func_180495_p(pos);
		ItemStack stack = p.func_184586_b(hand);
		boolean skipBlock = p.func_70093_af() && !(p.func_184614_ca().func_190926_b() && p.func_184592_cb().func_190926_b());
		if (!skipBlock && state.func_177230_c().func_180639_a(world, pos, state, p, hand, face, 0.5F, 0.5F, 0.5F)) return EnumActionResult.SUCCESS;
		if (stack.func_190926_b()) return EnumActionResult.PASS;
		return stack.func_179546_a(p, world, pos, hand, face, 0.5F, 0.5F, 0.5F);
	}

	/** Right-click on an entity of the server world (its client copy gets the same click first). */
	public EnumActionResult useOnEntity(Entity target, EnumHand hand) {
		Entity copy = clientWorld.func_73045_a(target.func_145782_y());
		if (copy != null) clientPlayer.func_190775_a(copy, hand);
		// The server checks no reach or line of sight here, unlike the game.
		return player.func_190775_a(target, hand);
	}

	/** Left-click on an entity of the server world. */
	public void attack(Entity target) {
		// Only the server side attacks; the game's client also attacks its copy, and the server
		// checks reach.
		player.func_71059_n(target);
	}

	/** Breaks a block as the player: Forge's left-click on it (hit on its top), the break event, then the block's removal and its harvest drops. */
	public boolean breakBlock(BlockPos pos) {
		World world = player.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		// The hit is always the block's corner on its top face, not where the player looks.
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, EnumFacing.UP, new net.minecraft.util.math.Vec3d(pos)))) return false;
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, state, player);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		TileEntity te = world.func_175625_s(pos);
		if (player.func_184812_l_()) return state.func_177230_c().removedByPlayer(state, world, pos, player, false);
		ItemStack held = player.func_184614_ca();
		ItemStack used = held.func_77946_l();
		boolean canHarvest = state.func_177230_c().canHarvestBlock(world, pos, player);
		held.func_179548_a(world, state, pos, player);
		// Unlike the game, no experience is dropped and the block breaks at once.
		if (!state.func_177230_c().removedByPlayer(state, world, pos, player, canHarvest)) return false;
		if (canHarvest) state.func_177230_c().func_180657_a(world, player, pos, state, te, used);
		return true;
	}

	/** Fires a Forge event on the bus, as the game would; returns whether it was cancelled. */
	public boolean post(net.minecraftforge.fml.common.eventhandler.Event event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}

	/** Presses or releases a key binding; the mod sees it at the next tick. */
	public void pressKey(KeyBinding key, boolean down) {
		key.setPressed(down);
	}

	/** Turns the mouse wheel in the world (no screen open). */
	public boolean scrollInWorld(int delta) {
		return MinecraftForge.EVENT_BUS.post(new MouseEvent(delta, -1, false));
	}

	// ---- the open screen ----

	public GuiScreen screen() {
		return mc.field_71462_r;
	}

	/** Draws one frame with the mouse at a point, as the game does every frame: the world (Forge's last world pass), the in-game overlay (the hotbar), then the open screen on top. */
	public void draw(int mouseX, int mouseY) {
		if (mc.field_71439_g != null) {
			post(new RenderWorldLastEvent(new RenderGlobal(), 1.0F));
			post(new RenderGameOverlayEvent.Pre(1.0F, new ScaledResolution(mc), RenderGameOverlayEvent.ElementType.HOTBAR));
		}
		if (screen() != null) screen().func_73863_a(mouseX, mouseY, 1.0F);
	}

	/** Clicks (press and release) at a point of the open screen, in its coordinates. */
	public void click(int x, int y, int button) throws IOException {
		mouse(x, y, button, true);
		if (screen() != null) mouse(x, y, button, false);
	}

	/** Turns the mouse wheel over the open screen (a frame is drawn first with the pointer there). */
	public void scroll(int x, int y, int delta) throws IOException {
		draw(x, y);
		Mouse.wheel = delta;
		mouse(x, y, -1, false);
		Mouse.wheel = 0;
	}

	private void mouse(int x, int y, int button, boolean down) throws IOException {
		GuiScreen s = screen();
		Mouse.x = x * mc.field_71443_c / s.field_146294_l;
		Mouse.y = (s.field_146295_m - y - 1) * mc.field_71440_d / s.field_146295_m;
		Mouse.button = button;
		Mouse.buttonState = down;
		if (button >= 0) Mouse.down[button] = down;
		s.func_146274_d();
		Mouse.button = -1;
	}

	/** Types a character into the open screen. */
	public void type(char c, int keyCode) throws IOException {
		Keyboard.eventChar = c;
		Keyboard.eventKey = keyCode;
		Keyboard.eventKeyState = true;
		screen().func_146282_l();
		Keyboard.eventKeyState = false;
	}

	// ---- saved data ----

	/** Saves the server's world data and tile entities to NBT and loads them back (fresh store, new tile entities), as a restart would. */
	public NBTTagCompound saveAndLoad() {
		// Unlike a restart, only saved data and tile entities reload; blocks, entities and players
		// stay.
		NBTTagCompound saved = storage.writeToNBT();
		storage = new MapStorage();
		storage.readFromNBT(saved);
		for (WorldServer w : server.worlds.values()) {
			w.field_72988_C = storage;
			for (TileEntity te : new java.util.ArrayList<TileEntity>(w.getTileEntityMap().values())) {
				TileEntity loaded = TileEntity.func_190200_a(w, te.func_189515_b(new NBTTagCompound()));
				if (loaded != null) w.func_175690_a(te.func_174877_v(), loaded);
			}
		}
		return saved;
	}

	// ---- how the two sides are joined ----

	/** Server packets reach the client copies of their targets. */
	private void receiveOnClient(net.minecraft.network.Packet<?> packet) {
		// Other packets are dropped; the game's client handles every kind.
		if (packet instanceof SPacketEntityVelocity) {
			SPacketEntityVelocity v = (SPacketEntityVelocity) packet;
			Entity e = clientWorld.func_73045_a(v.func_149412_c());
			if (e != null) e.func_70016_h(v.func_149411_d() / 8000.0D, v.func_149410_e() / 8000.0D, v.func_149409_f() / 8000.0D);
		} else if (packet instanceof SPacketUpdateTileEntity) {
			SPacketUpdateTileEntity p = (SPacketUpdateTileEntity) packet;
			TileEntity te = clientWorld.func_175625_s(p.func_179823_a());
			// The NetworkManager is null here; the game passes its connection.
			if (te != null) te.onDataPacket(null, p);
		} else if (packet instanceof SPacketRespawn) { // the player moved to another dimension: its screen closes, it takes that dimension's world
			mc.func_147108_a(null);
			newClientWorld(((SPacketRespawn) packet).func_149082_c());
			// The same client player moves over; the game's client builds a new player entity.
			clientWorld.func_72838_d(clientPlayer);
		}
	}

	/** The client takes a new world of a dimension, filled from the server's as the game's chunk and entity packets do. */
	private void newClientWorld(int dim) {
		WorldProvider provider = WorldServer.providerFor(dim);
		mc.field_71441_e = clientWorld = new WorldClient(provider);
		WorldServer from = server.func_71218_a(dim);
		ClientMirror mirror = new ClientMirror();
		for (Map.Entry<BlockPos, IBlockState> e : from.getBlockStateMap().entrySet()) mirror.func_184376_a(from, e.getKey(), null, e.getValue(), 3);
		for (Entity e : from.field_72996_f) mirror.func_72703_a(e);
	}

	/** Copies what changes in a server world to the client world, as the game's chunk, block and entity packets do. */
	private class ClientMirror implements IWorldEventListener {
		@Override
		public void func_184376_a(World world, BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
			if (world.field_73011_w.getDimension() != clientWorld.field_73011_w.getDimension()) return;
			if (clientWorld.func_180495_p(pos) != newState) clientWorld.func_180501_a(pos, newState, flags);
			TileEntity te = world.func_175625_s(pos);
			TileEntity copy = clientWorld.func_175625_s(pos);
			if (te == null || copy == null) return;
			SPacketUpdateTileEntity packet = te.func_189518_D_();
			if (packet != null) copy.onDataPacket(null, packet);
			else copy.handleUpdateTag(te.func_189517_E_());
		}

		@Override
		public void func_72703_a(Entity entity) {
			if (entity instanceof EntityPlayer || entity.field_70170_p.field_73011_w.getDimension() != clientWorld.field_73011_w.getDimension()) return;
			try {
				// Copied through NBT: IEntityAdditionalSpawnData is never called, unlike the
				// game's spawn packet.
				Entity copy = entity.getClass().getConstructor(World.class).newInstance(clientWorld);
				copy.func_70020_e(entity.func_189511_e(new NBTTagCompound()));
				copy.func_145769_d(entity.func_145782_y());
				clientWorld.func_72838_d(copy);
			} catch (ReflectiveOperationException e) {
				// an entity the client cannot build stays on the server only
			}
		}

		@Override
		public void func_72709_b(Entity entity) {
			Entity copy = clientWorld.func_73045_a(entity.func_145782_y());
			if (copy != null && !(copy instanceof EntityPlayer)) copy.func_70106_y();
		}
	}

	/** Joins the game's hooks to Forge: the network, GUIs, and the living-entity and advancement events. */
	private static void installHooks() {
		SimpleNetworkWrapper.host = new SimpleNetworkWrapper.Host() {
			@Override
			public NetHandlerPlayServer serverHandler() {
				return current.player == null ? null : current.player.field_71135_a;
			}

			@Override
			public NetHandlerPlayClient clientHandler(EntityPlayerMP p) {
				return p == current.player ? current.clientHandler : null;
			}

			@Override
			public List<EntityPlayerMP> players() {
				return current.server.func_184103_al().func_181057_v();
			}
		};
		EntityPlayer.guiOpener = (p, mod, id, world, x, y, z) -> {
			IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
			if (handler == null) return;
			Game g = current;
			if (!world.field_72995_K) {
				Object c = handler.getServerGuiElement(id, p, world, x, y, z);
				if (!(c instanceof Container) || p != g.player) return;
				p.field_71070_bA = (Container) c;
				Object gui = handler.getClientGuiElement(id, g.clientPlayer, g.clientWorld, x, y, z);
				if (gui instanceof GuiScreen) g.mc.func_147108_a((GuiScreen) gui);
			} else {
				Object gui = handler.getClientGuiElement(id, p, world, x, y, z);
				if (gui instanceof GuiScreen) g.mc.func_147108_a((GuiScreen) gui);
			}
		};
		net.minecraft.client.gui.inventory.GuiContainer.serverClick = (slotId, button, type) -> {
			if (current.player != null) current.player.field_71070_bA.func_75144_a(slotId, button, type, current.player);
		};
		EntityLivingBase.eventHooks = new EntityLivingBase.EventHooks() {
			@Override
			public boolean onLivingAttack(EntityLivingBase entity, DamageSource source, float amount) {
				return !MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, source, amount));
			}

			@Override
			public boolean onLivingDeath(EntityLivingBase entity, DamageSource source) {
				return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
			}

			@Override
			public float[] onLivingFall(EntityLivingBase entity, float distance, float damageMultiplier) {
				LivingFallEvent e = new LivingFallEvent(entity, distance, damageMultiplier);
				return MinecraftForge.EVENT_BUS.post(e) ? null : new float[] {e.getDistance(), e.getDamageMultiplier()};
			}

			@Override
			public double[] onLivingKnockBack(EntityLivingBase entity, Entity attacker, float strength, double xRatio, double zRatio) {
				LivingKnockBackEvent e = new LivingKnockBackEvent(entity, attacker, strength, xRatio, zRatio);
				return MinecraftForge.EVENT_BUS.post(e) ? null : new double[] {e.getStrength(), e.getRatioX(), e.getRatioZ()};
			}

			@Override
			public void onPlayerTick(EntityPlayer p, boolean start) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(start ? TickEvent.Phase.START : TickEvent.Phase.END, p));
			}
		};
		PlayerAdvancements.earnedHook = (EntityPlayerMP p, Advancement a) -> MinecraftForge.EVENT_BUS.post(new AdvancementEvent(p, a));
	}
}
