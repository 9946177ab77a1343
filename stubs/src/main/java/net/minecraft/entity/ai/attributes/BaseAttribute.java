// Stand-in for Minecraft's BaseAttribute so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public abstract class BaseAttribute implements IAttribute
{
	private final String name;
	private final double defaultValue;

	protected BaseAttribute(@Nullable IAttribute parent, String name, double defaultValue)
	{
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public String func_111108_a() { return name; }

	public double func_111110_b() { return defaultValue; }

	/** setShouldWatch (the stand-in has no client to send attributes to) */
	public BaseAttribute func_111112_a(boolean watch)
	{
		return this;
	}

	@Override
	public int hashCode() { return name.hashCode(); }

	@Override
	public boolean equals(Object o) { return o instanceof IAttribute && name.equals(((IAttribute) o).func_111108_a()); }
}
