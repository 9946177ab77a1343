// Stand-in for Minecraft's EntityArrow so that the mod runs without Minecraft.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** An arrow: flies under gravity, hurts the entity it hits by its speed and damage, sticks in blocks. */
public abstract class EntityArrow extends Entity
{
	/** shootingEntity */
	public Entity field_70250_c;
	/** arrowShake */
	public int field_70249_b;
	protected boolean inGround;
	private double damage = 2.0D;
	private int knockbackStrength;
	private int ticksInGround;
	private int ticksInAir;
	/** How long an arrow stays stuck in a block (the stand-in's own choice: half a minute). */
	private static final int STUCK_TICKS = 600;

	public EntityArrow(World world)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter)
	{
		this(world, shooter.field_70165_t, shooter.field_70163_u + (double) shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		this.field_70250_c = shooter;
	}

	@Override
	protected void func_70088_a() {}

	/** shoot: sets off from the shooter's facing (pitch, yaw) */
	public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
	{
		double p = Math.toRadians(pitch), y = Math.toRadians(yaw), po = Math.toRadians(pitch + pitchOffset);
		this.func_70186_c(-Math.sin(y) * Math.cos(p), -Math.sin(po), Math.cos(y) * Math.cos(p), velocity, inaccuracy);
		this.field_70159_w += shooter.field_70159_w;
		this.field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E) this.field_70181_x += shooter.field_70181_x;
	}

	/** shoot along a direction */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		double[] m = ProjectileHelper.aim(this.field_70146_Z, x, y, z, velocity, inaccuracy);
		this.field_70159_w = m[0];
		this.field_70181_x = m[1];
		this.field_70179_y = m[2];
		this.field_70126_B = this.field_70177_z = (float) Math.toDegrees(Math.atan2(m[0], m[2]));
		this.field_70127_C = this.field_70125_A = (float) Math.toDegrees(Math.atan2(m[1], Math.sqrt(m[0] * m[0] + m[2] * m[2])));
		this.ticksInGround = 0;
	}

	@Override
	public void func_70071_h_()
	{
		this.func_70030_z();
		if (this.field_70249_b > 0) --this.field_70249_b;
		// A stuck arrow waits out its timeout even if its block is gone, unlike Minecraft, where
		// an arrow whose block changes falls free again.
		if (this.inGround)
		{
			if (++this.ticksInGround >= STUCK_TICKS) this.func_70106_y();
			return;
		}
		++this.ticksInAir;
		Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		Entity ignore = this.ticksInAir < 5 ? this.field_70250_c : null;
		RayTraceResult hit = ProjectileHelper.trace(this, start, end, ignore);
		if (hit != null) this.func_184549_a(hit);
		if (this.field_70128_L || this.inGround) return;
		this.func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Drag here is always 0.99; Minecraft slows an arrow in water by 0.6 instead.
		this.field_70159_w *= 0.99D;
		this.field_70181_x *= 0.99D;
		this.field_70179_y *= 0.99D;
		if (!this.func_189652_ae()) this.field_70181_x -= 0.05D;
	}

	/** onHit: hurts an entity by speed times damage, or sticks in a block */
	protected void func_184549_a(RayTraceResult result)
	{
		Entity entity = result.field_72308_g;
		if (entity != null)
		{
			double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			int amount = (int) Math.ceil(speed * this.damage);
			DamageSource source = DamageSource.func_76353_a(this, this.field_70250_c == null ? this : this.field_70250_c);
			if (this.func_70027_ad()) entity.func_70015_d(5);
			if (entity.func_70097_a(source, (float) amount))
			{
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase living = (EntityLivingBase) entity;
					if (!this.field_70170_p.field_72995_K) living.func_85034_r(living.func_85035_bI() + 1);
					if (this.knockbackStrength > 0)
					{
						double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
						if (h > 0.0D) living.func_70024_g(field_70159_w * knockbackStrength * 0.6D / h, 0.1D, field_70179_y * knockbackStrength * 0.6D / h);
					}
					this.func_184548_a(living);
				}
				this.func_70106_y();
			}
			else
			{
				// A blocked hit only reverses and slows the arrow; Minecraft also removes a
				// bounced arrow on the server once it is nearly still.
				this.field_70159_w *= -0.1D;
				this.field_70181_x *= -0.1D;
				this.field_70179_y *= -0.1D;
				this.field_70177_z += 180.0F;
			}
		}
		else if (result.field_72307_f != null)
		{
			this.func_70107_b(result.field_72307_f.field_72450_a, result.field_72307_f.field_72448_b, result.field_72307_f.field_72449_c);
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
			this.inGround = true;
			this.field_70249_b = 7;
		}
	}

	/** arrowHit: extra effects on a living target */
	protected void func_184548_a(EntityLivingBase living) {}

	/** getDamage */
	public double func_70242_d() { return damage; }

	/** setKnockbackStrength */
	public void func_70240_a(int strength) { this.knockbackStrength = strength; }

	/** getIsCritical: the stand-in's arrows are never critical */
	public boolean func_70241_g() { return false; }

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		// These keys are the stub's own; Minecraft stores the arrow's ground time, stuck flag and
		// damage as life, inGround and damage, so data written by one is not read by the other.
		compound.func_74768_a("stuckTicks", ticksInGround);
		compound.func_74757_a("stuck", inGround);
		compound.func_74780_a("hitDamage", damage);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		ticksInGround = compound.func_74762_e("stuckTicks");
		inGround = compound.func_74767_n("stuck");
		if (compound.func_74764_b("hitDamage")) damage = compound.func_74769_h("hitDamage");
	}
}
