/*
 * Base for NBT-backed records; its NBT constructor fills a record by calling the subclass's
 * deserialize.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage;

import net.minecraft.nbt.CompoundNBT;

public abstract class ShadowData {
	
	public ShadowData() {
	}
	
	public ShadowData(CompoundNBT nbt) {
		deserialize(nbt);
	}
	
	public abstract CompoundNBT serialize();
	public abstract void deserialize(CompoundNBT nbt);

}
