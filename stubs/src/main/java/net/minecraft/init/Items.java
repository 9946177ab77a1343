// Stand-in for Minecraft's Items so that the mod runs without Minecraft.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemFireball;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemSword;

/** The vanilla items the mod uses, named minecraft:<name>. */
public class Items {
	/**
	 * Air is a plain Item in this stub; in Minecraft it is an item bound to the air block.
	 */
	public static final Item field_190931_a = make("air", "air", new Item());
	public static final Item field_151005_D = make("golden_pickaxe", "pickaxeGold", new ItemPickaxe(Item.ToolMaterial.GOLD) {});
	public static final Item field_151008_G = make("feather", "feather", new Item());
	public static final Item field_151040_l = make("iron_sword", "swordIron", new ItemSword(Item.ToolMaterial.IRON));
	public static final Item field_151042_j = make("iron_ingot", "ingotIron", new Item());
	public static final Item field_151043_k = make("gold_ingot", "ingotGold", new Item());
	public static final Item field_151044_h = make("coal", "coal", new Item().func_77627_a(true));
	public static final Item field_151045_i = make("diamond", "diamond", new Item());
	public static final Item field_151046_w = make("diamond_pickaxe", "pickaxeDiamond", new ItemPickaxe(Item.ToolMaterial.DIAMOND) {});
	public static final Item field_151048_u = make("diamond_sword", "swordDiamond", new ItemSword(Item.ToolMaterial.DIAMOND));
	public static final Item field_151059_bz = make("fire_charge", "fireball", new ItemFireball());
	public static final Item field_151065_br = make("blaze_powder", "blazePowder", new Item());
	/**
	 * The cauldron is a plain Item here, so using it on a block places nothing. In Minecraft it is
	 * a block item that places the cauldron.
	 */
	public static final Item field_151066_bu = make("cauldron", "cauldron", new Item());
	public static final Item field_151068_bn = make("potion", "potion", new ItemPotion());
	public static final Item field_151069_bo = make("glass_bottle", "glassBottle", new Item());
	public static final Item field_151071_bq = make("fermented_spider_eye", "fermentedSpiderEye", new Item());
	public static final Item field_151072_bj = make("blaze_rod", "blazeRod", new Item());
	public static final Item field_151103_aS = make("bone", "bone", new Item());
	public static final Item field_151114_aO = make("glowstone_dust", "yellowDust", new Item());
	public static final Item field_151128_bU = make("quartz", "netherquartz", new Item());
	public static final Item field_151133_ar = make("bucket", "bucket", new ItemBucket(null).func_77625_d(16));
	public static final Item field_151131_as = make("water_bucket", "bucketWater", new ItemBucket(Blocks.field_150358_i).func_77642_a(field_151133_ar));
	public static final Item field_151137_ax = make("redstone", "redstone", new Item());
	public static final Item field_179556_br = make("rabbit_foot", "rabbitFoot", new Item());
	public static final Item field_151166_bC = make("emerald", "emerald", new Item());
	public static final Item field_151100_aR = make("dye", "dyePowder", new Item().func_77627_a(true));
	public static final Item field_151032_g = make("arrow", "arrow", new ItemArrow());

	private static Item make(String name, String unlocalizedName, Item item) {
		item.func_77655_b(unlocalizedName);
		// Each item only gets its names here and goes into no registry and no creative tab.
		// Minecraft registers every one of these items and puts them in creative tabs.
		item.setRegistryName("minecraft", name);
		return item;
	}
}
