/*
 * Passive that adds a flat +3.5 ADDITION modifier to PlayerEntity.REACH_DISTANCE while active.
 * onActivate and onDeactivate each run the base hook first, then add or remove the shared static
 * modifier. Removal goes by the fixed id, so one modifier instance serves every player and each
 * activation needs a matching deactivation.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.Passive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;

public class Reach extends Passive {
    /**
     * This id differs from the Flurry and FuryFist ids only in its fourth group, which keeps
     * removal by id from touching their modifiers.
     */
    private static final UUID modifier_id = UUID.fromString("f74b72b5-0000-0000-0002-c277a562f835");
    private static final String modifier_name = "sl_reach";
    private static final AttributeModifier modifier = new AttributeModifier(modifier_id, modifier_name, 3.5D, AttributeModifier.Operation.ADDITION).func_111168_a(true);

    public Reach() {
        super("reach");
    }

    @Override
    public void onActivate(PassiveSavedData data, PassiveData pData, PlayerEntity player) {
        super.onActivate(data, pData, player);
        player.func_110140_aT().func_111151_a(PlayerEntity.REACH_DISTANCE).func_111121_a(modifier);
    }

    @Override
    public void onDeactivate(PassiveSavedData data, PassiveData pData, PlayerEntity player) {
        super.onDeactivate(data, pData, player);
        player.func_110140_aT().func_111151_a(PlayerEntity.REACH_DISTANCE).func_188479_b(modifier_id);
    }
}
