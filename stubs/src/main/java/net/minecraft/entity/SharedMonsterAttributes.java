// Stand-in for Minecraft's SharedMonsterAttributes so that the mod runs without Minecraft.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

/**
 * Minecraft also defines armour toughness and flying speed attributes; this stub has only these
 * eight.
 */
public class SharedMonsterAttributes
{
	/** MAX_HEALTH */
	public static final IAttribute field_111267_a = new RangedAttribute(null, "generic.maxHealth", 20.0D, 0.0D, 1024.0D).func_111112_a(true);
	/** FOLLOW_RANGE */
	public static final IAttribute field_111265_b = new RangedAttribute(null, "generic.followRange", 32.0D, 0.0D, 2048.0D);
	/** KNOCKBACK_RESISTANCE */
	public static final IAttribute field_111266_c = new RangedAttribute(null, "generic.knockbackResistance", 0.0D, 0.0D, 1.0D);
	/** MOVEMENT_SPEED */
	public static final IAttribute field_111263_d = new RangedAttribute(null, "generic.movementSpeed", 0.7D, 0.0D, 1024.0D).func_111112_a(true);
	/** ATTACK_DAMAGE */
	public static final IAttribute field_111264_e = new RangedAttribute(null, "generic.attackDamage", 2.0D, 0.0D, 2048.0D);
	/** ATTACK_SPEED */
	public static final IAttribute field_188790_f = new RangedAttribute(null, "generic.attackSpeed", 4.0D, 0.0D, 1024.0D).func_111112_a(true);
	/** ARMOR */
	public static final IAttribute field_188791_g = new RangedAttribute(null, "generic.armor", 0.0D, 0.0D, 30.0D).func_111112_a(true);
	/** LUCK */
	public static final IAttribute field_188792_h = new RangedAttribute(null, "generic.luck", 0.0D, -1024.0D, 1024.0D).func_111112_a(true);
}
