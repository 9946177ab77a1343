/*
 * Defines how a player's objective values are kept as a list of integers and converted to and from
 * NBT, with one integer key "obj"+index per slot. Storage and client sync are left to
 * implementations.
 */
package com.dorlaro.shadowlegacy.Utils.Objectives;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public interface IObjective {

    List<Integer> getObjectives();

    void setObjectives(List<Integer> objectives);

    /**
     *
     * readNBT reads from nbt
     *
     * @param   nbt   the asked nbt tag
     */
    default void readNBT(NBTTagCompound nbt){
        List<Integer> objs = new ArrayList<>();
        // Always yields exactly one entry per EObjective constant. Absent keys become 0, and keys
        // beyond that count are ignored.
        for (int i = 0; i < EObjective.values().length; i++){
            if(!nbt.func_74764_b("obj" + i)){
                objs.add(0);
            } else objs.add(nbt.func_74762_e("obj" + i));
        }
        setObjectives(objs);
    }

    /**
     *
     * writeNBT writes NBT data together
     *
     * @return the NBT tag
     */
    default NBTTagCompound writeNBT(){
        NBTTagCompound tag = new NBTTagCompound();

        List<Integer> objs = getObjectives();
        // Writes one key per list entry, so [3,0] becomes obj0=3 and obj1=0. The list size, not
        // the constant count, sets how many keys are written.
        int max = objs.size();
        for(int i = 0; i < max; i++)
            tag.func_74768_a("obj" + i, objs.get(i));

        return tag;
    }

    void updateClient(MinecraftServer server, String uuid);


}
