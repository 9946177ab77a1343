/*
 * Harmful cyan effect that scales an attribute by 0.85 and deals 2 ice damage on the ticks picked
 * by func_76397_a. Unlike the frostbite effect, this damage has no threshold check.
 */
package com.dorlaro.shadowlegacy.Utils.Potions;

import com.dorlaro.shadowlegacy.Utils.Damage.DamageSourceElemental;

import java.awt.Color;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.EffectType;

public class HypothermEffect extends ShadowEffect
{
    public HypothermEffect()
    {
        super("hypotherm", EffectType.HARMFUL, Color.CYAN.getRGB());
        this.func_220304_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7DE8-4030-940F-514D1F16089F", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    /**
     * Performs the effect of the status effect at the living-entity level after it is applied.
     */
    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
    {
        float damage = 2;
        // Damage is applied with no check on the target's remaining value first.
        entityLivingBaseIn.func_70097_a(DamageSourceElemental.ICEDAMAGE, damage);
    }

    public boolean func_76397_a(int duration, int amplifier)
    {
        // Same interval as frostbite: amplifier 0 fires every 25 ticks, 2 every 6, and 5 or more
        // every tick.
        int i = 25 >> amplifier;

        if (i > 0)
        {
            return duration % i == 0;
        }
        else
        {
            return true;
        }
    }
}
