// Stand-in for Minecraft's NBTTagCompound so that the mod runs without Minecraft.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/** Named tags by key. toString gives the text form that JsonToNBT.func_180713_a reads back. */
public class NBTTagCompound extends NBTBase {
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	/**
	 * Keys keep insertion order, so toString and the key set list keys in the order they were
	 * first set. The game keeps its tags in a hash map with no fixed order.
	 */
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	@Override
	public byte func_74732_a() { return 10; }

	/** getKeySet */
	public Set<String> func_150296_c() { return tagMap.keySet(); }

	@Override
	public boolean func_82582_d() { return tagMap.isEmpty(); }

	/** setTag */
	public void func_74782_a(String key, NBTBase value) {
		if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		tagMap.put(key, value);
	}

	/** setByte */
	public void func_74774_a(String key, byte value) { tagMap.put(key, new NBTTagByte(value)); }

	/** setShort */
	public void func_74777_a(String key, short value) { tagMap.put(key, new NBTTagShort(value)); }

	/** setInteger */
	public void func_74768_a(String key, int value) { tagMap.put(key, new NBTTagInt(value)); }

	/** setLong */
	public void func_74772_a(String key, long value) { tagMap.put(key, new NBTTagLong(value)); }

	/** setFloat */
	public void func_74776_a(String key, float value) { tagMap.put(key, new NBTTagFloat(value)); }

	/** setDouble */
	public void func_74780_a(String key, double value) { tagMap.put(key, new NBTTagDouble(value)); }

	/** setString */
	public void func_74778_a(String key, String value) { tagMap.put(key, new NBTTagString(value)); }

	/** setBoolean */
	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

	/** getTag */
	public NBTBase func_74781_a(String key) { return tagMap.get(key); }

	/** getTagId: 0 when absent */
	public byte func_150299_b(String key) {
		NBTBase b = tagMap.get(key);
		return b == null ? 0 : b.func_74732_a();
	}

	/** hasKey */
	public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

	/** hasKey(key, type): type 99 means any number */
	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	private NBTPrimitive number(String key) {
		return func_150297_b(key, 99) ? (NBTPrimitive) tagMap.get(key) : null;
	}

	/** getByte */
	public byte func_74771_c(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.func_150290_f(); }

	/** getShort */
	public short func_74765_d(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.func_150289_e(); }

	/** getInteger */
	public int func_74762_e(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.func_150287_d(); }

	/** getLong */
	public long func_74763_f(String key) { NBTPrimitive p = number(key); return p == null ? 0L : p.func_150291_c(); }

	/** getFloat */
	public float func_74760_g(String key) { NBTPrimitive p = number(key); return p == null ? 0F : p.func_150288_h(); }

	/** getDouble */
	public double func_74769_h(String key) { NBTPrimitive p = number(key); return p == null ? 0D : p.func_150286_g(); }

	/** getString */
	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? ((NBTTagString) tagMap.get(key)).func_150285_a_() : "";
	}

	/** getCompoundTag: a new, unattached compound when absent */
	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
	}

	/** getTagList: the stored list when its elements have the given type (or it is empty), else a new empty list */
	public NBTTagList func_150295_c(String key, int type) {
		if (func_150299_b(key) == 9) {
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if (list.func_82582_d() || list.func_150303_d() == type) return list;
		}
		return new NBTTagList();
	}

	/** getBoolean */
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	/** removeTag */
	public void func_82580_o(String key) { tagMap.remove(key); }

	/** merge: copies other's entries in, merging nested compounds */
	public void func_179237_a(NBTTagCompound other) {
		for (Map.Entry<String, NBTBase> e : other.tagMap.entrySet()) {
			NBTBase v = e.getValue();
			if (v instanceof NBTTagCompound && func_150297_b(e.getKey(), 10)) {
				func_74775_l(e.getKey()).func_179237_a((NBTTagCompound) v);
			} else {
				tagMap.put(e.getKey(), v.func_74737_b());
			}
		}
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
			if (b.length() > 1) b.append(',');
			String k = e.getKey();
			b.append(SIMPLE_KEY.matcher(k).matches() ? k : NBTTagString.quoteAndEscape(k)).append(':').append(e.getValue());
		}
		return b.append('}').toString();
	}

	@Override
	public boolean equals(Object o) { return super.equals(o) && ((NBTTagCompound) o).tagMap.equals(tagMap); }

	@Override
	public int hashCode() { return super.hashCode() ^ tagMap.hashCode(); }
}
