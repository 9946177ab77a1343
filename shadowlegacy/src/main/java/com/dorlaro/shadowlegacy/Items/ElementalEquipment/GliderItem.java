/*
 * Defines an item that stacks to one and is accepted only in the chest armor slot.
 */
package com.dorlaro.shadowlegacy.Items.ElementalEquipment;

import com.dorlaro.shadowlegacy.Items.BasicItem;
import com.dorlaro.shadowlegacy.Items.EItems;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class GliderItem extends BasicItem {

	public GliderItem(EItems item) {
		super(item);
		this.setMaxStackSize(1);
	}
	
	@Override
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
        // Any other slot, including HEAD, LEGS, FEET or either hand, returns false.
        return armorType.equals(EntityEquipmentSlot.CHEST);
    }

}
