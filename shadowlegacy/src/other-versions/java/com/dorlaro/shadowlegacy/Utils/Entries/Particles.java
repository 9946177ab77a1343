/*
 * Holds the particle types that Forge fills in through @ObjectHolder after Registries registers a
 * ParticleType under each name; until then each field is null. Registries reads these fields when
 * it binds particle factories. If a name here differs from the one a registered particle uses,
 * that field stays null.
 */
package com.dorlaro.shadowlegacy.Utils.Entries;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.registries.ObjectHolder;

public class Particles {

    public static final String SPELL = "shadowlegacy:spell_particle";
    @ObjectHolder(value = "shadowlegacy:spell_particle")
    public static ParticleType<BasicParticleType> SPELL_PARTICLE;

    /**
     * Each PLATE_* constant pairs with a ParticlePlateData that Registries creates from the same
     * literal name, and all of them are later bound to ParticlePlate.Factory.
     */
    public static final String PLATE_HEAL = "shadowlegacy:heal_particle";
    @ObjectHolder(value = "shadowlegacy:heal_particle")
    public static ParticleType<BasicParticleType> HEAL_PARTICLE;

    public static final String PLATE_DEFENCE = "shadowlegacy:defence_particle";
    @ObjectHolder(value = "shadowlegacy:defence_particle")
    public static ParticleType<BasicParticleType> DEFENCE_PARTICLE;

    public static final String PLATE_COMBAT = "shadowlegacy:combat_particle";
    @ObjectHolder(value = "shadowlegacy:combat_particle")
    public static ParticleType<BasicParticleType> COMBAT_PARTICLE;

    public static final String PLATE_AGILITY = "shadowlegacy:agility_particle";
    @ObjectHolder(value = "shadowlegacy:agility_particle")
    public static ParticleType<BasicParticleType> AGILITY_PARTICLE;

    public static final String PLATE_PURIFY = "shadowlegacy:purify_particle";
    @ObjectHolder(value = "shadowlegacy:purify_particle")
    public static ParticleType<BasicParticleType> PURIFY_PARTICLE;

    public static final String PLATE_TELEPORT = "shadowlegacy:teleport_particle";
    @ObjectHolder(value = "shadowlegacy:teleport_particle")
    public static ParticleType<BasicParticleType> TELEPORT_PARTICLE;

    public static final String PLATE_CHANGE = "shadowlegacy:change_particle";
    @ObjectHolder(value = "shadowlegacy:change_particle")
    public static ParticleType<BasicParticleType> CHANGE_PARTICLE;

}
