/*
 * Holds one player's mana and corruption points, the charge building toward each, and a primal
 * charge, all stored as NBT ints. A fresh record starts with a mana cap of 5 and everything else
 * at zero, so corruption cannot grow until its cap is raised.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage.Mana;

import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowData;

import net.minecraft.nbt.CompoundNBT;

public class ManaData extends ShadowData {

	public int maxMana;
	public int maxCorruption;
	public int mana;
	public int corruption;
	public int manaCharge;
	public int corruptionCharge;
	public int primalCharge;
	
	public ManaData() {
		this.maxMana = 5;
		this.maxCorruption = 0;
		this.mana = 0;
		this.corruption = 0;
		this.manaCharge = 0;
		this.corruptionCharge = 0;
		this.primalCharge = 0;
	}
	
	/**
	 * Fields are filled by ShadowData's constructor, which calls deserialize.
	 */
	public ManaData(CompoundNBT nbt) {
		super(nbt);
	}
	
	 @Override
    public CompoundNBT serialize() {
        CompoundNBT nbt = new CompoundNBT();

        nbt.func_74768_a("max_mana", this.maxMana);
        nbt.func_74768_a("mana", this.mana);
        nbt.func_74768_a("max_corruption", this.maxCorruption);
        nbt.func_74768_a("corruption", this.corruption);
        nbt.func_74768_a("charge_mana", manaCharge);
        nbt.func_74768_a("charge_corruption", corruptionCharge);
        nbt.func_74768_a("primal", primalCharge);

        return nbt;
    }

    @Override
    public void deserialize(CompoundNBT nbt) {
        // Keys here must match those written by serialize, or the values will not come back on
        // reload.
        this.maxMana = nbt.func_74762_e("max_mana");
        this.mana = nbt.func_74762_e("mana");
        this.maxCorruption = nbt.func_74762_e("max_corruption");
        this.corruption = nbt.func_74762_e("corruption");
        this.manaCharge = nbt.func_74762_e("charge_mana");
        this.corruptionCharge = nbt.func_74762_e("charge_corruption");
        this.primalCharge = nbt.func_74762_e("primal");

    }
	
	
}
