package com.dorlaro.shadowlegacy.Items;

import net.minecraft.item.ItemStack;

/**
 * An item tinted per stack and layer; {@link ItemColorizer} hands the colour to the game.
 */
public interface IShadowColouredItem extends IColoredItem {

	public int colorMultiplier(ItemStack stack, int tintIndex);

	@Override
	default public int getColor(ItemStack stack, int layer) {
		return colorMultiplier(stack, layer);
	}

}
