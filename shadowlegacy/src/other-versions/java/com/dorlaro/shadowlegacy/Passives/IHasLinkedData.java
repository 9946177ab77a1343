/*
 * Exposes a ShadowData subtype, either directly or from a given CompoundNBT.
 */
package com.dorlaro.shadowlegacy.Passives;

import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowData;

import net.minecraft.nbt.CompoundNBT;

public interface IHasLinkedData<T extends ShadowData>
{
  T data();

  T data(CompoundNBT dataIn);
}
