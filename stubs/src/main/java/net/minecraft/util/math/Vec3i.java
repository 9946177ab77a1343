// Stand-in for Minecraft's Vec3i so that the mod runs without Minecraft.
package net.minecraft.util.math;

import com.google.common.base.MoreObjects;

/** An immutable integer vector. */
public class Vec3i implements Comparable<Vec3i> {
	private final int x, y, z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3i(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** getX */
	public int func_177958_n() { return x; }
	/** getY */
	public int func_177956_o() { return y; }
	/** getZ */
	public int func_177952_p() { return z; }

	/** crossProduct */
	public Vec3i func_177955_d(Vec3i v) {
		return new Vec3i(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
	}

	/** distanceSq */
	public double func_177954_c(double toX, double toY, double toZ) {
		double dx = x - toX, dy = y - toY, dz = z - toZ;
		return dx * dx + dy * dy + dz * dz;
	}

	/** distanceSqToCenter */
	public double func_177957_d(double xIn, double yIn, double zIn) {
		return func_177954_c(xIn - 0.5D, yIn - 0.5D, zIn - 0.5D);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vec3i)) return false;
		Vec3i v = (Vec3i) o;
		return x == v.x && y == v.y && z == v.z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	/**
	 * Orders by y, then z, then x, as Minecraft's Vec3i does, but returns only -1, 0 or 1, where
	 * Minecraft returns the subtracted coordinate difference.
	 */
	@Override
	public int compareTo(Vec3i o) {
		if (y != o.y) return Integer.compare(y, o.y);
		if (z != o.z) return Integer.compare(z, o.z);
		return Integer.compare(x, o.x);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("x", x).add("y", y).add("z", z).toString();
	}
}
