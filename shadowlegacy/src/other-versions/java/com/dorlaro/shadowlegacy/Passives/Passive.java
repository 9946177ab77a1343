/*
 * Base class for passive abilities, plus a static registry of them. Each construction takes the
 * next number from cIndex as index and appends the instance to passives, so index matches list
 * position while nothing else edits the list. getPassive looks up by EPassive ordinal. By default
 * a passive does not tick, can always be enabled, does nothing on activation or deactivation, and
 * returns null from allows.
 */
package com.dorlaro.shadowlegacy.Passives;

import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Passive
{
  public static List<Passive> passives = new ArrayList<>();
  private static int cIndex = 0;
  public final String name;
  public final int index;

  public Passive(String name)
  {
    this.name = name;
    this.index = cIndex;
    cIndex++;

    passives.add(this);
  }

  public static Passive getPassive(EPassive passive)
  {
    return passives.get(passive.ordinal());
  }

  public boolean canTick()
  {
    return false;
  }

  public boolean canEnable(PassiveData data)
  {
    return true;
  }

  public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player)
  {
  }

  public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player)
  {
  }

  public List<EPassive> allows()
  {
    return null;
  }
}
