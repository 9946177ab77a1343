// Stand-in for Minecraft's PotionType so that the mod runs without Minecraft.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

public class PotionType
{
	private final String name;
	private final List<PotionEffect> effects;

	public PotionType(String name, PotionEffect... effects)
	{
		this.name = name;
		this.effects = Arrays.asList(effects);
	}

	/** the registry name ("minecraft:water"...) */
	public String getName() { return "minecraft:" + name; }

	@Override
	public String toString() { return "PotionType[" + name + "]"; }
}
