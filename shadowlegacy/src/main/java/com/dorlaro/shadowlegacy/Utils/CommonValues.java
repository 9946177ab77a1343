/*
 * Shared constants for block setup: tool-type strings, ascending mining-level numbers, block
 * property presets and a letter lookup table. Every field is static and not final.
 */
package com.dorlaro.shadowlegacy.Utils;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class CommonValues {
    public static class TOOLTYPES {
        public static String PICKAXE = "pickaxe";
        public static String AXE = "axe";
        public static String SPADE = "shovel";
    }

    /**
     * Levels rise by one from WOOD at 0 to MAGMITE at 5, so comparing the numbers follows the
     * listed order.
     */
    public static class MININGLEVEL {
        public static int WOOD = 0;
        public static int STONE = 1;
        public static int IRON = 2;
        public static int DIAMOND = 3;
        public static int OBSIDIAN = 4;
        public static int MAGMITE = 5;
    }

    /**
     * Each preset is one shared seven-element array in a fixed order: tool type, mining level,
     * three floats, material and sound type. Across presets the first float is 0 in the INSTABREAK
     * ones, the second float is 1 in the LIGHT ones, and the third float is 10000 in the
     * BLASTRESIST ones and 100 elsewhere.
     */
    public static class BLOCKPRESETS {
        public static Object[] STANDARD_BLASTRESIST = new Object[]{TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1.0f, 0.0f,
                10000.0f, Material.field_151578_c, SoundType.field_185851_d};
        public static Object[] SPADE_BLASTRESIST = new Object[]{TOOLTYPES.SPADE, MININGLEVEL.WOOD, 1.0f, 0.0f,
                10000.0f, Material.field_151578_c, SoundType.field_185849_b};
        public static Object[] GRASS = new Object[]{TOOLTYPES.SPADE, MININGLEVEL.WOOD, 1.0f, 0.0f, 10000.0f,
                Material.field_151578_c, SoundType.field_185850_c};
        public static Object[] STANDARD_LIGHT_BLASTRESIST = new Object[]{TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1.0f,
                1.0f, 10000.0f, Material.field_151578_c, SoundType.field_185851_d};
        public static Object[] INSTABREAK_BLASTRESIST = new Object[]{TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0.0f,
                0.0f, 10000.0f, Material.field_151578_c, SoundType.field_185851_d};
        public static Object[] INSTABREAK_BLASTRESIST_LIGHT = new Object[]{TOOLTYPES.PICKAXE, MININGLEVEL.WOOD,
                0.0f, 1.0f, 10000.0f, Material.field_151578_c, SoundType.field_185851_d};
        public static Object[] STANDARD = new Object[]{TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1.0f, 0.0f, 100.0f,
                Material.field_151578_c, SoundType.field_185851_d};
        public static Object[] STANDARD_LIGHT = new Object[]{TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1.0f, 1.0f,
                100.0f, Material.field_151578_c, SoundType.field_185851_d};
        public static Object[] INSTABREAK = new Object[]{TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0.0f, 0.0f, 100.0f,
                Material.field_151578_c, SoundType.field_185851_d};
        public static Object[] INSTABREAK_LIGHT = new Object[]{TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0.0f, 1.0f,
                100.0f, Material.field_151578_c, SoundType.field_185851_d};
        /**
         * The only preset that uses the axe tool type and the field_151575_d material.
         */
        public static Object[] STANDARD_WOOD = new Object[]{TOOLTYPES.AXE, MININGLEVEL.WOOD, 1.0f, 0.0f, 100.0f,
                Material.field_151575_d, SoundType.field_185848_a};
    }

    /**
     * ALPHA[n] gives the n-th letter for n from 1 to 26, so ALPHA[3] is "c"; index 27 holds "1".
     */
    public static class CONSTANTS {
        public static String[] ALPHA = new String[]{"", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k",
                "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "1"};
    }
}
