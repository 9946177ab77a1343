// Stand-in for Minecraft's World so that the mod runs without Minecraft.
package net.minecraft.world;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * One world (dimension) on one side: block states and tile entities by position, entities by id, and a tick
 * ({@link #tickWorld()}) that the host calls once per game tick. Positions outside y 0..255 hold only air.
 */
public class World implements IBlockAccess {
	/** isRemote: true on the client side */
	public final boolean field_72995_K;
	/** provider */
	public final WorldProvider field_73011_w;
	/** rand */
	public final Random field_73012_v = new Random();
	/** loadedEntityList */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	/** playerEntities */
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	/** loadedTileEntityList */
	public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
	/** tickableTileEntities */
	public final List<TileEntity> field_175730_i = new ArrayList<TileEntity>();
	/** mapStorage: the saved data; the host may give all worlds of a side the same one */
	public MapStorage field_72988_C = new MapStorage();
	/** eventListeners */
	protected final List<IWorldEventListener> field_73021_x = new ArrayList<IWorldEventListener>();

	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
	private long totalTime;
	private long seed;

	public World(WorldProvider provider, boolean isRemote) {
		this.field_73011_w = provider;
		this.field_72995_K = isRemote;
		provider.func_76558_a(this);
	}

	/** getMinecraftServer: null except on server worlds */
	@Nullable
	public MinecraftServer func_73046_m() { return null; }

	/** getMapStorage */
	public MapStorage func_175693_T() { return field_72988_C; }

	/** getSeed */
	public long func_72905_C() { return seed; }

	/** addEventListener */
	public void func_72954_a(IWorldEventListener listener) { field_73021_x.add(listener); }

	/** isOutsideBuildHeight */
	public boolean func_189509_E(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256; }

	// ---- blocks ----

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState s = blocks.get(pos);
		return s != null ? s : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		IBlockState s = func_180495_p(pos);
		return s.func_177230_c().isAir(s, this, pos);
	}

	/** setBlockState with flags 3 */
	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	/** setBlockToAir */
	public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

	/**
	 * setBlockState: false when the position is outside the world or already holds the state. The state is stored
	 * first; then, when the block changes, the old block's breakBlock runs (server side); the tile entity goes when
	 * shouldRefresh says so, onBlockAdded runs, and a block with a tile entity gets a new one. Flag 1 notifies the
	 * neighbours, flag 2 the listeners.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		if (func_189509_E(pos)) return false;
		pos = pos.func_185334_h();
		IBlockState old = func_180495_p(pos);
		if (old == newState) return false;
		Block oldBlock = old.func_177230_c(), newBlock = newState.func_177230_c();

		if (newBlock == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, newState);
		if (oldBlock != newBlock) {
			if (!field_72995_K) oldBlock.func_180663_b(this, pos, old);
			else if (oldBlock.hasTileEntity(old)) func_175713_t(pos);
		}

		TileEntity te = tileEntities.get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, newState)) func_175713_t(pos);
		if (!field_72995_K && oldBlock != newBlock) newBlock.func_176213_c(this, pos, newState);
		if (newBlock.hasTileEntity(newState)) {
			te = tileEntities.get(pos);
			if (te == null) {
				te = newBlock.createTileEntity(this, newState);
				if (te != null) func_175690_a(pos, te);
			}
			if (te != null) te.func_145836_u();
		}

		if ((flags & 2) != 0) func_184138_a(pos, old, newState, flags);
		if ((flags & 1) != 0) func_175685_c(pos, newBlock, true);
		return true;
	}

	/** notifyBlockUpdate: tells the listeners */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
		for (IWorldEventListener l : new ArrayList<IWorldEventListener>(field_73021_x)) l.func_184376_a(this, pos, oldState, newState, flags);
	}

	/** notifyNeighborsOfStateChange: neighborChanged on the six neighbours */
	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
		for (EnumFacing f : EnumFacing.field_82609_l) {
			BlockPos n = pos.func_177972_a(f);
			IBlockState s = func_180495_p(n);
			s.func_177230_c().func_189540_a(s, this, n, blockType, pos);
		}
	}

	/** markChunkDirty (nothing to do: the stand-in keeps no chunks) */
	public void func_175646_b(BlockPos pos, TileEntity unusedTileEntity) {}

	/** updateComparatorOutputLevel (no comparators in the stand-in) */
	public void func_175666_e(BlockPos pos, Block blockIn) {}

	// ---- tile entities ----

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity te = tileEntities.get(pos);
		return te == null || te.func_145837_r() ? null : te;
	}

	/** setTileEntity: replaces (and invalidates) the one there */
	public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
		pos = pos.func_185334_h();
		if (func_189509_E(pos)) return;
		func_175713_t(pos);
		if (te == null) return;
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		tileEntities.put(pos, te);
		field_147482_g.add(te);
		if (te instanceof ITickable) field_175730_i.add(te);
		te.onLoad();
	}

	/** removeTileEntity */
	public void func_175713_t(BlockPos pos) {
		TileEntity te = tileEntities.remove(pos);
		if (te != null) {
			te.func_145843_s();
			field_147482_g.remove(te);
			field_175730_i.remove(te);
		}
	}

	// ---- entities ----

	/** spawnEntity: fires Forge's EntityJoinWorldEvent (cancelling it keeps the entity out) */
	public boolean func_72838_d(Entity entity) {
		if (entity.field_70128_L || entitiesById.get(entity.func_145782_y()) == entity) return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.getDimension();
		field_72996_f.add(entity);
		entitiesById.put(entity.func_145782_y(), entity);
		if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
		for (IWorldEventListener l : new ArrayList<IWorldEventListener>(field_73021_x)) l.func_72703_a(entity);
		return true;
	}

	/** Takes an entity out of this world now (dimension change, player leaving). */
	public void func_72973_f(Entity entity) {
		field_72996_f.remove(entity);
		if (entitiesById.get(entity.func_145782_y()) == entity) entitiesById.remove(entity.func_145782_y());
		field_73010_i.remove(entity);
		for (IWorldEventListener l : new ArrayList<IWorldEventListener>(field_73021_x)) l.func_72709_b(entity);
	}

	/** getEntityByID */
	@Nullable
	public Entity func_73045_a(int id) { return entitiesById.get(id); }

	/** getEntitiesWithinAABB */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB bb) {
		return func_175647_a(clazz, bb, Predicates.<T>alwaysTrue());
	}

	/** getEntitiesWithinAABB with a filter */
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB bb, @Nullable Predicate<? super T> filter) {
		List<T> list = new ArrayList<T>();
		for (Entity e : field_72996_f) {
			if (e.field_70128_L || !clazz.isInstance(e) || !e.func_174813_aQ().func_72326_a(bb)) continue;
			T t = clazz.cast(e);
			if (filter == null || filter.apply(t)) list.add(t);
		}
		return list;
	}

	/** getEntitiesWithinAABBExcludingEntity */
	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB bb) {
		return func_175674_a(except, bb, Predicates.<Entity>alwaysTrue());
	}

	/** getEntitiesInAABBexcluding */
	public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB bb, @Nullable Predicate<? super Entity> filter) {
		List<Entity> list = new ArrayList<Entity>();
		for (Entity e : field_72996_f) {
			if (e == except || e.field_70128_L || !e.func_174813_aQ().func_72326_a(bb)) continue;
			if (filter == null || filter.apply(e)) list.add(e);
		}
		return list;
	}

	/** getPlayerEntityByUUID */
	@Nullable
	public EntityPlayer func_152378_a(java.util.UUID uuid) {
		for (EntityPlayer p : field_73010_i) if (uuid.equals(p.func_110124_au())) return p;
		return null;
	}

	/** setEntityState: the status byte goes to the entity on the client side (here: the host's listeners may pass it on) */
	public void func_72960_a(Entity entityIn, byte state) {}

	// ---- ray tracing ----

	/**
	 * rayTraceBlocks: walks the blocks on the segment start→end in order and returns the first hit on a block's
	 * bounding box. Liquids count only with stopOnLiquid; with ignoreBlockWithoutBoundingBox, blocks without a
	 * collision box are skipped; with returnLastUncollidableBlock the last block passed through (air...) is returned as a MISS.
	 */
	@Nullable
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		if (Double.isNaN(start.field_72450_a) || Double.isNaN(start.field_72448_b) || Double.isNaN(start.field_72449_c)
				|| Double.isNaN(end.field_72450_a) || Double.isNaN(end.field_72448_b) || Double.isNaN(end.field_72449_c)) return null;
		int x = floor(start.field_72450_a), y = floor(start.field_72448_b), z = floor(start.field_72449_c);
		int ex = floor(end.field_72450_a), ey = floor(end.field_72448_b), ez = floor(end.field_72449_c);
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
		int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
		double tdx = sx == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dx);
		double tdy = sy == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dy);
		double tdz = sz == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dz);
		double tx = sx > 0 ? (x + 1 - start.field_72450_a) * tdx : sx < 0 ? (start.field_72450_a - x) * tdx : Double.MAX_VALUE;
		double ty = sy > 0 ? (y + 1 - start.field_72448_b) * tdy : sy < 0 ? (start.field_72448_b - y) * tdy : Double.MAX_VALUE;
		double tz = sz > 0 ? (z + 1 - start.field_72449_c) * tdz : sz < 0 ? (start.field_72449_c - z) * tdz : Double.MAX_VALUE;
		RayTraceResult lastMiss = null;
		EnumFacing entered = null;

		for (int steps = 0; steps < 1000; steps++) {
			BlockPos pos = new BlockPos(x, y, z);
			IBlockState state = func_180495_p(pos);
			Block block = state.func_177230_c();
			if (!ignoreBlockWithoutBoundingBox || state.func_185890_d(this, pos) != Block.field_185506_k) {
				if (block.func_176209_a(state, stopOnLiquid)) {
					RayTraceResult hit = state.func_185900_c(this, pos).func_186670_a(pos).func_72327_a(start, end);
					if (hit != null) return new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
				} else {
					lastMiss = new RayTraceResult(RayTraceResult.Type.MISS, start, entered == null ? EnumFacing.UP : entered, pos);
				}
			}
			if (x == ex && y == ey && z == ez) break;
			if (tx <= ty && tx <= tz) {
				if (tx > 1.0D) break;
				x += sx;
				tx += tdx;
				entered = sx > 0 ? EnumFacing.WEST : EnumFacing.EAST;
			} else if (ty <= tz) {
				if (ty > 1.0D) break;
				y += sy;
				ty += tdy;
				entered = sy > 0 ? EnumFacing.DOWN : EnumFacing.UP;
			} else {
				if (tz > 1.0D) break;
				z += sz;
				tz += tdz;
				entered = sz > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
			}
		}
		return returnLastUncollidableBlock ? lastMiss : null;
	}

	private static int floor(double d) { return (int) Math.floor(d); }

	// ---- sounds, particles, events (nothing is played or drawn) ----

	/** playSound near a position (for everyone but the player) */
	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {}

	/** playSound */
	public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {}

	/** playSound (client, local) */
	public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {}

	/** spawnParticle */
	public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {}

	/** playEvent (sounds/particles such as block breaking) */
	public void func_175718_b(int type, BlockPos pos, int data) {}

	/**
	 * createExplosion: breaks the breakable blocks within strength blocks (when damagesTerrain) and hurts the living
	 * entities near it.
	 */
	public Explosion func_72876_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
		Explosion explosion = new Explosion(this, entity, x, y, z, strength, false, damagesTerrain);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	// ---- ticking ----

	/**
	 * The stand-in's tick, called by the host once per game tick: updates every tickable tile entity and every
	 * entity, then takes out the invalid tile entities and the dead entities.
	 */
	public void tickWorld() {
		totalTime++;
		for (TileEntity te : new ArrayList<TileEntity>(field_175730_i)) {
			if (!te.func_145837_r() && te.func_145830_o() && tileEntities.get(te.func_174877_v()) == te) ((ITickable) te).func_73660_a();
		}
		List<TileEntity> invalid = new ArrayList<TileEntity>();
		for (TileEntity te : field_147482_g) if (te.func_145837_r()) invalid.add(te);
		field_147482_g.removeAll(invalid);
		field_175730_i.removeAll(invalid);

		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			if (!e.field_70128_L && e.field_70170_p == this) e.func_70071_h_();
		}
		List<Entity> gone = new ArrayList<Entity>();
		for (Entity e : field_72996_f) if (e.field_70128_L || e.field_70170_p != this) gone.add(e);
		for (Entity e : gone) func_72973_f(e);
	}

	/** All tile entities by position (for the host: saving, sending to the client). */
	public Map<BlockPos, TileEntity> getTileEntityMap() { return Collections.unmodifiableMap(tileEntities); }

	/** All set (non-air) block states by position (for the host). */
	public Map<BlockPos, IBlockState> getBlockStateMap() { return Collections.unmodifiableMap(blocks); }
}
