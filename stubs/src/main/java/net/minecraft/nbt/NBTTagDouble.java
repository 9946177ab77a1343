// Stand-in for Minecraft's NBTTagDouble so that the mod runs without Minecraft.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
	private final double data;

	public NBTTagDouble(double data) { this.data = data; }

	@Override
	public byte func_74732_a() { return 6; }

	@Override
	public NBTTagDouble func_74737_b() { return new NBTTagDouble(data); }

	/**
	 * This truncates toward zero, so -1.5 gives -1; the game floors it and gives -2.
	 */
	@Override
	public long func_150291_c() { return (long) data; }

	@Override
	public int func_150287_d() { return (int) Math.floor(data); }

	@Override
	public double func_150286_g() { return (double) data; }

	@Override
	public String toString() { return data + "d"; }

	@Override
	public boolean equals(Object o) { return super.equals(o) && ((NBTTagDouble) o).data == data; }

	@Override
	public int hashCode() { return super.hashCode() ^ Double.hashCode(data); }
}
