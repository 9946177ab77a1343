package com.dorlaro.shadowlegacy.Utils.Damage;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/*
	This class extends DamageSource so we can define elemental damage types for our entities and players.
*/
public class DamageSourceElemental extends DamageSource {
	
	public Entity source = null;
	
	//Define the elemental damage types
	static public DamageSourceElemental WATERDAMAGE = new DamageSourceElemental("sl_water");
	static public DamageSourceElemental ICEDAMAGE = new DamageSourceElemental("sl_ice");
	static public DamageSourceElemental EARTHDAMAGE = new DamageSourceElemental("sl_earth");
	static public DamageSourceElemental FIREDAMAGE = new DamageSourceElemental("sl_fire");
	static public DamageSourceElemental AIRDAMAGE = new DamageSourceElemental("sl_air");
	static public DamageSourceElemental LIGHTDAMAGE = new DamageSourceElemental("sl_light");
	static public DamageSourceElemental DARKDAMAGE = new DamageSourceElemental("sl_dark");
	
	static public DamageSourceElemental SHADOWDAMAGE = new DamageSourceElemental("sl_shadow");
	static public DamageSourceElemental VOIDDAMAGE = new DamageSourceElemental("sl_void");

	public DamageSourceElemental(String damageTypeIn) {
		super(damageTypeIn);
		
		//Define different properties for specific elemental damages
		if(this.field_76373_n.equals("sl_fire")) {
			this.func_76361_j();
		}else if(this.field_76373_n.equals("sl_shadow")||this.field_76373_n.equals("sl_void")) {
			this.func_76348_h();
			this.func_151518_m();
		}
	}
	
	@Override
	@Nullable
	public Entity func_76346_g() {
		return source;
	}
	
	public Entity getSource() {
		return source;
	}
	
	@Nullable
	public Entity func_76364_f() {
		return source;
	}
	
	//creates a new damage source of the same elemental type with the given entity attached as its source
	public DamageSourceElemental from(Entity e) {
		
		try {
			DamageSourceElemental d = new DamageSourceElemental(this.field_76373_n);
			d.source = e;
			return d;
		}catch(Exception ex) {
			return this;
		}
	}
	
	/**
	 * The message is the victim's name, a space, then the text for death.attack.<name>, for
	 * example death.attack.sl_fire.
	 */
	public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
	         return new StringTextComponent(entityLivingBaseIn.func_145748_c_().func_150254_d() + " ").func_150257_a(new TranslationTextComponent("death.attack." + this.field_76373_n, new Object[0]));
	     }
}
