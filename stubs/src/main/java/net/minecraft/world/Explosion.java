// Stand-in for Minecraft's Explosion so that the mod runs without Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/** An explosion: hurts and pushes entities near it, breaks the blocks that do not resist it. */
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final boolean damagesTerrain;
	private final List<BlockPos> affectedBlockPositions = new ArrayList<BlockPos>();

	/**
	 * causesFire is ignored, so no fire follows, unlike Minecraft.
	 */
	public Explosion(World worldIn, @Nullable Entity entityIn, double x, double y, double z, float size, boolean causesFire, boolean damagesTerrain) {
		this.world = worldIn;
		this.exploder = entityIn;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}

	/** doExplosionA: finds the blocks to break and hurts the entities */
	public void func_77278_a() {
		// A cube scan replaces Minecraft's rays, so resistant blocks shield nothing behind them.
		int r = (int) Math.ceil(size);
		BlockPos centre = new BlockPos(x, y, z);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos p = centre.func_177982_a(dx, dy, dz);
					IBlockState state = world.func_180495_p(p);
					if (state.func_177230_c().isAir(state, world, p)) continue;
					double dist = Math.sqrt(p.func_177957_d(x, y, z));
					float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F) - (float) dist * 0.75F;
					power -= (state.func_177230_c().func_149638_a(exploder) + 0.3F) * 0.3F;
					if (power > 0.0F && state.func_185887_b(world, p) >= 0.0F) affectedBlockPositions.add(p);
				}

		double reach = size * 2.0D;
		AxisAlignedBB area = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
		for (Entity e : world.func_72839_b(exploder, area)) {
			double d = Math.sqrt(e.func_70092_e(x, y, z)) / reach;
			if (d > 1.0D) continue;
			// Blocks in between do not reduce the exposure here, as they do in Minecraft.
			double impact = 1.0D - d;
			e.func_70097_a(new DamageSource("explosion").func_94540_d(), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
			if (e instanceof EntityLivingBase || e.func_70067_L()) {
				Vec3d push = new Vec3d(e.field_70165_t - x, e.field_70163_u + e.func_70047_e() - y, e.field_70161_v - z).func_72432_b().func_186678_a(impact);
				e.field_70159_w += push.field_72450_a;
				e.field_70181_x += push.field_72448_b;
				e.field_70179_y += push.field_72449_c;
			}
		}
	}

	/** doExplosionB: breaks the blocks (dropping a share of them) */
	public void func_77279_a(boolean spawnParticles) {
		// spawnParticles is ignored, so no sound or particles are made, unlike Minecraft.
		if (!damagesTerrain || world.field_72995_K) return;
		for (BlockPos p : affectedBlockPositions) {
			IBlockState state = world.func_180495_p(p);
			if (state.func_177230_c().isAir(state, world, p)) continue;
			state.func_177230_c().func_180653_a(world, p, state, 1.0F / size, 0);
			world.func_175698_g(p);
		}
	}

	/** Forge: getPosition */
	public Vec3d getPosition() { return new Vec3d(x, y, z); }
}
