// Stand-in for Minecraft's NBTTagIntArray so that the mod runs without Minecraft.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
	private final int[] data;

	public NBTTagIntArray(int[] data) { this.data = data; }

	@Override
	public byte func_74732_a() { return 11; }

	@Override
	public NBTTagIntArray func_74737_b() { return new NBTTagIntArray(data.clone()); }

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[I;");
		for (int i = 0; i < data.length; i++) b.append(i == 0 ? "" : ",").append(data[i]);
		return b.append(']').toString();
	}

	@Override
	public boolean equals(Object o) { return super.equals(o) && Arrays.equals(((NBTTagIntArray) o).data, data); }

	@Override
	public int hashCode() { return super.hashCode() ^ Arrays.hashCode(data); }
}
