// Stand-in for Minecraft's AxisAlignedBB so that the mod runs without Minecraft.
package net.minecraft.util.math;

import javax.annotation.Nullable;
import net.minecraft.util.EnumFacing;

/** An immutable axis-aligned box. */
public class AxisAlignedBB {
	public final double field_72340_a; // minX
	public final double field_72338_b; // minY
	public final double field_72339_c; // minZ
	public final double field_72336_d; // maxX
	public final double field_72337_e; // maxY
	public final double field_72334_f; // maxZ

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	/** The unit box of one block. */
	public AxisAlignedBB(BlockPos pos) {
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public AxisAlignedBB(BlockPos p1, BlockPos p2) {
		this(p1.func_177958_n(), p1.func_177956_o(), p1.func_177952_p(), p2.func_177958_n(), p2.func_177956_o(), p2.func_177952_p());
	}

	public AxisAlignedBB(Vec3d a, Vec3d b) {
		this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c);
	}

	/** expand: stretches the box in the direction of each sign (negative values move the minimum). */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
		if (x < 0) x1 += x; else x2 += x;
		if (y < 0) y1 += y; else y2 += y;
		if (z < 0) z1 += z; else z2 += z;
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/** grow: on every side by the given amounts. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** grow */
	public AxisAlignedBB func_186662_g(double value) { return func_72314_b(value, value, value); }

	/** offset */
	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** offset */
	public AxisAlignedBB func_186670_a(BlockPos pos) { return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }

	/** offset */
	public AxisAlignedBB func_191194_a(Vec3d vec) { return func_72317_d(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c); }

	/** intersects */
	public boolean func_72326_a(AxisAlignedBB o) {
		return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f);
	}

	/** intersects */
	public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
	}

	/** contains: strictly inside. */
	public boolean func_72318_a(Vec3d v) {
		return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b
				&& v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
	}

	/**
	 * calculateIntercept: where the segment start→end first enters this box, as a BLOCK result with the face hit
	 * (no block position), or null when it misses.
	 */
	@Nullable
	public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
		Vec3d best = null;
		EnumFacing side = null;
		Vec3d[] hits = {
				start.func_72429_b(end, field_72340_a), start.func_72429_b(end, field_72336_d),
				start.func_72435_c(end, field_72338_b), start.func_72435_c(end, field_72337_e),
				start.func_72434_d(end, field_72339_c), start.func_72434_d(end, field_72334_f)};
		EnumFacing[] faces = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH};
		for (int i = 0; i < 6; i++) {
			Vec3d h = hits[i];
			if (h == null) continue;
			boolean inside;
			if (i < 2) inside = inY(h) && inZ(h);
			else if (i < 4) inside = inX(h) && inZ(h);
			else inside = inX(h) && inY(h);
			if (inside && (best == null || start.func_72436_e(h) < start.func_72436_e(best))) {
				best = h;
				side = faces[i];
			}
		}
		return best == null ? null : new RayTraceResult(best, side);
	}

	private boolean inX(Vec3d v) { return v.field_72450_a >= field_72340_a && v.field_72450_a <= field_72336_d; }
	private boolean inY(Vec3d v) { return v.field_72448_b >= field_72338_b && v.field_72448_b <= field_72337_e; }
	private boolean inZ(Vec3d v) { return v.field_72449_c >= field_72339_c && v.field_72449_c <= field_72334_f; }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AxisAlignedBB)) return false;
		AxisAlignedBB b = (AxisAlignedBB) o;
		// Minecraft compares each bound with Double.compare, which tells -0.0 from 0.0 and counts
		// NaN equal to itself; == here does neither.
		return b.field_72340_a == field_72340_a && b.field_72338_b == field_72338_b && b.field_72339_c == field_72339_c
				&& b.field_72336_d == field_72336_d && b.field_72337_e == field_72337_e && b.field_72334_f == field_72334_f;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new double[] {field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f});
	}

	@Override
	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
