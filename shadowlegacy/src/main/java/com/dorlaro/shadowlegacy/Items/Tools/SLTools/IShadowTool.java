/*
 * Gives each implementing tool its tint: layer 0 takes ShadowToolTypes.colors at the tool's
 * material index, and every other layer is white.
 */
package com.dorlaro.shadowlegacy.Items.Tools.SLTools;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;
import com.dorlaro.shadowlegacy.Items.Tools.ShadowToolTypes;

import net.minecraft.item.ItemStack;

public interface IShadowTool extends IShadowColouredItem {
	
	public int getMatIndex();
	
	@Override
	default public int colorMultiplier(ItemStack stack, int tintIndex) {
		if (tintIndex == 0) return ShadowToolTypes.colors[this.getMatIndex()];
		return CommonColour.WHITE;
	}

}
