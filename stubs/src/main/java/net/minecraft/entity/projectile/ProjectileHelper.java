// Stand-in for Minecraft's ProjectileHelper so that the mod runs without Minecraft.
package net.minecraft.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public final class ProjectileHelper
{
	/** What a projectile moving from start to end hits first: a block, or an entity (other than those excluded) before it. */
	@Nullable
	public static RayTraceResult trace(Entity projectile, Vec3d start, Vec3d end, @Nullable Entity ignore)
	{
		RayTraceResult result = projectile.field_70170_p.func_147447_a(start, end, false, true, false);
		if (result != null && result.field_72307_f != null) end = result.field_72307_f;
		AxisAlignedBB bb = projectile.func_174813_aQ();
		AxisAlignedBB area = new AxisAlignedBB(Math.min(bb.field_72340_a, bb.field_72340_a + projectile.field_70159_w) - 1.0D,
				Math.min(bb.field_72338_b, bb.field_72338_b + projectile.field_70181_x) - 1.0D,
				Math.min(bb.field_72339_c, bb.field_72339_c + projectile.field_70179_y) - 1.0D,
				Math.max(bb.field_72336_d, bb.field_72336_d + projectile.field_70159_w) + 1.0D,
				Math.max(bb.field_72337_e, bb.field_72337_e + projectile.field_70181_x) + 1.0D,
				Math.max(bb.field_72334_f, bb.field_72334_f + projectile.field_70179_y) + 1.0D);
		List<Entity> list = projectile.field_70170_p.func_72872_a(Entity.class, area);
		Entity best = null;
		Vec3d bestHit = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity e : list)
		{
			if (e == projectile || e == ignore || !e.func_70067_L()) continue;
			AxisAlignedBB box = e.func_174813_aQ().func_186662_g(0.3D);
			RayTraceResult hit = box.func_72327_a(start, end);
			if (hit != null)
			{
				double d = start.func_72438_d(hit.field_72307_f);
				if (d < bestDist)
				{
					best = e;
					bestHit = hit.field_72307_f;
					bestDist = d;
				}
			}
		}
		return best != null ? new RayTraceResult(best, bestHit) : result;
	}

	/** The motion for shooting along (x, y, z) at a speed, spread by inaccuracy. */
	public static double[] aim(java.util.Random rand, double x, double y, double z, float velocity, float inaccuracy)
	{
		double len = Math.sqrt(x * x + y * y + z * z);
		x = x / len + rand.nextGaussian() * 0.0075D * inaccuracy;
		y = y / len + rand.nextGaussian() * 0.0075D * inaccuracy;
		z = z / len + rand.nextGaussian() * 0.0075D * inaccuracy;
		return new double[] {x * velocity, y * velocity, z * velocity};
	}
}
