// Stand-in for Minecraft's PropertyHelper so that the mod runs without Minecraft.
package net.minecraft.block.properties;

import com.google.common.base.MoreObjects;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass) {
		this.valueClass = valueClass;
		this.name = name;
	}

	@Override
	public String func_177701_a() { return name; }

	@Override
	public Class<T> func_177699_b() { return valueClass; }

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("name", name).add("clazz", valueClass).add("values", func_177700_c()).toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PropertyHelper)) return false;
		PropertyHelper<?> p = (PropertyHelper<?>) o;
		return valueClass.equals(p.valueClass) && name.equals(p.name) && func_177700_c().equals(p.func_177700_c());
	}

	@Override
	public int hashCode() {
		return 31 * valueClass.hashCode() + name.hashCode();
	}
}
