/*
 * Ticking passive that raises a player value while active: on ticks where tenth is set, it adds 5
 * through func_70050_g whenever func_70086_ai is below the limit from func_205010_bg.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.TickingPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;

public class BreathPassive  extends TickingPassive {
    public BreathPassive() {
        super("breath");
    }

    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String ID, PassiveData data, PassiveSavedData savedData, boolean tenth) {
        // Only ticks flagged tenth do anything, so the +5 step is applied at that rate and not on
        // every tick.
        if(tenth) {
            if(player.func_70086_ai() < player.func_205010_bg()) {
                player.func_70050_g(player.func_70086_ai() + 5);
            }
        }
        return false;
    }
}
