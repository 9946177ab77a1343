/*
 * Passive subclass whose canTick reports true. Its tick takes the player tick event, the player, a
 * key, both data objects and an ifsecond flag, and returns false unless a subclass overrides it.
 */
package com.dorlaro.shadowlegacy.Passives;

import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;

public abstract class TickingPassive extends Passive
{
  public TickingPassive(String name)
  {
    super(name);
  }

  @Override
  public boolean canTick()
  {
    return true;
  }

  public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String key, PassiveData passiveData, PassiveSavedData passiveSavedData, boolean ifsecond)
  {
    return false;
  }
}
