// Stand-in for Minecraft's EntityMob so that the mod runs without Minecraft.
package net.minecraft.entity.monster;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob
{
	public EntityMob(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	/** attackEntityAsMob: a melee hit with the attack-damage attribute, enchantments, knockback and fire aspect */
	@Override
	public boolean func_70652_k(Entity target)
	{
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = 0;
		if (target instanceof EntityLivingBase)
		{
			damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase) target).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(this);
		}
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hit)
		{
			if (knockback > 0 && target instanceof EntityLivingBase)
			{
				double yaw = Math.toRadians(this.field_70177_z);
				((EntityLivingBase) target).func_70653_a(this, knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}
			int fire = EnchantmentHelper.func_90036_a(this);
			if (fire > 0) target.func_70015_d(fire * 4);
			// Unlike Minecraft, an axe hit on a player who is raising a shield does not disable
			// that shield here.
			this.func_174815_a(this, target);
		}
		return hit;
	}
}
