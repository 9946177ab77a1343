// Stand-in for Minecraft's EnumFacing so that the mod runs without Minecraft.
package net.minecraft.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import java.util.Iterator;
import javax.annotation.Nullable;
import net.minecraft.util.math.Vec3i;

/**
 * Each constant carries only index, opposite, horizontal index, name, axis and offset; unlike
 * Minecraft's EnumFacing, there is no axis direction, no lookup by name and no rotate or random
 * helpers.
 */
public enum EnumFacing implements IStringSerializable {
	DOWN(0, 1, -1, "down", Axis.Y, new Vec3i(0, -1, 0)),
	UP(1, 0, -1, "up", Axis.Y, new Vec3i(0, 1, 0)),
	NORTH(2, 3, 2, "north", Axis.Z, new Vec3i(0, 0, -1)),
	SOUTH(3, 2, 0, "south", Axis.Z, new Vec3i(0, 0, 1)),
	WEST(4, 5, 1, "west", Axis.X, new Vec3i(-1, 0, 0)),
	EAST(5, 4, 3, "east", Axis.X, new Vec3i(1, 0, 0));

	/** VALUES, ordered by index. */
	public static final EnumFacing[] field_82609_l = new EnumFacing[6];
	/** HORIZONTALS, ordered by horizontal index (south, west, north, east). */
	public static final EnumFacing[] field_176754_o = new EnumFacing[4];

	private final int index, opposite, horizontalIndex;
	private final String name;
	private final Axis axis;
	private final Vec3i directionVec;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, Vec3i vec) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
		this.directionVec = vec;
	}

	/** getIndex */
	public int func_176745_a() { return index; }
	/** getOpposite */
	public EnumFacing func_176734_d() { return field_82609_l[opposite]; }

	/** getFrontOffsetX */
	public int func_82601_c() { return directionVec.func_177958_n(); }
	/** getFrontOffsetY */
	public int func_96559_d() { return directionVec.func_177956_o(); }
	/** getFrontOffsetZ */
	public int func_82599_e() { return directionVec.func_177952_p(); }
	/** getAxis */
	public Axis func_176740_k() { return axis; }

	@Override
	public String func_176610_l() { return name; }

	@Override
	public String toString() { return name; }

	/** getFront: by index, wrapped. */
	public static EnumFacing func_82600_a(int index) { return field_82609_l[Math.abs(index % 6)]; }

	/** getHorizontal: by horizontal index, wrapped. */
	public static EnumFacing func_176731_b(int index) { return field_176754_o[Math.abs(index % 4)]; }

	/** fromAngle: horizontal facing for a yaw in degrees. */
	public static EnumFacing func_176733_a(double angle) {
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	static {
		for (EnumFacing f : values()) {
			field_82609_l[f.index] = f;
			if (f.axis.func_176722_c()) field_176754_o[f.horizontalIndex] = f;
		}
	}

	public enum Axis implements Predicate<EnumFacing>, IStringSerializable {
		X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);

		private final String name;
		private final Plane plane;

		Axis(String name, Plane plane) {
			this.name = name;
			this.plane = plane;
		}

		/** isHorizontal */
		public boolean func_176722_c() { return plane == Plane.HORIZONTAL; }
		/** getPlane */
		public Plane func_176716_d() { return plane; }

		@Override
		public boolean apply(@Nullable EnumFacing facing) { return facing != null && facing.func_176740_k() == this; }

		@Override
		public String func_176610_l() { return name; }

		@Override
		public String toString() { return name; }
	}

	public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL, VERTICAL;

		/** facings */
		public EnumFacing[] func_179516_a() {
			return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
		}

		@Override
		public boolean apply(@Nullable EnumFacing facing) { return facing != null && facing.func_176740_k().func_176716_d() == this; }

		@Override
		public Iterator<EnumFacing> iterator() { return Iterators.forArray(func_179516_a()); }
	}
}
