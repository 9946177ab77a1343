/*
 * Colour constants, kept either as packed ARGB ints or as 0-1 float triples. Also converts dye
 * indices and packed RGB values into those forms.
 */
package com.dorlaro.shadowlegacy.Utils.Helpers;

import java.awt.Color;

import net.minecraft.item.DyeColor;

public class ColorHelper {
    public static final int BLACK = new Color(48, 48, 48).getRGB();
    public static final int COLOURLESS = new Color(0, 0, 0, 0).getRGB();
    public static final int WHITE = Color.WHITE.getRGB();

    public static final float manaColour[] = {0, .784f, 1};
    public static final float corruptColour[] = {1, 0, .863f};
    public static final float primalColour[] = {0, 1, 1};

    public static final int buttonHover1 = Color.YELLOW.getRGB(), buttonHover2 = Color.ORANGE.getRGB();

    public static final int[] ELEMENTALCOLOURS = {Color.GRAY.getRGB(), new Color(40, 40, 180).getRGB(), new Color(220, 110, 0).getRGB(),
        new Color(180, 40, 40).getRGB(), new Color(210, 210, 0).getRGB(), WHITE, BLACK, Color.CYAN.getRGB()};

    public static int colorMultiplier(int v){
        // -1 gives fully transparent and 15 gives the dark grey BLACK instead of the dye's own
        // value. Any other index reads DyeColor.values(), so a value outside its range throws.
        switch(v) {
            case -1:
                return COLOURLESS;
            case 15:
                return BLACK;
            default:
                return DyeColor.values()[v].getColorValue();
        }
    }

    public static float[] rgbTo3f(int rgb){
        // Alpha is dropped, and each channel is scaled to 0-1; 0xFF8000 gives {1, about 0.502, 0}.
        Color c = new Color(rgb);
        float[] color = new float[3];
        color[0] = c.getRed();
        color[1] = c.getGreen();
        color[2] = c.getBlue();

        color[0] /= 255f;
        color[1] /= 255f;
        color[2] /= 255f;
        return color;
    }
}
