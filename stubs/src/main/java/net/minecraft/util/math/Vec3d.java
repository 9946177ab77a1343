// Stand-in for Minecraft's Vec3d so that the mod runs without Minecraft.
package net.minecraft.util.math;

import javax.annotation.Nullable;

/** An immutable double vector. */
public class Vec3d {
	/** ZERO */
	public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);

	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		if (x == -0.0D) x = 0.0D;
		if (y == -0.0D) y = 0.0D;
		if (z == -0.0D) z = 0.0D;
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vec3d(Vec3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	/** subtractReverse: vec - this */
	public Vec3d func_72444_a(Vec3d vec) {
		return new Vec3d(vec.field_72450_a - field_72450_a, vec.field_72448_b - field_72448_b, vec.field_72449_c - field_72449_c);
	}

	/** normalize */
	public Vec3d func_72432_b() {
		double len = func_72433_c();
		return len < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / len, field_72448_b / len, field_72449_c / len);
	}

	/** subtract */
	public Vec3d func_178788_d(Vec3d v) { return func_178786_a(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

	/** subtract */
	public Vec3d func_178786_a(double x, double y, double z) { return func_72441_c(-x, -y, -z); }

	/** add */
	public Vec3d func_178787_e(Vec3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

	/** addVector */
	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	/** distanceTo */
	public double func_72438_d(Vec3d v) { return Math.sqrt(func_72436_e(v)); }

	/** squareDistanceTo */
	public double func_72436_e(Vec3d v) { return func_186679_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

	/** squareDistanceTo */
	public double func_186679_c(double x, double y, double z) {
		double dx = x - field_72450_a, dy = y - field_72448_b, dz = z - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** scale */
	public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }

	/** lengthVector */
	public double func_72433_c() { return Math.sqrt(func_189985_c()); }

	/** lengthSquared */
	public double func_189985_c() {
		return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c;
	}

	/** getIntermediateWithXValue: the point of the segment this→vec whose x is the given value, or null. */
	@Nullable
	public Vec3d func_72429_b(Vec3d vec, double x) {
		double dx = vec.field_72450_a - field_72450_a, dy = vec.field_72448_b - field_72448_b, dz = vec.field_72449_c - field_72449_c;
		if (dx * dx < 1.0E-7D) return null;
		double t = (x - field_72450_a) / dx;
		return t >= 0.0D && t <= 1.0D ? new Vec3d(field_72450_a + dx * t, field_72448_b + dy * t, field_72449_c + dz * t) : null;
	}

	/** getIntermediateWithYValue */
	@Nullable
	public Vec3d func_72435_c(Vec3d vec, double y) {
		double dx = vec.field_72450_a - field_72450_a, dy = vec.field_72448_b - field_72448_b, dz = vec.field_72449_c - field_72449_c;
		if (dy * dy < 1.0E-7D) return null;
		double t = (y - field_72448_b) / dy;
		return t >= 0.0D && t <= 1.0D ? new Vec3d(field_72450_a + dx * t, field_72448_b + dy * t, field_72449_c + dz * t) : null;
	}

	/** getIntermediateWithZValue */
	@Nullable
	public Vec3d func_72434_d(Vec3d vec, double z) {
		double dx = vec.field_72450_a - field_72450_a, dy = vec.field_72448_b - field_72448_b, dz = vec.field_72449_c - field_72449_c;
		if (dz * dz < 1.0E-7D) return null;
		double t = (z - field_72449_c) / dz;
		return t >= 0.0D && t <= 1.0D ? new Vec3d(field_72450_a + dx * t, field_72448_b + dy * t, field_72449_c + dz * t) : null;
	}

	/** rotatePitch: rotation about the x axis by the given radians. */
	public Vec3d func_178789_a(float pitch) {
		// Minecraft takes the cosine and sine from MathHelper's float lookup table, here and in
		// rotateYaw, so its results differ slightly from these exact Math values.
		double c = Math.cos(pitch), s = Math.sin(pitch);
		return new Vec3d(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
	}

	/** rotateYaw: rotation about the y axis by the given radians. */
	public Vec3d func_178785_b(float yaw) {
		double c = Math.cos(yaw), s = Math.sin(yaw);
		return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vec3d)) return false;
		Vec3d v = (Vec3d) o;
		return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
				&& Double.compare(v.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode() {
		long a = Double.doubleToLongBits(field_72450_a), b = Double.doubleToLongBits(field_72448_b), c = Double.doubleToLongBits(field_72449_c);
		int h = (int) (a ^ a >>> 32);
		h = 31 * h + (int) (b ^ b >>> 32);
		return 31 * h + (int) (c ^ c >>> 32);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
