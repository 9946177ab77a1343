package com.dorlaro.shadowlegacy.Utils.Potions;

import java.awt.Color;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectType;

public class PurifyEffect extends ShadowEffect
{
    public PurifyEffect()
    {
        super("purify", EffectType.BENEFICIAL, Color.WHITE.getRGB());
    }

    /**
     * Performs the effect of the status effect at the living-entity level after it is applied.
     */
    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) { }

    /**
     * Returns true for every duration and amplifier, while func_76394_a does nothing here.
     */
    public boolean func_76397_a(int duration, int amplifier)
    {
        return true;
    }
}
