// Stand-in for Minecraft's TextComponentBase so that the mod runs without Minecraft.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent
{
	protected List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();

	@Override
	public ITextComponent func_150257_a(ITextComponent component)
	{
		field_150264_a.add(component);
		return this;
	}

	@Override
	public String func_150260_c()
	{
		StringBuilder sb = new StringBuilder(func_150261_e());
		for (ITextComponent c : field_150264_a) sb.append(c.func_150260_c());
		return sb.toString();
	}

	/**
	 * Minecraft adds each part's style formatting codes here; this stub returns the plain text.
	 */
	@Override
	public String func_150254_d() { return func_150260_c(); }

	@Override
	public Iterator<ITextComponent> iterator()
	{
		List<ITextComponent> all = new ArrayList<ITextComponent>();
		all.add(this);
		for (ITextComponent c : field_150264_a) for (ITextComponent d : c) all.add(d);
		return all.iterator();
	}

	protected void copySiblingsTo(TextComponentBase copy)
	{
		for (ITextComponent c : field_150264_a) copy.func_150257_a(c.func_150259_f());
	}

	@Override
	public String toString() { return func_150260_c(); }
}
