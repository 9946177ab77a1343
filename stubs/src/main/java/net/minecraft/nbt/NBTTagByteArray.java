// Stand-in for Minecraft's NBTTagByteArray so that the mod runs without Minecraft.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
	private final byte[] data;

	public NBTTagByteArray(byte[] data) { this.data = data; }

	@Override
	public byte func_74732_a() { return 7; }

	@Override
	public NBTTagByteArray func_74737_b() { return new NBTTagByteArray(data.clone()); }

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[B;");
		for (int i = 0; i < data.length; i++) b.append(i == 0 ? "" : ",").append(data[i]).append("b");
		return b.append(']').toString();
	}

	@Override
	public boolean equals(Object o) { return super.equals(o) && Arrays.equals(((NBTTagByteArray) o).data, data); }

	@Override
	public int hashCode() { return super.hashCode() ^ Arrays.hashCode(data); }
}
