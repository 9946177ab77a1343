/*
 * Behaves like the staff but is usable whatever the other hand holds, and reports isStaff false,
 * which bars channeling and the sweep.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Items.EItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public class WandItem extends StaffItem{
    public WandItem(EItems item){
        super(item);
    }

    public boolean canUse(EntityPlayer player, EnumHand hand){
        return true;
    }

    @Override
    public boolean isStaff(){
        return false;
    }

}
