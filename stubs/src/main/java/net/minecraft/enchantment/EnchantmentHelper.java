// Stand-in for Minecraft's EnchantmentHelper so that the mod runs without Minecraft.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;

/** Reads enchantment levels from an item's "ench" list ({id: short, lvl: short}). */
public class EnchantmentHelper
{
	/** getEnchantmentLevel */
	public static int func_77506_a(Enchantment ench, ItemStack stack)
	{
		if (stack == null || stack.func_190926_b() || !stack.func_77942_o()) return 0;
		NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
		int id = Enchantment.func_185258_b(ench);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			if (tag.func_74765_d("id") == id) return tag.func_74765_d("lvl");
		}
		return 0;
	}

	/** getMaxEnchantmentLevel over everything the entity wears or holds */
	public static int func_185284_a(Enchantment ench, EntityLivingBase entity)
	{
		int max = 0;
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			max = Math.max(max, func_77506_a(ench, entity.func_184582_a(slot)));
		return max;
	}

	/** getModifierForCreature: extra melee damage, a point per level of sharpness, two per level of smite on the undead and of bane on arthropods */
	public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attribute)
	{
		float f = (float) func_77506_a(Enchantments.field_185302_k, stack);
		if (attribute == EnumCreatureAttribute.UNDEAD) f += 2.0F * func_77506_a(Enchantments.field_185303_l, stack);
		if (attribute == EnumCreatureAttribute.ARTHROPOD) f += 2.0F * func_77506_a(Enchantments.field_180312_n, stack);
		return f;
	}

	/** getKnockbackModifier */
	public static int func_77501_a(EntityLivingBase entity)
	{
		return func_77506_a(Enchantments.field_180313_o, entity.func_184614_ca());
	}

	/** getFireAspectModifier */
	public static int func_90036_a(EntityLivingBase entity)
	{
		return func_77506_a(Enchantments.field_77334_n, entity.func_184614_ca());
	}

	/** getEfficiencyModifier */
	public static int func_185293_e(EntityLivingBase entity)
	{
		return func_77506_a(Enchantments.field_185305_q, entity.func_184614_ca());
	}

	/** getSweepingDamageRatio: a quarter of the hit per level of sweeping edge, up to all of it */
	public static float func_191527_a(EntityLivingBase entity)
	{
		return Math.min(1.0F, 0.25F * func_77506_a(Enchantments.field_191530_r, entity.func_184614_ca()));
	}

	/** applyThornEnchantments: a hurt wearer of thorns hurts the attacker back, a point per level */
	public static void func_151384_a(EntityLivingBase user, Entity attacker)
	{
		int level = func_185284_a(Enchantments.field_92091_k, user);
		if (level > 0 && attacker != null) attacker.func_70097_a(net.minecraft.util.DamageSource.func_76358_a(user), (float) level);
	}

	/** applyArthropodEnchantments: bane of arthropods slows an arthropod target, a second per level */
	public static void func_151385_b(EntityLivingBase user, Entity target)
	{
		int level = func_77506_a(Enchantments.field_180312_n, user.func_184614_ca());
		if (level > 0 && target instanceof EntityLivingBase && ((EntityLivingBase) target).func_70668_bt() == EnumCreatureAttribute.ARTHROPOD)
			((EntityLivingBase) target).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 20 * level, 0));
	}
}
