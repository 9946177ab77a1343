// Stand-in for Minecraft's NBTBase so that the mod runs without Minecraft.
package net.minecraft.nbt;

/** A named-binary-tag value. Ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list, 10 compound, 11 int[]. */
public abstract class NBTBase {
	public static final String[] field_82578_b = new String[] {"END", "BYTE", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "BYTE[]", "STRING", "LIST", "COMPOUND", "INT[]", "LONG[]"};

	/** getId */
	public abstract byte func_74732_a();

	/** copy: a deep copy */
	public abstract NBTBase func_74737_b();

	/** hasNoTags */
	public boolean func_82582_d() { return false; }

	@Override
	public abstract String toString();

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a();
	}

	@Override
	public int hashCode() { return func_74732_a(); }
}
