/*
 * Base class for the mod's items. Its constructor sets the name and tab, derives the registry name
 * "shadowlegacy:" plus func_77658_a() minus its first five characters, and records the item in
 * EItems.items and ShadowLegacy.instance.itemToReg.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;

import net.minecraft.item.Item;

public class BasicItem extends Item implements IShadowItem {

	public BasicItem(EItems item) {
		super();
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);
		this.setRegistryName("shadowlegacy:"+this.func_77658_a().substring(5));
		EItems.items.put(item, this);
		ShadowLegacy.instance.itemToReg.add(this);
	}
	
	public BasicItem setMaxStackSize(int maxStackSize) {
		super.func_77625_d(maxStackSize);
		return this;
	}

	/**
	 * Reaches super.func_77625_d through setMaxStackSize. The call to super skips this override,
	 * so it does not loop.
	 */
	@Override
	public Item func_77625_d(int i) {
		return this.setMaxStackSize(i);
	}

}
