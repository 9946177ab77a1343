/*
 * Ticking passive that owns a DoubleJumpData linked under EPassive.DOUBLE_JUMP, created fresh by
 * data() or from NBT by data(nbt). Its tick only ever clears the hasJumped flag and reports
 * whether it did.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities.DoubleJump;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Passives.IHasLinkedData;
import com.dorlaro.shadowlegacy.Passives.TickingPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.event.TickEvent;

public class DoubleJump extends TickingPassive implements IHasLinkedData<DoubleJumpData>
{
	public DoubleJump()
	{
		super("double_jump");
	}
	
	@Override
	public DoubleJumpData data() {
		return new DoubleJumpData();
	}

	@Override
	public DoubleJumpData data(CompoundNBT nbt) {
		return new DoubleJumpData(nbt);
	}
	
	@Override
	public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData savedData, boolean second) 
	{
		DoubleJumpData d = (DoubleJumpData) data.linkedData.get(EPassive.DOUBLE_JUMP);
		// hasJumped is never set in this file. This check clears it only on a tick where the
		// player's field_70122_E flag is true, so the flag persists until then.
		if(d.hasJumped && player.field_70122_E) 
		{
			d.hasJumped = false;
			return true;
		}
		return false;
	}

}
