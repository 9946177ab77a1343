// Stand-in for Minecraft's BaseAttribute so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public abstract class BaseAttribute implements IAttribute
{
	private final IAttribute parent;
	private final String name;
	private final double defaultValue;
	private boolean shouldWatch;

	protected BaseAttribute(@Nullable IAttribute parent, String name, double defaultValue)
	{
		this.parent = parent;
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public String func_111108_a() { return name; }

	public double func_111110_b() { return defaultValue; }

	public boolean func_111111_c() { return shouldWatch; }

	/** setShouldWatch */
	public BaseAttribute func_111112_a(boolean watch)
	{
		this.shouldWatch = watch;
		return this;
	}

	@Nullable
	public IAttribute func_180372_d() { return parent; }

	@Override
	public int hashCode() { return name.hashCode(); }

	@Override
	public boolean equals(Object o) { return o instanceof IAttribute && name.equals(((IAttribute) o).func_111108_a()); }
}
