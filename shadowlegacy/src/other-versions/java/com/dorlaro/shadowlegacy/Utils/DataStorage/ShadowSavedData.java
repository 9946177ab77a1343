/*
 * World saved data holding one per-id collection, built through the subclass's createCollection
 * while the instance is constructed. Loading and saving hand the compound under the "data" key to
 * that collection.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.storage.WorldSavedData;

public abstract class ShadowSavedData<T extends DataCollection> extends WorldSavedData {
	
	//the collection of per-player data stored by this saved data
	public T data = createCollection(this);

	public ShadowSavedData(String name) {
		super(name);
	}
	
	public void func_76184_a(CompoundNBT nbt) {
		data.deserialize(nbt.func_74775_l("data"));
	}
	
	public CompoundNBT func_189551_b(CompoundNBT compound) {
		
		compound.func_218657_a("data", data.serialize());
		return compound;
	}
	
	public abstract T createCollection(ShadowSavedData store);
	
	

}
