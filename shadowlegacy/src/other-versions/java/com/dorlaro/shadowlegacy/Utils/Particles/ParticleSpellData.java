/*
 * Particle type registered under the fixed spell particle name; the caller chooses whether it
 * always shows.
 */
package com.dorlaro.shadowlegacy.Utils.Particles;

import net.minecraft.particles.BasicParticleType;

public class ParticleSpellData extends BasicParticleType
{
    public ParticleSpellData(boolean alwaysShow)
    {
        super(alwaysShow);
        this.setRegistryName("shadowlegacy:spell_particle");
    }
}
