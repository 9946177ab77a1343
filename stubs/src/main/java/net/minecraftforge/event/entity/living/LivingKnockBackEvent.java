// Stand-in for Forge's LivingKnockBackEvent so that the mod runs without Minecraft.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Fired when a living entity is knocked back; listeners may change the attacker and strength. */
@Cancelable
public class LivingKnockBackEvent extends LivingEvent {
	protected Entity attacker;
	protected float strength;
	protected double ratioX, ratioZ;
	protected final Entity originalAttacker;
	protected final float originalStrength;
	protected final double originalRatioX, originalRatioZ;

	public LivingKnockBackEvent(EntityLivingBase target, Entity attacker, float strength, double ratioX, double ratioZ) {
		super(target);
		this.attacker = this.originalAttacker = attacker;
		this.strength = this.originalStrength = strength;
		this.ratioX = this.originalRatioX = ratioX;
		this.ratioZ = this.originalRatioZ = ratioZ;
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

	public Entity getOriginalAttacker() {
		return originalAttacker;
	}

	public float getOriginalStrength() {
		return originalStrength;
	}
}
