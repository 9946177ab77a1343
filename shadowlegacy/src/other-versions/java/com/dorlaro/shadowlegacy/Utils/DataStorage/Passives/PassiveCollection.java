/*
 * Keeps one PassiveData per player inside a ShadowSavedData, builds entries either empty or from
 * NBT through the createData overrides, and sends one passive's state and linked data to that
 * player's client.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage.Passives;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.DataCollection;
import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowSavedData;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.NetworkHelper;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public class PassiveCollection extends DataCollection<PassiveData> {

    public PassiveCollection(ShadowSavedData store) {
        super(store);
    }

    @Override
    public PassiveData createData(CompoundNBT nbt) {
        return new PassiveData(nbt);
    }

    @Override
    public PassiveData createData() {
        return new PassiveData();
    }

    @Override
    public int handleID() {
        return 1;
    }

    public void syncToClient(ServerPlayerEntity player, EPassive passive) {
        // Entries are keyed by the player's func_110124_au() string, and the passive needs entries
        // in both states and linkedData; the ordinal, the state and the linked NBT as text are
        // flattened and sent on "2".
        PassiveData data = this.get(player.func_110124_au().toString());
        NetworkHelper.dataToPlayer(player, "2", ModHelper.flatten(passive.ordinal(), data.states.get(passive), data.linkedData.get(passive).serialize().toString()));
    }
}
