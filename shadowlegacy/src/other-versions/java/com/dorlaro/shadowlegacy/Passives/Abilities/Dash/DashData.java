/*
 * Per-player dash state: dashCount, set to 1 or 2 by DoubleDash; dash, the number of used dashes
 * that Dash's tick restores; and charge, which counts up toward maxCharge. serialize and
 * deserialize write and read all four ints under short keys.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities.Dash;

import com.dorlaro.shadowlegacy.Passives.Abilities.IHasHudInteraction;
import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowData;

import net.minecraft.nbt.CompoundNBT;

public class DashData extends ShadowData implements IHasHudInteraction
{
	public int dashCount;
	public int dash;
	public int maxCharge;
	public int charge;
	
	/**
	 * Defaults: one dash allowed, none used, and 40 charge steps per restored dash.
	 */
	public DashData()
	{
		dashCount = 1;
		dash = 0;
		maxCharge = 40;
		charge = 0;
	}
	
	/**
	 * Nothing is assigned here, so any field the ShadowData constructor does not set stays 0.
	 */
	public DashData(CompoundNBT nbt) {
		super(nbt);
	}

	@Override
	public CompoundNBT serialize() 
	{
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74768_a("dc", dashCount);
		nbt.func_74768_a("d", dash);
		nbt.func_74768_a("c", charge);
		nbt.func_74768_a("mc", maxCharge);
		return nbt;
	}

	@Override
	public void deserialize(CompoundNBT nbt) 
	{
		dashCount = nbt.func_74762_e("dc");
		dash = nbt.func_74762_e("d");
		charge = nbt.func_74762_e("c");
		maxCharge = nbt.func_74762_e("mc");
	}
	
	@Override
	public void updateHud() 
	{
	}

}
