/*
 * Holds one player's passive states and each passive's linked ShadowData, and converts both to and
 * from a flat CompoundNBT. Both maps are keyed by the passive's ordinal, so ordinal 4 is stored
 * under "4" for its state and "data4" for its linked data. setState creates linked data for new
 * entries, and deserialize rebuilds it through IHasLinkedData.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage.Passives;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Passives.IHasLinkedData;
import com.dorlaro.shadowlegacy.Passives.Passive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;

public class PassiveData extends ShadowData {
    public Map<EPassive, Integer> states;
    public Map<EPassive, ShadowData> linkedData;

    /**
     * Counter advanced by PassiveSavedData.tick and wrapped every 20 calls; serialize never writes
     * it.
     */
    public int ticker = 0;

    public PassiveData(){
        this.states = new HashMap<>();
        this.linkedData = new HashMap<>();
    }

    public PassiveData(CompoundNBT nbt){
        super(nbt);
    }

    @Override
    public CompoundNBT serialize(){
        CompoundNBT nbt = new CompoundNBT();

        for(EPassive p : this.states.keySet()){
            nbt.func_74768_a(""+p.ordinal(), this.states.get(p));
        }
        for(EPassive p : this.linkedData.keySet()){
            nbt.func_218657_a("data"+p.ordinal(), this.linkedData.get(p).serialize());
        }

        return nbt;
    }

    @Override
    public void deserialize(CompoundNBT nbt){
        this.states = new HashMap<>();
        this.linkedData = new HashMap<>();

        // Walks every EPassive, so stored keys for ordinals outside the enum are ignored; linked
        // data is read only when that passive's state key is also present.
        for(EPassive p : EPassive.values()){
            String key = ""+p.ordinal();
            String key2 = "data"+p.ordinal();
            if(nbt.func_74764_b(key)){
                this.states.put(p, nbt.func_74762_e(key));
                if(nbt.func_74764_b(key2)){
                    if (this.linkedData.containsKey(p)) this.linkedData.get(p).deserialize(nbt.func_74775_l(key2));
                    else this.linkedData.put(p, ((IHasLinkedData)p.getPassive()).data(nbt.func_74775_l(key2)));
                }
            }
        }
    }

    public int getState(EPassive passive){
        if(this.states.containsKey(passive)){
            return this.states.get(passive);
        }

        // Passives that were never set read as state 1, so has() is false for them.
        return 1;
    }

    public boolean has(EPassive passive){
        return this.getState(passive) == 2;
    }

    public void setState(EPassive passive, int val){
        // Only the first state assigned to a passive creates its linked data; later calls,
        // including deActivate's switch to 1, keep the existing object.
        if(!this.states.containsKey(passive)){
            Passive p = passive.getPassive();
            if(p instanceof IHasLinkedData){
                this.linkedData.put(passive, ((IHasLinkedData) p).data());
            }
        }
        this.states.put(passive, val);
    }

    public ShadowData getData(EPassive passive){
        return this.linkedData.get(passive);
    }
}
