// Stand-in for Minecraft's Enchantment so that the mod runs without Minecraft.
package net.minecraft.enchantment;

import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

public class Enchantment
{
	private static final Map<Integer, Enchantment> BY_ID = new TreeMap<Integer, Enchantment>();

	private final int id;
	private final String name;

	/** Creates and registers an enchantment under the given numeric id. */
	public Enchantment(int id, String name)
	{
		this.id = id;
		this.name = name;
		BY_ID.put(id, this);
	}

	/** getEnchantmentByID */
	@Nullable
	public static Enchantment func_185262_c(int id)
	{
		net.minecraft.init.Enchantments.field_185309_u.getClass(); // makes sure the enchantments exist, the one the mod asks for by number among them
		return BY_ID.get(id);
	}

	/** getEnchantmentID */
	public static int func_185258_b(Enchantment ench)
	{
		return ench == null ? -1 : ench.id;
	}

	@Override
	public String toString() { return "Enchantment[" + id + "," + name + "]"; }
}
