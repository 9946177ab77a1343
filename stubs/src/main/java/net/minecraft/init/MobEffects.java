// Stand-in for Minecraft's MobEffects so that the mod runs without Minecraft.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects
{
	/** SLOWNESS */
	public static final Potion field_76421_d = Potion.func_188412_a(2);
}
