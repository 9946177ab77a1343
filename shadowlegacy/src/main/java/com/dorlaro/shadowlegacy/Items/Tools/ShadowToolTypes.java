/*
 * Defines the mod's tool materials together with a colour and a name key for each one. The three
 * arrays are parallel: index i in each describes the same material.
 */
package com.dorlaro.shadowlegacy.Items.Tools;

import com.dorlaro.shadowlegacy.Utils.CommonValues;

import java.awt.Color;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class ShadowToolTypes {

    public static Item.ToolMaterial[] toolMaterials;

    public static int[] colors;

    public static final String[] materialNames = new String[] {"material.mana"};

    static {
        // Arguments are name, harvest level, durability 1500, efficiency 13.0, damage 6.0 and
        // enchantability 24.
        toolMaterials = new Item.ToolMaterial[] {
            EnumHelper.addToolMaterial("mana",
                    CommonValues.MININGLEVEL.MAGMITE, 1500, 13.0F, 6.0F, 24)
        };

        // getRGB packs alpha into the top byte, so this colour is fully opaque.
        colors = new int[] {
            new Color(0, 121, 255).getRGB()
        };
    }
}
