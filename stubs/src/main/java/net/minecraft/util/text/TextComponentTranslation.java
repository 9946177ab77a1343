// Stand-in for Minecraft's TextComponentTranslation so that the mod runs without Minecraft.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase
{
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	@Override
	public String func_150261_e()
	{
		Object[] plain = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			plain[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).func_150260_c() : args[i];
		return I18n.func_74837_a(key, plain);
	}

	@Override
	public ITextComponent func_150259_f()
	{
		// The arguments are cloned shallowly, so component arguments stay shared with the copy,
		// unlike Minecraft, which copies each one.
		TextComponentTranslation copy = new TextComponentTranslation(key, args.clone());
		copySiblingsTo(copy);
		return copy;
	}
}
