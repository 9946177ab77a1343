// Stand-in for Minecraft's IAttribute so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public interface IAttribute
{
	/** getName */
	String func_111108_a();

	/** clampValue */
	double func_111109_a(double value);

	/** getDefaultValue */
	double func_111110_b();

	/** getShouldWatch */
	boolean func_111111_c();

	/** getParent */
	@Nullable
	IAttribute func_180372_d();
}
