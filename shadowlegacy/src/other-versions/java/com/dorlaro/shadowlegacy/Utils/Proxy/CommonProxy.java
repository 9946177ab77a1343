/*
 * Proxy base holding the particle type fields, no-op hooks for subclasses, and a mana check that
 * behaves differently on each side.
 */
package com.dorlaro.shadowlegacy.Utils.Proxy;

import com.dorlaro.shadowlegacy.Utils.ClientInit;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Mana.ManaSavedData;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpellData;
import com.dorlaro.shadowlegacy.Utils.Particles.Plate.ParticlePlateData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

public abstract class CommonProxy
{
    public ParticleSpellData spellParticleData;
    public ParticlePlateData healParticleData;
    public ParticlePlateData defenceParticleData;
    public ParticlePlateData combatParticleData;
    public ParticlePlateData agilityParticleData;
    public ParticlePlateData purifyParticleData;
    public ParticlePlateData teleportParticleData;
    public ParticlePlateData changeParticleData;

    public void init() { }

    public void handleSpellOverDraft(int mana, int corruption) { }

    /**
     * On the side where field_72995_K is set, only the cached client values are compared and
     * nothing is spent. Otherwise the world's saved mana data drains the amounts and returns its
     * result.
     */
    public boolean useMana(PlayerEntity entity, int mana, int corruption)
    {
        if(entity.func_130014_f_().field_72995_K)
        {
            // Succeeds only when both cached values meet their requested amounts.
            return ClientInit.manaData.mana >= mana && ClientInit.manaData.corruption >= corruption;
        }
        else
        {
            return ManaSavedData.get((ServerWorld) entity.func_130014_f_()).drainEnergy(entity, mana, corruption);
        }
    }
}
