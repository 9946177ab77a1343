// Stand-in for Minecraft's TextFormatting so that the mod runs without Minecraft.
package net.minecraft.util.text;

public enum TextFormatting
{
	/**
	 * Only GOLD exists here; Minecraft's enum has every colour and style code.
	 */
	GOLD('6'); // the same code the mod writes itself ("§6" in ArtifactItem's tooltip)

	private final String code;

	TextFormatting(char c)
	{
		this.code = "\u00a7" + c;
	}

	@Override
	public String toString() { return code; }
}
