// Stand-in for Forge's LivingKnockBackEvent so that the mod runs without Minecraft.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Fired when a living entity is knocked back; listeners may change the strength. */
@Cancelable
public class LivingKnockBackEvent extends LivingEvent {
	protected final Entity attacker;
	protected float strength;
	/**
	 * Ratios are fixed here; Forge also lets listeners set them.
	 */
	protected final double ratioX, ratioZ;
	protected final float originalStrength;

	public LivingKnockBackEvent(EntityLivingBase target, Entity attacker, float strength, double ratioX, double ratioZ) {
		super(target);
		this.attacker = attacker;
		this.strength = this.originalStrength = strength;
		this.ratioX = ratioX;
		this.ratioZ = ratioZ;
	}

	public Entity getAttacker() {
		return attacker;
	}

	public float getStrength() {
		return strength;
	}

	public void setStrength(float strength) {
		this.strength = strength;
	}

	public double getRatioX() {
		return ratioX;
	}

	public double getRatioZ() {
		return ratioZ;
	}

	// the attacker cannot be changed here, so the original one is the attacker
	public Entity getOriginalAttacker() {
		return attacker;
	}

	public float getOriginalStrength() {
		return originalStrength;
	}
}
