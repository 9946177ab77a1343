/*
 * Elemental damage types as DamageSource subclasses, with one shared static instance per element.
 * The constructor sets extra flags by type name. Fire is marked as fire damage. Shadow and void
 * bypass armour and are made absolute. from() makes a fresh copy carrying an attacking entity, so
 * the shared instances stay without a source. Both entity getters return that source, and death
 * messages combine the victim's name with a translated "death.attack.<type>" string.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class DamageSourceElemental extends DamageSource
{
	/**
	 * Null on the static instances; only copies made by from() hold an entity.
	 */
	public Entity source = null;
	public static DamageSourceElemental WATERDAMAGE = new DamageSourceElemental("water_damage");
	public static DamageSourceElemental ICEDAMAGE = new DamageSourceElemental("ice_damage");
	public static DamageSourceElemental EARTHDAMAGE = new DamageSourceElemental("earth_damage");
	public static DamageSourceElemental FIREDAMAGE = new DamageSourceElemental("fire_damage");
	public static DamageSourceElemental AIRDAMAGE = new DamageSourceElemental("air_damage");
	public static DamageSourceElemental LIGHTDAMAGE = new DamageSourceElemental("light_damage");
	public static DamageSourceElemental DARKDAMAGE = new DamageSourceElemental("dark_damage");
	public static DamageSourceElemental SHADOWDAMAGE = new DamageSourceElemental("shadow_damage");
	public static DamageSourceElemental VOIDDAMAGE = new DamageSourceElemental("void_damage");

	public DamageSourceElemental(String damageTypeIn)
	{
		super(damageTypeIn);
		
		if(this.field_76373_n.equals("fire_damage"))
			this.func_76361_j();
		else if(this.field_76373_n.equals("shadow_damage") || this.field_76373_n.equals("void_damage"))
		{
			this.func_76348_h();
			this.func_151518_m();
		}
	}

	@Override
	@Nullable
	public Entity func_76346_g()
	{
		return source;
	}

	public Entity getSource()
	{
		return source;
	}

	@Nullable
    public Entity func_76364_f()
    {
        return this.source;
    }

	/**
	 * Builds a new instance from the type name so the constructor reapplies the same flags. If
	 * construction throws, the shared instance is returned, with no source attached.
	 */
	public DamageSourceElemental from(Entity entity)
	{
		try
		{
			DamageSourceElemental d = new DamageSourceElemental(this.field_76373_n);
			d.source = entity;
			return d;
		}
		catch (Exception ex)
		{
			return this;
		}
	}

	public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn)
	{
		String s = "death.attack." + this.field_76373_n;
		// For void damage the translation key is "death.attack.void_damage", appended after the
		// victim's formatted display name and a space.
		return new TextComponentString(entityLivingBaseIn.func_145748_c_().func_150254_d() + " " + I18n.func_74838_a(s));
	}
}
