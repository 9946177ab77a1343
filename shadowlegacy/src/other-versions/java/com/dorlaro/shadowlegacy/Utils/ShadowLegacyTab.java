/*
 * Creative tab whose icon is the public stack field, null until assigned.
 */
package com.dorlaro.shadowlegacy.Utils;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ShadowLegacyTab extends ItemGroup {

	public ItemStack stack;
	
	public ShadowLegacyTab(String name) {
		super(name);
	}
	
	@Override
	public ItemStack func_78016_d() {
		return stack;
	}

}
