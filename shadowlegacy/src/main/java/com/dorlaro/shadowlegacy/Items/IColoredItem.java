/*
 * Lets an item report a tint color for a given stack and render layer.
 */
package com.dorlaro.shadowlegacy.Items;

import net.minecraft.item.ItemStack;

public interface IColoredItem {

	public int getColor(ItemStack stack, int layer);
	
}
