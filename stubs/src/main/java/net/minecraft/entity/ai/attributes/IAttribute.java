// Stand-in for Minecraft's IAttribute so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
	/** getName */
	String func_111108_a();

	/** clampValue */
	double func_111109_a(double value);

	/** getDefaultValue */
	double func_111110_b();
}
