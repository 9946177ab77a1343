/*
 * Holds one flag, hasJumped, for the double-jump passive and saves it to NBT under the key "hj".
 * The no-arg constructor leaves it false.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities.DoubleJump;

import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowData;

import net.minecraft.nbt.CompoundNBT;

public class DoubleJumpData extends ShadowData
{
	public boolean hasJumped = false;
	
	public DoubleJumpData() {}
	
	public DoubleJumpData(CompoundNBT nbt) {
		super(nbt);
	}

	@Override
	public void deserialize(CompoundNBT nbt) {
		hasJumped = nbt.func_74767_n("hj");
	}

	@Override
	public CompoundNBT serialize(){
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74757_a("hj", hasJumped);
		return nbt;
	}
}
