// Stand-in for Minecraft's NBTTagList so that the mod runs without Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of tags that all have the same type. */
public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	@Override
	public byte func_74732_a() { return 9; }

	/** appendTag: tags of another type than the list's are refused, as in the game */
	public void func_74742_a(NBTBase tag) {
		if (tag.func_74732_a() == 0) return;
		if (tagType == 0) tagType = tag.func_74732_a();
		else if (tagType != tag.func_74732_a()) return;
		tagList.add(tag);
	}

	@Override
	public boolean func_82582_d() { return tagList.isEmpty(); }

	/** getCompoundTagAt */
	public NBTTagCompound func_150305_b(int i) {
		NBTBase b = func_179238_g(i);
		return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
	}

	/** get: the tag at i, or an end tag when out of range */
	public NBTBase func_179238_g(int i) {
		return i >= 0 && i < tagList.size() ? tagList.get(i) : new NBTTagEnd();
	}

	/** tagCount */
	public int func_74745_c() { return tagList.size(); }

	/** getTagType */
	public int func_150303_d() { return tagType; }

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase b : tagList) copy.tagList.add(b.func_74737_b());
		return copy;
	}

	@Override
	public Iterator<NBTBase> iterator() { return tagList.iterator(); }

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[");
		for (int i = 0; i < tagList.size(); i++) b.append(i == 0 ? "" : ",").append(tagList.get(i));
		return b.append(']').toString();
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((NBTTagList) o).tagType == tagType && ((NBTTagList) o).tagList.equals(tagList);
	}

	@Override
	public int hashCode() { return super.hashCode() ^ tagList.hashCode(); }
}
