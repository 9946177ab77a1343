// Stand-in for Minecraft's TextComponentString so that the mod runs without Minecraft.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase
{
	private final String text;

	public TextComponentString(String text)
	{
		this.text = text;
	}

	@Override
	public String func_150261_e() { return text; }

	@Override
	public ITextComponent func_150259_f()
	{
		TextComponentString copy = new TextComponentString(text);
		copySiblingsTo(copy);
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		// Unlike Minecraft, whose equals also compares style, this checks only text and
		// field_150264_a.
		return o instanceof TextComponentString && ((TextComponentString) o).text.equals(text) && ((TextComponentString) o).field_150264_a.equals(field_150264_a);
	}

	@Override
	public int hashCode() { return text.hashCode(); }
}
