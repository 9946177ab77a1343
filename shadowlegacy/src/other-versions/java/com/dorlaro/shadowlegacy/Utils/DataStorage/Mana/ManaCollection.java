/*
 * Gives the generic collection its mana factories: new records start from ManaData's defaults,
 * stored ones are rebuilt from NBT, and syncs go out under handle id 0.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage.Mana;

import com.dorlaro.shadowlegacy.Utils.DataStorage.DataCollection;
import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowSavedData;

import net.minecraft.nbt.CompoundNBT;

public class ManaCollection extends DataCollection<ManaData> {

	public ManaCollection(ShadowSavedData store) {
		super(store);
	}

	@Override
	public ManaData createData(CompoundNBT nbt) {
		return new ManaData(nbt);
	}
	
	@Override
	public ManaData createData() {
		return new ManaData();
	}

	@Override
	public int handleID() {
		return 0;
	}
	
}
