/*
 * Base for the mod's effects: passes type and colour to Effect and registers under the
 * shadowlegacy namespace.
 */
package com.dorlaro.shadowlegacy.Utils.Potions;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class ShadowEffect extends Effect
{
    protected ShadowEffect(String name, EffectType typeIn, int liquidColorIn)
    {
        super(typeIn, liquidColorIn);
        this.setRegistryName("shadowlegacy", name);
    }
}
