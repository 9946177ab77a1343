// Stand-in for Minecraft's RangedAttribute so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public class RangedAttribute extends BaseAttribute
{
	private final double minimum;
	private final double maximum;

	public RangedAttribute(@Nullable IAttribute parent, String name, double defaultValue, double min, double max)
	{
		super(parent, name, defaultValue);
		this.minimum = min;
		this.maximum = max;
		if (min > max) throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
		if (defaultValue < min || defaultValue > max) throw new IllegalArgumentException("Default value out of range");
	}

	public double func_111109_a(double value)
	{
		if (Double.isNaN(value)) return minimum;
		return Math.max(minimum, Math.min(maximum, value));
	}
}
