/*
 * Ticking passive that recharges used dashes, keeping its counters in a DashData linked under
 * EPassive.DASH. data() builds fresh state and data(nbt) rebuilds it from NBT. tick reads that
 * object from the passive data's linked map and advances the recharge. allows() reports
 * DOUBLE_DASH as the passive this one opens up.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities.Dash;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Passives.IHasLinkedData;
import com.dorlaro.shadowlegacy.Passives.TickingPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.event.TickEvent;

public class Dash extends TickingPassive implements IHasLinkedData<DashData>
{
	/**
	 * Shared by every Dash instance, filled once by the static block, and returned by reference
	 * from allows().
	 */
	private static List<EPassive> unlocks = new LinkedList<>();
	static
	{
		unlocks.add(EPassive.DOUBLE_DASH);
	}
	
	public Dash()
	{
		super("dash");
	}
	
	@Override
	public DashData data() {
		return new DashData();
	}

	@Override
	public DashData data(CompoundNBT nbt) {
		return new DashData(nbt);
	}
	
	@Override
	public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData savedData, boolean second) 
	{
		DashData dashData = (DashData) data.linkedData.get(EPassive.DASH);
		if(dashData.dash > 0)
		{
			// Recharge one used dash each time the charge reaches maxCharge.
			if(dashData.charge <= dashData.maxCharge)
			{
				// Trace with maxCharge 40: charge 39 becomes 40, so one dash is restored and
				// charge drops back to 0.
				dashData.charge++;
				if(dashData.charge >= dashData.maxCharge)
				{
					dashData.dash--;
					dashData.charge -= dashData.maxCharge;
				}
			}
			// True means a dash was in use at the start of this tick, even if this tick restored
			// it.
			return true;
		}
		return false;
	}

	@Override
	public List<EPassive> allows() {
		return unlocks;
	}
}
