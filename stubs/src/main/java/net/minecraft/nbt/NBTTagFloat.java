// Stand-in for Minecraft's NBTTagFloat so that the mod runs without Minecraft.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
	private final float data;

	public NBTTagFloat(float data) { this.data = data; }

	@Override
	public byte func_74732_a() { return 5; }

	@Override
	public NBTTagFloat func_74737_b() { return new NBTTagFloat(data); }

	@Override
	public long func_150291_c() { return (long) data; }

	@Override
	public int func_150287_d() { return (int) Math.floor(data); }

	@Override
	public double func_150286_g() { return (double) data; }

	@Override
	public String toString() { return data + "f"; }

	@Override
	public boolean equals(Object o) { return super.equals(o) && ((NBTTagFloat) o).data == data; }

	@Override
	public int hashCode() { return super.hashCode() ^ Float.floatToIntBits(data); }
}
