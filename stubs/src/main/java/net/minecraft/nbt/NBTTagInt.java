// Stand-in for Minecraft's NBTTagInt so that the mod runs without Minecraft.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
	private final int data;

	public NBTTagInt(int data) { this.data = data; }

	@Override
	public byte func_74732_a() { return 3; }

	@Override
	public NBTTagInt func_74737_b() { return new NBTTagInt(data); }

	@Override
	public long func_150291_c() { return (long) data; }

	@Override
	public int func_150287_d() { return data; }

	@Override
	public double func_150286_g() { return (double) data; }

	@Override
	public String toString() { return data + ""; }

	@Override
	public boolean equals(Object o) { return super.equals(o) && ((NBTTagInt) o).data == data; }

	@Override
	public int hashCode() { return super.hashCode() ^ data; }
}
