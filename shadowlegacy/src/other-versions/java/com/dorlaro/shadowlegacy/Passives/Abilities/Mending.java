/*
 * Ticking passive that slowly repairs the player's items. On ticks where tenth is set, it walks
 * the stacks returned by func_184209_aF and lowers the func_77952_i value by one on each
 * non-empty, repairable stack.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.TickingPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;

public class Mending extends TickingPassive {
    public Mending() {
        super("mending");
    }

    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String ID, PassiveData data, PassiveSavedData savedData, boolean tenth) {
        if(tenth) {
            for(ItemStack i : player.func_184209_aF()) {
                if (!i.func_190926_b()) {
                    if(i.isRepairable()) {
                        // This guard keeps the value from going below zero, so a stack already at
                        // 0 is left as it is.
                        if(i.func_77952_i() > 0) {
                            i.func_196085_b(i.func_77952_i() - 1);
                        }
                    }
                }
            }
        }
        return false;
    }
}
