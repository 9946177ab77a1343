// Stand-in for Minecraft's NBTTagString so that the mod runs without Minecraft.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString() { this(""); }

	public NBTTagString(String data) {
		if (data == null) throw new NullPointerException("Null string not allowed");
		this.data = data;
	}

	@Override
	public byte func_74732_a() { return 8; }

	@Override
	public NBTTagString func_74737_b() { return new NBTTagString(data); }

	@Override
	public boolean func_82582_d() { return data.isEmpty(); }

	/** getString */
	public String func_150285_a_() { return data; }

	@Override
	public String toString() { return quoteAndEscape(data); }

	/** Puts the text in double quotes, escaping backslashes and double quotes. */
	public static String quoteAndEscape(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '\\' || c == '"') b.append('\\');
			b.append(c);
		}
		return b.append('"').toString();
	}

	@Override
	public boolean equals(Object o) { return super.equals(o) && ((NBTTagString) o).data.equals(data); }

	@Override
	public int hashCode() { return super.hashCode() ^ data.hashCode(); }
}
