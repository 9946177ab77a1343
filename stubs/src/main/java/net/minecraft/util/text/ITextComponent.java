// Stand-in for Minecraft's ITextComponent so that the mod runs without Minecraft.
package net.minecraft.util.text;

public interface ITextComponent extends Iterable<ITextComponent>
{
	/** getUnformattedComponentText: this component's own text */
	String func_150261_e();

	/** getUnformattedText: own text plus siblings */
	String func_150260_c();

	/** getFormattedText (the stand-in keeps no styles, so it equals the plain text) */
	String func_150254_d();

	/** appendSibling */
	ITextComponent func_150257_a(ITextComponent component);

	/** createCopy */
	ITextComponent func_150259_f();
}
