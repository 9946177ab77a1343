/*
 * Defines a spell that hurts one living target with void damage attributed to the caster, scaled
 * by potency, and reports that it needs an entity target.
 */
package com.dorlaro.shadowlegacy.Spells.Types;

import com.dorlaro.shadowlegacy.Spells.Spell;
import com.dorlaro.shadowlegacy.Utils.Damage.DamageSourceElemental;

import java.awt.Color;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;

public class VoidDamageSpell extends Spell {

    public VoidDamageSpell()
    {
        super("void_damage", 2, 11, new Color(255, 20, 255), 1, 0);
    }

    @Override
    public boolean cast(PlayerEntity caster, Object target, Direction dir, int potency) {
        if(target instanceof LivingEntity)
        {
            LivingEntity e = (LivingEntity) target;
            // Amount is 5 plus 5 per potency level, so potency 0 gives 5 and potency 2 gives 15;
            // non-living targets are ignored.
            e.func_70097_a(DamageSourceElemental.VOIDDAMAGE.from(caster), 5 + (potency * 5));
        }
        return false;
    }

    @Override
    public boolean requiresEntity() {
        return true;
    }
}
