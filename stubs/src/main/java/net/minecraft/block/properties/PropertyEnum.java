// Stand-in for Minecraft's PropertyEnum so that the mod runs without Minecraft.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
	private final ImmutableSet<T> allowedValues;

	/**
	 * Two values with the same name pass without a check in this stub, unlike Minecraft's
	 * PropertyEnum, which throws an IllegalArgumentException for them.
	 */
	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
		super(name, valueClass);
		this.allowedValues = ImmutableSet.copyOf(allowedValues);
	}

	/** create */
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
		return func_177708_a(name, clazz, Predicates.<T>alwaysTrue());
	}

	/** create */
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
		Collection<T> values = new java.util.ArrayList<T>();
		for (T t : clazz.getEnumConstants()) if (filter.apply(t)) values.add(t);
		return new PropertyEnum<T>(name, clazz, values);
	}

	/** create */
	@SafeVarargs
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values) {
		return new PropertyEnum<T>(name, clazz, Lists.newArrayList(values));
	}

	/** create */
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177707_a(String name, Class<T> clazz, Collection<T> values) {
		return new PropertyEnum<T>(name, clazz, values);
	}

	@Override
	public Collection<T> func_177700_c() { return allowedValues; }

	@Override
	public String func_177702_a(T value) { return value.func_176610_l(); }
}
