/*
 * Maps string ids to data records for one saved-data store, creating a record on first lookup and
 * telling the store of each put. The map round-trips through NBT as numbered pairs, and a player's
 * record is sent to that player under the subclass's handle id.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage;

import com.dorlaro.shadowlegacy.Utils.Helpers.NetworkHelper;

import java.util.HashMap;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public abstract class DataCollection<T extends ShadowData> {

	private ShadowSavedData storage;
	private HashMap<String,T> data = new HashMap<String,T>();

	public DataCollection(ShadowSavedData store) {
		this.storage = store;
	}
	
	public CompoundNBT serialize() {
		CompoundNBT nbt = new CompoundNBT();
		int i = 0;
		// For two entries this writes id0, 0, id1, 1: each key string beside its record's
		// compound.
		for(String s : data.keySet()) {
			nbt.func_74778_a("id"+i, s);
			nbt.func_218657_a(""+i, data.get(s).serialize());
			i++;
		}
		return nbt;
	}
	
	public void deserialize(CompoundNBT nbt) {
		int i = 0;
		// Stops at the first missing index, so it relies on the unbroken numbering that serialize
		// produces.
		while(nbt.func_74764_b(""+i)) {
			this.data.put(nbt.func_74779_i("id"+i), this.createData(nbt.func_74775_l(""+i)));
			i++;
		}
	}

	public abstract T createData();
	
	public abstract T createData(CompoundNBT nbt);
	
	public abstract int handleID();

	public void syncToClient(ServerPlayerEntity player) {
		NetworkHelper.syncDataToPlayer(player, this.handleID(), this.get(player.func_110124_au().toString()));
		
	}
	
	public T get(String id) {
		T toReturn = data.get(id);
		
		if(toReturn==null) {
			toReturn = this.createData();
			this.put(id, toReturn);
		}
		
		return toReturn;
	}
	
	public void put(String id, T data) {
		this.data.put(id, data);
		this.storage.func_76185_a();
	}
}
