/*
 * Potion subclass whose behaviour is chosen by substring checks on the string returned by
 * func_76393_a. Entries containing "frostbite" or "hypotherm" deal ice damage from
 * DamageSourceElemental, and those two plus "hellfire" use an interval that shrinks as the
 * amplifier grows. construct creates an instance and sets its registry name under the shadowlegacy
 * namespace. The set* methods wrap inherited calls and cast the result back to ShadowPotion so
 * calls can chain.
 */
package com.dorlaro.shadowlegacy.Utils.Potions;

import com.dorlaro.shadowlegacy.Items.Spells.DamageSourceElemental;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class ShadowPotion extends Potion {
	protected ShadowPotion(boolean isBadEffectIn, int liquidColorIn){
		super(isBadEffectIn, liquidColorIn);
	}
	
	public static ShadowPotion construct(boolean isBadEffectIn, int liquidColorIn, String name){
		ShadowPotion potion = new ShadowPotion(isBadEffectIn, liquidColorIn);
		potion.setRegistryName(new ResourceLocation("shadowlegacy", name));
		return potion;
	}
	
	public ShadowPotion setName(String nameIn){
		return (ShadowPotion)super.func_76390_b(nameIn);
	}
	
	public ShadowPotion setIconPosition(int iconX, int iconY){
		return (ShadowPotion)super.func_76399_b(iconX, iconY);
	}
	
	public ShadowPotion setEffective(double effectivenessIn){
		return (ShadowPotion)super.func_76404_a(effectivenessIn);
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier){
		// Branches are checked in order, so a string containing both names takes the frostbite
		// branch. "hellfire" matches neither branch and falls through to the superclass.
		if(this.func_76393_a().contains("frostbite")){
			float num = 1.0F;
			//only apply damage if doing so doesn't kill the player
			if(entityLivingBaseIn.func_110143_aJ() > num)
				entityLivingBaseIn.func_70097_a(DamageSourceElemental.ICEDAMAGE, num);
		}
		else if(this.func_76393_a().contains("hypotherm")){
			// Unlike frostbite, deals 2.0 with no check on func_110143_aJ.
			entityLivingBaseIn.func_70097_a(DamageSourceElemental.ICEDAMAGE, 2.0F);
		}
		else{
			super.func_76394_a(entityLivingBaseIn, amplifier);
		}
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier){
		if(this.func_76393_a().contains("frostbite") || this.func_76393_a().contains("hypotherm") || this.func_76393_a().contains("hellfire")){
			// The interval is 25 >> amplifier: amplifier 0 gives 25, 1 gives 12, 2 gives 6, 3
			// gives 3 and 4 gives 1. From 5 up the shift yields 0, and the ternary then returns
			// true instead of evaluating duration % 0.
			int i = 25 >> amplifier;
			return i > 0 ? duration % i == 0 : true;
		}
		else{
			return false;
		}
	}
	
}
