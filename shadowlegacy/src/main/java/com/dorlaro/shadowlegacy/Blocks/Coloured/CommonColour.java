/*
 * Shared colour property and packed RGB constants for block and item tints, plus the lookup from a
 * colour index to its tint.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import java.awt.Color;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.item.EnumDyeColor;

public class CommonColour {

	// in dye order (0 white ... 15 black)
	public static final PropertyInteger COLOUR = PropertyInteger.func_177719_a("colour", 0, 15);

	public static final int BLACK = new Color(48, 48, 48).getRGB();
	public static final int COLOURLESS = new Color(0, 0, 0, 0).getRGB();
	public static final int WHITE = Color.WHITE.getRGB();

	public static final int RUNE_CRYSTAL_BASIC = new Color(110, 110, 130).getRGB();
	public static final int RUNE_CRYSTAL_ADVANCED = new Color(120, 50, 180).getRGB();
	public static final int RUNE_CRYSTAL_SELECT_BASIC = new Color(210, 210, 240).getRGB();
	public static final int RUNE_CRYSTAL_SELECT_ADVANCED = new Color(220, 140, 255).getRGB();

	/**
	 * Eight entries, one for each CrystalBlock element index 0-7.
	 */
	public static final int[] ELEMENTALCOLOURS = {Color.GRAY.getRGB(), new Color(40, 40, 180).getRGB(), new Color(220, 110, 0).getRGB(),
		new Color(180, 40, 40).getRGB(), new Color(210, 210, 0).getRGB(), WHITE, BLACK, Color.CYAN.getRGB()};

	// -1 is colourless, 15 a soft black
	public static int colorMultiplier(int v) {
		// Any value other than -1 and 15 indexes EnumDyeColor.values(), which has 16 entries, so
		// values below -1 or above 15 throw ArrayIndexOutOfBoundsException. Example: 14 gives that
		// dye's func_193350_e value, while 15 gives (48, 48, 48).
		switch(v) {
			case -1:
				return COLOURLESS;
			case 15:
				return BLACK;
			default:
				return EnumDyeColor.values()[v].func_193350_e();
		}
	}
}
