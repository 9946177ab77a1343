// Stand-in for Minecraft's EntitySnowball so that the mod runs without Minecraft.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable
{
	public EntitySnowball(World world)
	{
		super(world);
	}

	public EntitySnowball(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	public EntitySnowball(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		// Damage here is always zero; Minecraft deals 3 when the target is a blaze.
		if (result.field_72308_g != null) result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72960_a(this, (byte) 3);
			this.func_70106_y();
		}
	}
}
