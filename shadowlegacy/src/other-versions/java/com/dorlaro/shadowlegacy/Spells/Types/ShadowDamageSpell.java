/*
 * Defines a spell that hurts one living target with shadow damage attributed to the caster, scaled
 * by potency, and reports that it needs an entity target.
 */
package com.dorlaro.shadowlegacy.Spells.Types;

import com.dorlaro.shadowlegacy.Spells.Spell;
import com.dorlaro.shadowlegacy.Utils.Damage.DamageSourceElemental;

import java.awt.Color;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;

public class ShadowDamageSpell extends Spell {

    public ShadowDamageSpell()
    {
        super("shadow_damage", 1, 10, new Color(60, 0, 60), 1, 0);
    }

    @Override
    public boolean cast(PlayerEntity caster, Object target, Direction dir, int potency)
    {
        if(target instanceof LivingEntity)
        {
            LivingEntity e = (LivingEntity) target;
            // Amount is 2 plus 3 per potency level, so potency 2 gives 8; a target that is not a
            // LivingEntity is skipped and takes nothing.
            e.func_70097_a(DamageSourceElemental.SHADOWDAMAGE.from(caster), 2 + (potency * 3));
        }
        return false;
    }

    @Override
    public boolean requiresEntity()
    {
        return true;
    }
}
