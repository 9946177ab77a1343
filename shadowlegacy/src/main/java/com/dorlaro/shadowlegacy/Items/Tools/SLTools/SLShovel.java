/*
 * A shovel whose material, layer-0 tint and name prefix are all looked up at the same
 * ShadowToolTypes index.
 */
package com.dorlaro.shadowlegacy.Items.Tools.SLTools;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.Tools.ShadowShovel;
import com.dorlaro.shadowlegacy.Items.Tools.ShadowToolTypes;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

public class SLShovel extends ShadowShovel implements IShadowTool {
	
	private int matIndex = 0;
	
	public SLShovel(EItems item, int matIndex) {
		super(item, ShadowToolTypes.toolMaterials[matIndex]);
		// The index is stored after super so that getMatIndex and the name override can use it,
		// and it must be valid for toolMaterials, colors and materialNames.
		this.matIndex = matIndex;
	}

	@Override
	public int getMatIndex() {
		return matIndex;
	}
	
	@Override
	public String func_77653_i(ItemStack stack) {
		// The result is the localized material key, then a space, then the superclass's string.
		return I18n.func_74838_a(ShadowToolTypes.materialNames[matIndex]) + " " + super.func_77653_i(stack);
	}

}
