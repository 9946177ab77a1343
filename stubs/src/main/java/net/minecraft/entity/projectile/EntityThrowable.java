// Stand-in for Minecraft's EntityThrowable so that the mod runs without Minecraft.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** A thrown projectile: flies by its motion under gravity and calls onImpact on what it hits. */
public abstract class EntityThrowable extends Entity
{
	/** thrower */
	protected EntityLivingBase field_70192_c;
	private int ignoreTime;

	public EntityThrowable(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		this(world, thrower.field_70165_t, thrower.field_70163_u + (double) thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
		this.field_70192_c = thrower;
	}

	@Override
	protected void func_70088_a() {}

	/** getThrower */
	@Nullable
	public EntityLivingBase func_85052_h() { return field_70192_c; }

	/** shoot: sets off from the shooter's facing (pitch, yaw) */
	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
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
		double h = Math.sqrt(m[0] * m[0] + m[2] * m[2]);
		this.field_70126_B = this.field_70177_z = (float) Math.toDegrees(Math.atan2(m[0], m[2]));
		this.field_70127_C = this.field_70125_A = (float) Math.toDegrees(Math.atan2(m[1], h));
	}

	@Override
	public void func_70071_h_()
	{
		this.func_70030_z();
		Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		Entity ignore = this.ignoreTime++ < 5 ? this.field_70192_c : null;
		RayTraceResult hit = ProjectileHelper.trace(this, start, end, ignore);
		if (hit != null) this.func_70184_a(hit);
		if (this.field_70128_L) return;
		this.func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Drag here is always 0.99; Minecraft uses 0.8 while the projectile is in water.
		this.field_70159_w *= 0.99D;
		this.field_70181_x *= 0.99D;
		this.field_70179_y *= 0.99D;
		if (!this.func_189652_ae()) this.field_70181_x -= (double) this.func_70185_h();
	}

	/** getGravityVelocity */
	protected float func_70185_h() { return 0.03F; }

	/** onImpact */
	protected abstract void func_70184_a(RayTraceResult result);

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		if (field_70192_c instanceof net.minecraft.entity.player.EntityPlayer)
			compound.func_74778_a("ownerName", ((net.minecraft.entity.player.EntityPlayer) field_70192_c).func_146103_bH().getName());
	}

	/**
	 * Nothing is read back, not even the owner name written above, so a loaded throwable has no
	 * thrower; Minecraft reads ownerName and finds the player by it.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound compound) {}
}
