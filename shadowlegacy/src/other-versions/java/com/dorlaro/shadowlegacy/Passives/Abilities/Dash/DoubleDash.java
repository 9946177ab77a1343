/*
 * Passive that raises the dash allowance to two while active and sets it back to one when
 * deactivated. Both hooks take the DashData stored under EPassive.DASH and change dashCount. They
 * then call func_76185_a on the saved data and markDataForSync for the player. The player is cast
 * to ServerPlayerEntity, so the hooks expect a server-side player.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities.Dash;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Passives.Passive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class DoubleDash extends Passive
{
	public DoubleDash()
	{
		super("double_dash");
	}
	
	@Override
	public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) 
	{
		DashData dd = (DashData) passiveData.getData(EPassive.DASH);
		dd.dashCount = 2;
		passiveSavedData.func_76185_a();
		passiveSavedData.markDataForSync((ServerPlayerEntity) player, EPassive.DASH);
	}

	@Override
	public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) 
	{
		DashData dd = (DashData) passiveData.getData(EPassive.DASH);
		dd.dashCount = 1;
		passiveSavedData.func_76185_a();
		passiveSavedData.markDataForSync((ServerPlayerEntity) player, EPassive.DASH);
	}

	@Override
	public boolean canEnable(PassiveData data) {
		// Allowed only when the state recorded for EPassive.DASH is exactly 2.
		return (data.getState(EPassive.DASH) == 2);
	}

}
