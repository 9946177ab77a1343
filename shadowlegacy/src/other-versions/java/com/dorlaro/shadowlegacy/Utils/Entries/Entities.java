/*
 * Exposes the spell projectile entity type, which Forge fills in through @ObjectHolder once
 * Registries registers a type under the SPELL_PROJECTILE name.
 */
package com.dorlaro.shadowlegacy.Utils.Entries;

import com.dorlaro.shadowlegacy.Utils.Entities.SpellProjectile;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ObjectHolder;

public class Entities {

    public static final String SPELL_PROJECTILE = "shadowlegacy:spell_projectile";
    @ObjectHolder(value = "shadowlegacy:spell_projectile")
    public static EntityType<SpellProjectile> SPELL_PROJECTILE_ENTITY;

}
