// Stand-in for Minecraft's FurnaceRecipes so that the mod runs without Minecraft.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Smelting: input stack (metadata 32767 = any) -> result; the experience given is not kept, nothing asks for it. */
public class FurnaceRecipes {
	/** The vanilla smelting: input, result, result metadata. */
	private static final Object[][] VANILLA = {
		{"iron_ore", "iron_ingot", 0}, {"gold_ore", "gold_ingot", 0}, {"diamond_ore", "diamond", 0},
		{"emerald_ore", "emerald", 0}, {"coal_ore", "coal", 0}, {"redstone_ore", "redstone", 0},
		{"lapis_ore", "dye", 4}, {"quartz_ore", "quartz", 0}, {"cobblestone", "stone", 0},
		{"sand", "glass", 0}};

	private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();

	/** instance */
	public static FurnaceRecipes func_77602_a() { return SMELTING_BASE; }

	/** Adds the vanilla recipes whose blocks and items the stand-in has. */
	private FurnaceRecipes() {
		for (Object[] r : VANILLA) {
			Item input = itemNamed((String) r[0]);
			Item result = itemNamed((String) r[1]);
			if (input != null && result != null) func_151396_a(input, new ItemStack(result, 1, (Integer) r[2]), 0.0F);
		}
	}

	/** The vanilla item (or block item) of that name, or null when the stand-in lacks it. */
	private static Item itemNamed(String name) {
		Item item = Item.func_111206_d(name);
		if (item != null) return item;
		Block block = Block.func_149684_b(name);
		item = block == null ? null : Item.func_150898_a(block);
		return item == Items.field_190931_a ? null : item;
	}

	/** addSmelting */
	public void func_151396_a(Item input, ItemStack stack, float experience) {
		func_151394_a(new ItemStack(input, 1, 32767), stack, experience);
	}

	/** addSmeltingRecipe */
	public void func_151394_a(ItemStack input, ItemStack stack, float experience) {
		if (!func_151395_a(input).func_190926_b()) return;
		smeltingList.put(input, stack);
	}

	/** getSmeltingResult: the result for the stack, or the empty stack */
	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
			if (compareItemStacks(stack, e.getKey())) return e.getValue();
		}
		return ItemStack.field_190927_a;
	}

	private boolean compareItemStacks(ItemStack stack, ItemStack key) {
		return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
	}
}
