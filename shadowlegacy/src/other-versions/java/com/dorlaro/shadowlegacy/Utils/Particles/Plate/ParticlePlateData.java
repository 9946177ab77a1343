package com.dorlaro.shadowlegacy.Utils.Particles.Plate;

import net.minecraft.particles.BasicParticleType;

public class ParticlePlateData extends BasicParticleType
{
    public ParticlePlateData(String name)
    {
        // Always passes true, while ParticleSpellData lets the caller choose.
        super(true);
        this.setRegistryName(name);
    }
}
