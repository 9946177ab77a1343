// Stand-in for Minecraft's Enchantments so that the mod runs without Minecraft.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments
{
	public static final Enchantment field_92091_k = new Enchantment(7, "thorns");
	public static final Enchantment field_185302_k = new Enchantment(16, "damage.all");
	public static final Enchantment field_185303_l = new Enchantment(17, "damage.undead");
	public static final Enchantment field_180312_n = new Enchantment(18, "damage.arthropods");
	public static final Enchantment field_180313_o = new Enchantment(19, "knockback");
	public static final Enchantment field_77334_n = new Enchantment(20, "fire");
	public static final Enchantment field_191530_r = new Enchantment(22, "sweeping");
	public static final Enchantment field_185305_q = new Enchantment(32, "digging");
	// silk touch and fortune: kept for the host's harvest, which reads them from the tool (Game.breakBlock, being added alongside)
	public static final Enchantment field_185306_r = new Enchantment(33, "untouching");
	public static final Enchantment field_185308_t = new Enchantment(35, "lootBonusDigger");
	// the mod asks for this one by its number (the teleport rune's glint)
	public static final Enchantment field_185309_u = new Enchantment(48, "arrowDamage");
}
