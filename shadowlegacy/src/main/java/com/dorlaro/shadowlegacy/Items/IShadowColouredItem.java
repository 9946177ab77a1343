/*
 * Lets an item implement only colorMultiplier and have it serve as IColoredItem's getColor, with
 * the tint layer passed through unchanged.
 */
package com.dorlaro.shadowlegacy.Items;

import net.minecraft.item.ItemStack;

public interface IShadowColouredItem extends IColoredItem {

	public int colorMultiplier(ItemStack stack, int tintIndex);

	@Override
	default public int getColor(ItemStack stack, int layer) {
		return colorMultiplier(stack, layer);
	}

}
