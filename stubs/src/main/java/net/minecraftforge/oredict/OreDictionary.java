// Stand-in for Forge's OreDictionary so that the mod runs without Minecraft.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Ore names ("ingotIron", "stickWood"...) each with the item stacks that count as that ore. */
public class OreDictionary {
	/** Metadata meaning "any metadata". */
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<NonNullList<ItemStack>>();
	private static boolean vanillaDone = false;

	/** The vanilla entries the game has from the start, added when the dictionary is first used (after the game's own items exist). */
	private static void initVanillaEntries() {
		if (vanillaDone) return;
		vanillaDone = true;
		// Forge registers many more vanilla entries (ores, dyes, slabs and others); names not
		// listed here start empty.
		registerVanilla("logWood", "minecraft:log", WILDCARD_VALUE);
		registerVanilla("logWood", "minecraft:log2", WILDCARD_VALUE);
		registerVanilla("stickWood", "minecraft:stick", 0);
		registerVanilla("string", "minecraft:string", 0);
		registerOre("stone", new ItemStack(Blocks.field_150348_b));
		registerOre("cobblestone", new ItemStack(Blocks.field_150347_e));
		registerOre("sand", new ItemStack(Blocks.field_150354_m, 1, WILDCARD_VALUE));
		registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
		registerOre("ingotIron", new ItemStack(Items.field_151042_j));
		registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
	}

	private static void registerVanilla(String name, String item, int meta) {
		Item it = Item.func_111206_d(item);
		if (it != null) registerOre(name, new ItemStack(it, 1, meta));
	}

	public static void registerOre(String name, Item ore) {
		registerOre(name, new ItemStack(ore));
	}

	public static void registerOre(String name, Block ore) {
		registerOre(name, new ItemStack(ore));
	}

	/** Adds a copy of the stack under the name. */
	public static void registerOre(String name, ItemStack ore) {
		initVanillaEntries();
		if (name == null || name.isEmpty()) throw new IllegalArgumentException("Attempted to register an ore with an empty name");
		if (ore.func_190926_b()) throw new IllegalArgumentException("Attempted to register an empty stack as ore " + name);
		idToStack.get(getOreID(name)).add(ore.func_77946_l());
	}

	/** The number of an ore name, made when the name is first seen. */
	public static int getOreID(String name) {
		Integer id = nameToId.get(name);
		if (id == null) {
			id = idToName.size();
			idToName.add(name);
			nameToId.put(name, id);
			idToStack.add(NonNullList.<ItemStack>func_191196_a());
		}
		return id;
	}

	/** The stacks registered under the name (a live list: later registrations show up in it). */
	public static NonNullList<ItemStack> getOres(String name) {
		initVanillaEntries();
		// Forge returns an unmodifiable view; callers can add to or remove from this list.
		return idToStack.get(getOreID(name));
	}

	/** Same item and same metadata; a target with WILDCARD_VALUE metadata matches any metadata unless strict. */
	public static boolean itemMatches(@Nullable ItemStack target, @Nullable ItemStack input, boolean strict) {
		if (target == null || input == null || target.func_190926_b() || input.func_190926_b()) {
			return (target == null || target.func_190926_b()) && (input == null || input.func_190926_b());
		}
		return target.func_77973_b() == input.func_77973_b()
				&& ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
	}
}
