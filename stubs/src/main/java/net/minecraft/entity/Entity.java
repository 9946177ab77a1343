// Stand-in for Minecraft's Entity so that the mod runs without Minecraft.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity
{
	private static int nextEntityID;

	/** entityId */
	private int field_145783_c = nextEntityID++;
	/** world */
	public World field_70170_p;
	/** prevPosX/Y/Z */
	public double field_70169_q, field_70167_r, field_70166_s;
	/** posX/Y/Z */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** motionX/Y/Z */
	public double field_70159_w, field_70181_x, field_70179_y;
	/** lastTickPosX/Y/Z */
	public double field_70142_S, field_70137_T, field_70136_U;
	/** rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch */
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	private AxisAlignedBB boundingBox;
	/** onGround */
	public boolean field_70122_E;
	/** collidedVertically */
	public boolean field_70124_G;
	/** isDead */
	public boolean field_70128_L;
	/** width, height */
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	/** fallDistance */
	public float field_70143_R;
	/** stepHeight */
	public float field_70138_W;
	/** noClip */
	public boolean field_70145_X;
	/** rand */
	protected Random field_70146_Z = new Random();
	/** ticksExisted */
	public int field_70173_aa;
	/** isImmuneToFire */
	protected boolean field_70178_ae;
	/** dimension */
	public int field_71093_bK;
	/** entityUniqueID */
	protected UUID field_96093_i = UUID.randomUUID();
	private int fire;
	private int air = 300;
	private boolean invulnerable;
	private boolean sneaking;
	private boolean noGravity;
	private boolean silent;
	private String customName = "";
	private NBTTagCompound customEntityData;

	public Entity(World world)
	{
		this.field_70170_p = world;
		if (world != null && world.field_73011_w != null) this.field_71093_bK = world.field_73011_w.getDimension();
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	/** entityInit */
	protected abstract void func_70088_a();

	/** readEntityFromNBT */
	protected abstract void func_70037_a(NBTTagCompound compound);

	/** writeEntityToNBT */
	protected abstract void func_70014_b(NBTTagCompound compound);

	// ---- identity ----

	/** getEntityId */
	public int func_145782_y() { return field_145783_c; }

	/** setEntityId */
	public void func_145769_d(int id) { field_145783_c = id; }

	/** getUniqueID */
	public UUID func_110124_au() { return field_96093_i; }

	/** getEntityWorld */
	public World func_130014_f_() { return field_70170_p; }

	/** setWorld */
	public void func_70029_a(World world) { field_70170_p = world; }

	/** getServer */
	@Nullable
	public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

	/** Forge's persistent custom data of the entity */
	public NBTTagCompound getEntityData()
	{
		if (customEntityData == null) customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	/** getName */
	public String func_70005_c_()
	{
		if (func_145818_k_()) return customName;
		// The translation key is built from the Java class's simple name, unlike Minecraft, which
		// uses the entity's registered name from EntityList.
		return net.minecraft.util.text.translation.I18n.func_74838_a("entity." + getClass().getSimpleName() + ".name");
	}

	/** getDisplayName */
	public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }

	/** setCustomNameTag */
	public void func_96094_a(String name) { customName = name == null ? "" : name; }

	/** hasCustomName */
	public boolean func_145818_k_() { return !customName.isEmpty(); }

	// ---- position ----

	/** setPosition: moves the entity and its bounding box */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70126_B = this.field_70177_z = yaw;
		this.field_70127_C = this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z)
	{
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	/** setSize */
	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** getEntityBoundingBox */
	public AxisAlignedBB func_174813_aQ() { return boundingBox; }

	/** getPositionVector */
	public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

	/** getPosition */
	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

	/** getEyeHeight */
	public float func_70047_e() { return field_70131_O * 0.85F; }

	/** getPositionEyes */
	public Vec3d func_174824_e(float partialTicks)
	{
		if (partialTicks == 1.0F) return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
		double x = field_70169_q + (field_70165_t - field_70169_q) * partialTicks;
		double y = field_70167_r + (field_70163_u - field_70167_r) * partialTicks + func_70047_e();
		double z = field_70166_s + (field_70161_v - field_70166_s) * partialTicks;
		return new Vec3d(x, y, z);
	}

	/** getLook: the unit vector the entity faces */
	public Vec3d func_70676_i(float partialTicks)
	{
		float pitch = partialTicks == 1.0F ? field_70125_A : field_70127_C + (field_70125_A - field_70127_C) * partialTicks;
		float yaw = partialTicks == 1.0F ? field_70177_z : field_70126_B + (field_70177_z - field_70126_B) * partialTicks;
		return lookVector(pitch, yaw);
	}

	/** getLookVec */
	public Vec3d func_70040_Z() { return func_70676_i(1.0F); }

	protected static Vec3d lookVector(float pitch, float yaw)
	{
		double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
		return new Vec3d(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	/** getDistanceSq */
	public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

	/** getDistanceSq (point) */
	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// ---- ticking and movement ----

	/** onUpdate: called by the world every tick; by default the entity drifts by its motion */
	public void func_70071_h_()
	{
		// Minecraft's base Entity does only this bookkeeping each tick and leaves movement to
		// subclasses; this stub also moves every entity that has nonzero motion.
		this.func_70030_z();
		if (this.field_70181_x != 0 || this.field_70159_w != 0 || this.field_70179_y != 0)
			this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
	}

	/** onEntityUpdate: bookkeeping shared by all entities (previous position, age, fire, void) */
	public void func_70030_z()
	{
		this.field_70169_q = this.field_70142_S = this.field_70165_t;
		this.field_70167_r = this.field_70137_T = this.field_70163_u;
		this.field_70166_s = this.field_70136_U = this.field_70161_v;
		this.field_70127_C = this.field_70125_A;
		this.field_70126_B = this.field_70177_z;
		++this.field_70173_aa;
		if (this.field_70170_p.field_72995_K)
		{
			this.fire = 0;
		}
		else if (this.fire > 0)
		{
			if (this.field_70178_ae) this.fire = Math.max(0, this.fire - 4);
			else
			{
				if (this.fire % 20 == 0) this.func_70097_a(DamageSource.field_76370_b, 1.0F);
				--this.fire;
			}
		}
		if (this.field_70163_u < -64.0D) this.func_70076_C();
	}

	/** outOfWorld */
	protected void func_70076_C() { this.func_70106_y(); }

	/** move: moves by the given amounts, stopping at solid (non-air) blocks, which count as full cubes */
	public void func_70091_d(MoverType type, double x, double y, double z)
	{
		if (this.field_70145_X || this.field_70170_p == null)
		{
			this.boundingBox = this.boundingBox.func_72317_d(x, y, z);
		}
		else
		{
			// This stub ignores step height and sneaking, so an entity never climbs a ledge and a
			// sneaking player never stops at an edge. It collides only with block boxes, whereas
			// Minecraft's move also uses other entities' collision boxes and the world border.
			double ox = x, oy = y, oz = z;
			AxisAlignedBB bb = this.boundingBox;
			List<AxisAlignedBB> boxes = solidBoxes(expand(bb, x, y, z));
			for (AxisAlignedBB b : boxes) y = clipY(b, bb, y);
			bb = bb.func_72317_d(0.0D, y, 0.0D);
			for (AxisAlignedBB b : boxes) x = clipX(b, bb, x);
			bb = bb.func_72317_d(x, 0.0D, 0.0D);
			for (AxisAlignedBB b : boxes) z = clipZ(b, bb, z);
			bb = bb.func_72317_d(0.0D, 0.0D, z);
			this.boundingBox = bb;
			this.field_70124_G = oy != y;
			this.field_70122_E = this.field_70124_G && oy < 0.0D;
			if (ox != x) this.field_70159_w = 0.0D;
			if (oz != z) this.field_70179_y = 0.0D;
			if (oy != y) this.field_70181_x = 0.0D;
			this.func_184231_a(y, this.field_70122_E);
		}
		AxisAlignedBB bb = this.boundingBox;
		this.field_70165_t = (bb.field_72340_a + bb.field_72336_d) / 2.0D;
		this.field_70163_u = bb.field_72338_b;
		this.field_70161_v = (bb.field_72339_c + bb.field_72334_f) / 2.0D;
		if (this.field_70170_p != null && !this.field_70145_X) this.func_145775_I();
	}

	/** updateFallState: collects fall distance and lands */
	protected void func_184231_a(double y, boolean onGround)
	{
		if (onGround)
		{
			if (this.field_70143_R > 0.0F) this.func_180430_e(this.field_70143_R, 1.0F);
			this.field_70143_R = 0.0F;
		}
		else if (y < 0.0D)
		{
			this.field_70143_R = (float) (this.field_70143_R - y);
		}
	}

	/** fall: landing after a fall (living entities take damage) */
	public void func_180430_e(float distance, float damageMultiplier) {}

	private static AxisAlignedBB expand(AxisAlignedBB bb, double x, double y, double z)
	{
		return new AxisAlignedBB(Math.min(bb.field_72340_a, bb.field_72340_a + x), Math.min(bb.field_72338_b, bb.field_72338_b + y), Math.min(bb.field_72339_c, bb.field_72339_c + z),
				Math.max(bb.field_72336_d, bb.field_72336_d + x), Math.max(bb.field_72337_e, bb.field_72337_e + y), Math.max(bb.field_72334_f, bb.field_72334_f + z));
	}

	private List<AxisAlignedBB> solidBoxes(AxisAlignedBB area)
	{
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		int x0 = floor(area.field_72340_a), x1 = floor(area.field_72336_d);
		int y0 = floor(area.field_72338_b), y1 = floor(area.field_72337_e);
		int z0 = floor(area.field_72339_c), z1 = floor(area.field_72334_f);
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
				{
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = field_70170_p.func_180495_p(pos);
					AxisAlignedBB box = state.func_177230_c().func_180646_a(state, field_70170_p, pos);
					if (box != null) list.add(box.func_186670_a(pos));
				}
		return list;
	}

	/** doBlockCollisions: the blocks the entity stands in are told (onEntityCollidedWithBlock) */
	protected void func_145775_I()
	{
		AxisAlignedBB bb = this.boundingBox;
		for (int x = floor(bb.field_72340_a + 0.001D); x <= floor(bb.field_72336_d - 0.001D); x++)
			for (int y = floor(bb.field_72338_b + 0.001D); y <= floor(bb.field_72337_e - 0.001D); y++)
				for (int z = floor(bb.field_72339_c + 0.001D); z <= floor(bb.field_72334_f - 0.001D); z++)
				{
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = field_70170_p.func_180495_p(pos);
					state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
				}
	}

	private static int floor(double d) { return (int) Math.floor(d); }

	private static boolean overlaps(double aMin, double aMax, double bMin, double bMax) { return aMax > bMin && aMin < bMax; }

	private static double clipY(AxisAlignedBB b, AxisAlignedBB bb, double d)
	{
		if (!overlaps(bb.field_72340_a, bb.field_72336_d, b.field_72340_a, b.field_72336_d) || !overlaps(bb.field_72339_c, bb.field_72334_f, b.field_72339_c, b.field_72334_f)) return d;
		if (d > 0.0D && bb.field_72337_e <= b.field_72338_b) d = Math.min(d, b.field_72338_b - bb.field_72337_e);
		else if (d < 0.0D && bb.field_72338_b >= b.field_72337_e) d = Math.max(d, b.field_72337_e - bb.field_72338_b);
		return d;
	}

	private static double clipX(AxisAlignedBB b, AxisAlignedBB bb, double d)
	{
		if (!overlaps(bb.field_72338_b, bb.field_72337_e, b.field_72338_b, b.field_72337_e) || !overlaps(bb.field_72339_c, bb.field_72334_f, b.field_72339_c, b.field_72334_f)) return d;
		if (d > 0.0D && bb.field_72336_d <= b.field_72340_a) d = Math.min(d, b.field_72340_a - bb.field_72336_d);
		else if (d < 0.0D && bb.field_72340_a >= b.field_72336_d) d = Math.max(d, b.field_72336_d - bb.field_72340_a);
		return d;
	}

	private static double clipZ(AxisAlignedBB b, AxisAlignedBB bb, double d)
	{
		if (!overlaps(bb.field_72340_a, bb.field_72336_d, b.field_72340_a, b.field_72336_d) || !overlaps(bb.field_72338_b, bb.field_72337_e, b.field_72338_b, b.field_72337_e)) return d;
		if (d > 0.0D && bb.field_72334_f <= b.field_72339_c) d = Math.min(d, b.field_72339_c - bb.field_72334_f);
		else if (d < 0.0D && bb.field_72339_c >= b.field_72334_f) d = Math.max(d, b.field_72334_f - bb.field_72339_c);
		return d;
	}

	/** addVelocity */
	public void func_70024_g(double x, double y, double z)
	{
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	/** setVelocity */
	public void func_70016_h(double x, double y, double z)
	{
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	/** hasNoGravity */
	public boolean func_189652_ae() { return noGravity; }

	/** setNoGravity */
	public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }

	// ---- state ----

	/** setDead */
	public void func_70106_y() { this.field_70128_L = true; }

	/** attackEntityFrom: plain entities ignore damage */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	/** isEntityInvulnerable */
	public boolean func_180431_b(DamageSource source)
	{
		return invulnerable && source != DamageSource.field_76380_i
				&& !(source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) source.func_76346_g()).func_184812_l_());
	}

	/** setEntityInvulnerable */
	public void func_184224_h(boolean invulnerable) { this.invulnerable = invulnerable; }

	/** canBeAttackedWithItem */
	public boolean func_70075_an() { return true; }

	/** hitByEntity: true stops the attack */
	public boolean func_85031_j(Entity entity) { return false; }

	/** setFire (seconds) */
	public void func_70015_d(int seconds)
	{
		// Minecraft shortens a living entity's burn time by its fire protection. This stub always
		// burns for the full seconds times 20 ticks, so 8 seconds give 160 ticks.
		int ticks = seconds * 20;
		if (this.fire < ticks) this.fire = ticks;
	}

	/** isBurning */
	public boolean func_70027_ad() { return this.fire > 0 && !this.field_70178_ae; }

	/** getAir */
	public int func_70086_ai() { return air; }

	/** setAir */
	public void func_70050_g(int air) { this.air = air; }

	/** isSneaking */
	public boolean func_70093_af() { return sneaking; }

	/** setSneaking */
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

	/** isSpectator */
	public boolean func_175149_v() { return false; }

	/** isInsideOfMaterial: the material of the block at the eyes */
	public boolean func_70055_a(Material material)
	{
		// Here any block of the material at eye height counts. Minecraft also compares the eye
		// height with the block's liquid level.
		BlockPos pos = new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
		return field_70170_p.func_180495_p(pos).func_185904_a() == material;
	}

	/** isOnSameTeam (the stand-in has no teams) */
	public boolean func_184191_r(Entity other) { return false; }

	/** canBeCollidedWith */
	public boolean func_70067_L() { return false; }

	/** getCollisionBorderSize */
	public float func_70111_Y() { return 0.0F; }

	/** getLowestRidingEntity (the stand-in has no riding) */
	public Entity func_184208_bv() { return this; }

	/** isBeingRidden */
	public boolean func_184207_aI() { return false; }

	/** Forge: whether a rider can interact with this entity */
	public boolean canRiderInteract() { return false; }

	/** processInitialInteract: a player uses a hand on this entity */
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }

	/** handleStatusUpdate (see World.setEntityState) */
	public void func_70103_a(byte id) {}

	/** playSound */
	public void func_184185_a(SoundEvent sound, float volume, float pitch)
	{
		// The sound plays at the block position, with y raised by 0.5 and the coordinates rounded
		// down, rather than at the exact entity coordinates that Minecraft uses.
		if (!this.silent) field_70170_p.func_184133_a(null, func_180425_c(), sound, func_184176_by(), volume, pitch);
	}

	/** getSoundCategory */
	public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

	/** applyEnchantments: thorns and bane of arthropods after a melee hit */
	protected void func_174815_a(EntityLivingBase attacker, Entity target)
	{
		if (target instanceof EntityLivingBase) EnchantmentHelper.func_151384_a((EntityLivingBase) target, attacker);
		EnchantmentHelper.func_151385_b(attacker, target);
	}

	// ---- NBT ----

	/** writeToNBT */
	public NBTTagCompound func_189511_e(NBTTagCompound compound)
	{
		compound.func_74782_a("Pos", doubles(field_70165_t, field_70163_u, field_70161_v));
		compound.func_74782_a("Motion", doubles(field_70159_w, field_70181_x, field_70179_y));
		NBTTagList rot = new NBTTagList();
		rot.func_74742_a(new NBTTagFloat(field_70177_z));
		rot.func_74742_a(new NBTTagFloat(field_70125_A));
		compound.func_74782_a("Rotation", rot);
		compound.func_74776_a("FallDistance", field_70143_R);
		compound.func_74777_a("Fire", (short) fire);
		compound.func_74777_a("Air", (short) air);
		compound.func_74757_a("OnGround", field_70122_E);
		compound.func_74768_a("Dimension", field_71093_bK);
		compound.func_74757_a("Invulnerable", invulnerable);
		compound.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
		compound.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
		if (func_145818_k_()) compound.func_74778_a("CustomName", customName);
		if (noGravity) compound.func_74757_a("NoGravity", true);
		if (customEntityData != null) compound.func_74782_a("ForgeData", customEntityData.func_74737_b());
		// Minecraft also writes more than this stub does, such as "Silent", "Tags" and passengers.
		// Because silence is not written here, it is not restored when the entity is read back.
		this.func_70014_b(compound);
		return compound;
	}

	/** readFromNBT */
	public void func_70020_e(NBTTagCompound compound)
	{
		NBTTagList pos = compound.func_150295_c("Pos", 6);
		NBTTagList motion = compound.func_150295_c("Motion", 6);
		NBTTagList rot = compound.func_150295_c("Rotation", 5);
		// Minecraft sets any motion component above 10 in magnitude to zero when reading. This
		// stub keeps the stored values as they are.
		if (motion.func_74745_c() == 3)
		{
			field_70159_w = num(motion, 0);
			field_70181_x = num(motion, 1);
			field_70179_y = num(motion, 2);
		}
		if (pos.func_74745_c() == 3)
		{
			float yaw = rot.func_74745_c() == 2 ? (float) num(rot, 0) : 0.0F;
			float pitch = rot.func_74745_c() == 2 ? (float) num(rot, 1) : 0.0F;
			func_70012_b(num(pos, 0), num(pos, 1), num(pos, 2), yaw, pitch);
		}
		field_70143_R = compound.func_74760_g("FallDistance");
		fire = compound.func_74765_d("Fire");
		if (compound.func_74764_b("Air")) air = compound.func_74765_d("Air");
		field_70122_E = compound.func_74767_n("OnGround");
		if (compound.func_74764_b("Dimension")) field_71093_bK = compound.func_74762_e("Dimension");
		invulnerable = compound.func_74767_n("Invulnerable");
		if (compound.func_74764_b("UUIDMost")) field_96093_i = new UUID(compound.func_74763_f("UUIDMost"), compound.func_74763_f("UUIDLeast"));
		customName = compound.func_74779_i("CustomName");
		noGravity = compound.func_74767_n("NoGravity");
		if (compound.func_74764_b("ForgeData")) customEntityData = compound.func_74775_l("ForgeData");
		this.func_70037_a(compound);
	}

	private static NBTTagList doubles(double... values)
	{
		NBTTagList list = new NBTTagList();
		for (double d : values) list.func_74742_a(new NBTTagDouble(d));
		return list;
	}

	private static double num(NBTTagList list, int i)
	{
		return ((NBTPrimitive) list.func_179238_g(i)).func_150286_g();
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Entity && ((Entity) o).field_145783_c == this.field_145783_c;
	}

	@Override
	public int hashCode() { return field_145783_c; }

	@Override
	public String toString()
	{
		return String.format("%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), func_70005_c_(), field_145783_c, field_70165_t, field_70163_u, field_70161_v);
	}
}
