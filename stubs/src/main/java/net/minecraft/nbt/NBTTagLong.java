// Stand-in for Minecraft's NBTTagLong so that the mod runs without Minecraft.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
	private final long data;

	public NBTTagLong(long data) { this.data = data; }

	@Override
	public byte func_74732_a() { return 4; }

	@Override
	public NBTTagLong func_74737_b() { return new NBTTagLong(data); }

	@Override
	public long func_150291_c() { return (long) data; }

	@Override
	public int func_150287_d() { return (int) data; }

	@Override
	public double func_150286_g() { return (double) data; }

	@Override
	public String toString() { return data + "L"; }

	@Override
	public boolean equals(Object o) { return super.equals(o) && ((NBTTagLong) o).data == data; }

	@Override
	public int hashCode() { return super.hashCode() ^ Long.hashCode(data); }
}
