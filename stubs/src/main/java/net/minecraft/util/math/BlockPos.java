// Stand-in for Minecraft's BlockPos so that the mod runs without Minecraft.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

/** An immutable block position. */
public class BlockPos extends Vec3i {
	/** ORIGIN */
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	/**
	 * Unlike Minecraft's BlockPos, only south and east are offered among the horizontal
	 * neighbours, with no north or west and no mutable subclass, so func_185334_h has nothing to
	 * copy.
	 */
	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public BlockPos(double x, double y, double z) { super(x, y, z); }

	public BlockPos(Entity source) { this(source.field_70165_t, source.field_70163_u, source.field_70161_v); }

	public BlockPos(Vec3d vec) { this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c); }

	public BlockPos(Vec3i source) { this(source.func_177958_n(), source.func_177956_o(), source.func_177952_p()); }

	/** add */
	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	/** add */
	public BlockPos func_177971_a(Vec3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

	/** up */
	public BlockPos func_177984_a() { return func_177981_b(1); }
	/** up(n) */
	public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
	/** down */
	public BlockPos func_177977_b() { return func_177979_c(1); }
	/** down(n) */
	public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
	/** south */
	public BlockPos func_177968_d() { return func_177967_a(EnumFacing.SOUTH, 1); }
	/** east */
	public BlockPos func_177974_f() { return func_177967_a(EnumFacing.EAST, 1); }

	/** offset */
	public BlockPos func_177972_a(EnumFacing facing) { return func_177967_a(facing, 1); }

	/** offset(facing, n) */
	public BlockPos func_177967_a(EnumFacing facing, int n) {
		return n == 0 ? this : new BlockPos(func_177958_n() + facing.func_82601_c() * n,
				func_177956_o() + facing.func_96559_d() * n, func_177952_p() + facing.func_82599_e() * n);
	}

	/** crossProduct */
	@Override
	public BlockPos func_177955_d(Vec3i v) { return new BlockPos(super.func_177955_d(v)); }

	/** toImmutable */
	public BlockPos func_185334_h() { return this; }
}
