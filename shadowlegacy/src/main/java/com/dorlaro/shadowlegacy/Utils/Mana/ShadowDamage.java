/*
 * Entity-linked damage source that pins three inherited boolean flags: two overrides return true
 * and one returns false, whatever the damage type or entity.
 */
package com.dorlaro.shadowlegacy.Utils.Mana;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

public class ShadowDamage extends EntityDamageSource {

	public ShadowDamage(String damageType, @Nullable Entity entity) {
		super(damageType, entity);
	}

	@Override
	public boolean func_151517_h() {
		return true;
	}

	@Override
	public boolean func_76350_n() {
		return false;
	}

	@Override
	public boolean func_76363_c() {
		return true;
	}

}
