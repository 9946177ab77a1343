/*
 * Hostile mob tied to a player. It accepts only players as attack targets and remembers the last
 * one it was given. On the server, it removes itself on any tick where no player has been
 * remembered or that player is dead. Its melee hit follows the usual mob attack steps: enchantment
 * damage, knockback, fire and shield disabling. It deals a ShadowDamage source of type "mob"
 * instead of a standard mob source.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import com.dorlaro.shadowlegacy.Utils.Mana.ShadowDamage;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ShadowMinion extends EntityMob
{
	/**
	 * Null until a player is set as the attack target.
	 */
	private EntityPlayer player;

	public ShadowMinion(World worldIn)
	{
		super(worldIn);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Because player starts out null, a minion that never gets a player target is removed on
		// its first server tick.
		if(!this.field_70170_p.field_72995_K && (this.player == null || this.player.field_70128_L))
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70624_b(@Nullable EntityLivingBase entitylivingbaseIn)
	{
        // Non-player targets, null included, are ignored, so the target cannot be cleared or
        // changed to a non-player here.
        if(entitylivingbaseIn instanceof EntityPlayer)
        {
    		super.func_70624_b(entitylivingbaseIn);
    		this.player = (EntityPlayer) entitylivingbaseIn;
        }
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Base damage comes from the attack damage attribute. Against living targets it gains the
		// weapon's enchantment bonus for the target's creature attribute, and knockback gains the
		// knockback enchantment level.
		float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = 0;

		if(entityIn instanceof EntityLivingBase)
		{
			damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(this);
		}

		boolean hit = entityIn.func_70097_a(new ShadowDamage("mob", this), damage);

		if(hit)
		{
			// Strength is half the knockback level, so level 2 gives 1.0. The direction comes from
			// the yaw converted to radians by π/180. The minion's own horizontal motion is then
			// cut to 60%.
			if(knockback > 0 && entityIn instanceof EntityLivingBase)
			{
				((EntityLivingBase)entityIn).func_70653_a(this, (float)knockback * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}

			int fireAspect = EnchantmentHelper.func_90036_a(this);

			if(fireAspect > 0)
			{
				// Sets the target on fire for four seconds per fire aspect level, so level 2 gives
				// 8 seconds.
				entityIn.func_70015_d(fireAspect * 4);
			}

			if(entityIn instanceof EntityPlayer)
			{
				EntityPlayer entityplayer = (EntityPlayer)entityIn;
				ItemStack weapon = this.func_184614_ca();
				// The stack is empty unless the player is actively using an item.
				ItemStack activeStack = entityplayer.func_184587_cr() ? entityplayer.func_184607_cu() : ItemStack.field_190927_a;

				if(!weapon.func_190926_b() && !activeStack.func_190926_b() && weapon.func_77973_b().canDisableShield(weapon, activeStack, entityplayer, this) && activeStack.func_77973_b().isShield(activeStack, entityplayer))
				{
					// The chance is 0.25 plus 0.05 per enchantment level, so level 2 gives 0.35.
					float disableChance = 0.25F + (float)EnchantmentHelper.func_185293_e(this) * 0.05F;

					if(this.field_70146_Z.nextFloat() < disableChance)
					{
						// Puts the shield item on a 100-tick cooldown and broadcasts status byte
						// 30 for the player.
						entityplayer.func_184811_cZ().func_185145_a(activeStack.func_77973_b(), 100);
						this.field_70170_p.func_72960_a(entityplayer, (byte)30);
					}
				}
			}

			this.func_174815_a(this, entityIn);
		}

		return hit;
	}
}
