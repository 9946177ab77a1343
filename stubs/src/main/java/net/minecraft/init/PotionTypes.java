// Stand-in for Minecraft's PotionTypes so that the mod runs without Minecraft.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes
{
	/** EMPTY */
	public static final PotionType field_185229_a = new PotionType("empty");
	/** WATER */
	public static final PotionType field_185230_b = new PotionType("water");
}
