// Stand-in for Minecraft's Enchantments so that the mod runs without Minecraft.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments
{
	public static final Enchantment field_180310_c = new Enchantment(0, "protect.all", 4);
	public static final Enchantment field_92091_k = new Enchantment(7, "thorns", 3);
	public static final Enchantment field_185302_k = new Enchantment(16, "damage.all", 5);
	public static final Enchantment field_185303_l = new Enchantment(17, "damage.undead", 5);
	public static final Enchantment field_180312_n = new Enchantment(18, "damage.arthropods", 5);
	public static final Enchantment field_180313_o = new Enchantment(19, "knockback", 2);
	public static final Enchantment field_77334_n = new Enchantment(20, "fire", 2);
	public static final Enchantment field_191530_r = new Enchantment(22, "sweeping", 3);
	public static final Enchantment field_185305_q = new Enchantment(32, "digging", 5);
	// silk touch and fortune: kept for the host's harvest (Game.breakBlock), which reads them from the tool
	public static final Enchantment field_185306_r = new Enchantment(33, "untouching", 1);
	public static final Enchantment field_185308_t = new Enchantment(35, "lootBonusDigger", 3);
}
