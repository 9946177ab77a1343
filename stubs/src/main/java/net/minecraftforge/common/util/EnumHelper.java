// Stand-in for Forge's EnumHelper so that the mod runs without Minecraft.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.item.Item;

/**
 * Adds constants to enums at run time: the new constant is built with the enum's own constructor and appended to
 * {@code values()} (so its ordinal is the old length), and {@code valueOf} finds it by name.
 */
public class EnumHelper {
	public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
		return addEnum(Item.ToolMaterial.class, name, new Class<?>[] {int.class, int.class, float.class, float.class, int.class}, harvestLevel, maxUses, efficiency, damage, enchantability);
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object... paramValues) {
		try {
			Field valuesField = null;
			for (Field f : enumType.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && f.getType().isArray() && f.getType().getComponentType() == enumType && (f.isSynthetic() || f.getName().equals("$VALUES"))) {
					valuesField = f;
				}
			}
			if (valuesField == null) throw new IllegalStateException("No values array in " + enumType.getName());
			T[] old = enumType.getEnumConstants();

			// the compiled enum constructor takes (String name, int ordinal) before the declared parameters
			Class<?>[] fullTypes = new Class<?>[paramTypes.length + 2];
			fullTypes[0] = String.class;
			fullTypes[1] = int.class;
			System.arraycopy(paramTypes, 0, fullTypes, 2, paramTypes.length);
			Object[] fullArgs = new Object[paramValues.length + 2];
			fullArgs[0] = enumName;
			fullArgs[1] = old.length;
			System.arraycopy(paramValues, 0, fullArgs, 2, paramValues.length);
			MethodHandle ctor = privateLookup(enumType).findConstructor(enumType, MethodType.methodType(void.class, fullTypes));
			T created = (T) ctor.invokeWithArguments(fullArgs);

			T[] values = (T[]) Array.newInstance(enumType, old.length + 1);
			System.arraycopy(old, 0, values, 0, old.length);
			values[old.length] = created;
			Object unsafe = unsafe();
			Class<?> u = unsafe.getClass();
			Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, valuesField);
			long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, valuesField);
			u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, values);
			// drop the caches behind getEnumConstants() / valueOf() so they are rebuilt from the new values()
			for (String cache : new String[] {"enumConstants", "enumConstantDirectory"}) {
				long o = (Long) u.getMethod("objectFieldOffset", Field.class).invoke(unsafe, Class.class.getDeclaredField(cache));
				u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, enumType, o, null);
			}
			return created;
		} catch (Throwable e) {
			throw new RuntimeException("Could not add " + enumName + " to enum " + enumType.getName(), e);
		}
	}

	private static MethodHandles.Lookup privateLookup(Class<?> c) throws Exception {
		Method m = MethodHandles.class.getMethod("privateLookupIn", Class.class, MethodHandles.Lookup.class);
		return (MethodHandles.Lookup) m.invoke(null, c, MethodHandles.lookup());
	}

	private static Object unsafe() throws Exception {
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		return f.get(null);
	}
}
