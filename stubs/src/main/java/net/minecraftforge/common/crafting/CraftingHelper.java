// Stand-in for Forge's CraftingHelper so that the mod runs without Minecraft.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

/** Turns recipe arguments (stacks, items, blocks, ore names) and recipe JSON into ingredients and stacks. */
public class CraftingHelper {
	/** A parsed shaped pattern: width x height ingredients, row by row. */
	public static class ShapedPrimer {
		public int height, width;
		public boolean mirrored = true;
		public NonNullList<Ingredient> input;
	}

	/** Ingredient for an Ingredient, ItemStack, Item, Block (any metadata for the last two) or ore name; null for anything else. */
	@Nullable
	public static Ingredient getIngredient(Object obj) {
		if (obj instanceof Ingredient) return (Ingredient) obj;
		if (obj instanceof ItemStack) return Ingredient.func_193369_a(((ItemStack) obj).func_77946_l());
		if (obj instanceof Item) return Ingredient.func_193369_a(new ItemStack((Item) obj, 1, OreDictionary.WILDCARD_VALUE));
		if (obj instanceof Block) return Ingredient.func_193369_a(new ItemStack((Block) obj, 1, OreDictionary.WILDCARD_VALUE));
		if (obj instanceof String) return new OreIngredient((String) obj);
		return null;
	}

	/**
	 * Reads {@code [Boolean mirrored,] rows..., char, ingredient, char, ingredient...} where the rows are Strings
	 * (or one String[]) of equal length and a space is an empty cell.
	 */
	public static ShapedPrimer parseShaped(Object... recipe) {
		ShapedPrimer primer = new ShapedPrimer();
		int idx = 0;
		if (recipe[idx] instanceof Boolean) {
			primer.mirrored = (Boolean) recipe[idx++];
		}
		List<String> rows = new ArrayList<String>();
		if (recipe[idx] instanceof String[]) {
			for (String s : (String[]) recipe[idx++]) rows.add(s);
		} else {
			while (idx < recipe.length && recipe[idx] instanceof String) rows.add((String) recipe[idx++]);
		}
		if (rows.isEmpty()) throw new IllegalArgumentException("Invalid shaped recipe: no pattern rows");
		primer.width = rows.get(0).length();
		primer.height = rows.size();
		for (String row : rows) {
			if (row.length() != primer.width) throw new IllegalArgumentException("Invalid shaped recipe: rows of different length " + rows);
		}
		Map<Character, Ingredient> key = new HashMap<Character, Ingredient>();
		key.put(' ', Ingredient.field_193370_a);
		for (; idx < recipe.length; idx += 2) {
			if (!(recipe[idx] instanceof Character) || idx + 1 >= recipe.length) {
				throw new IllegalArgumentException("Invalid shaped recipe: expected a character and an ingredient at " + idx);
			}
			Character c = (Character) recipe[idx];
			Ingredient ing = getIngredient(recipe[idx + 1]);
			if (c == ' ') throw new IllegalArgumentException("Invalid shaped recipe: ' ' is reserved for empty cells");
			if (ing == null) throw new IllegalArgumentException("Invalid shaped recipe: unknown ingredient " + recipe[idx + 1]);
			key.put(c, ing);
		}
		primer.input = NonNullList.func_191197_a(primer.width * primer.height, Ingredient.field_193370_a);
		int i = 0;
		for (String row : rows) {
			for (char c : row.toCharArray()) {
				Ingredient ing = key.get(c);
				if (ing == null) throw new IllegalArgumentException("Pattern uses '" + c + "' but the key does not define it");
				primer.input.set(i++, ing);
			}
		}
		return primer;
	}

	/**
	 * JSON ingredient: an array (any of its entries), {@code {"type": "forge:ore_dict", "ore": name}},
	 * or {@code {"item": name, "data": meta}}.
	 */
	public static Ingredient getIngredient(JsonElement json, JsonContext context) {
		if (json == null || json.isJsonNull()) throw new JsonParseException("Ingredient cannot be null");
		// An empty array gives an ingredient with no stacks here, where Forge rejects it, and the
		// entries' matching stacks are copied into one plain ingredient rather than kept as a
		// compound of the entries.
		if (json.isJsonArray()) {
			List<ItemStack> stacks = new ArrayList<ItemStack>();
			for (JsonElement e : json.getAsJsonArray()) {
				for (ItemStack s : getIngredient(e, context).func_193365_a()) stacks.add(s);
			}
			return Ingredient.func_193369_a(stacks.toArray(new ItemStack[stacks.size()]));
		}
		if (!json.isJsonObject()) throw new JsonParseException("Expected an ingredient object or array: " + json);
		JsonObject obj = json.getAsJsonObject();
		String type = obj.has("type") ? context.appendModId(obj.get("type").getAsString()) : "minecraft:item";
		if (type.equals("forge:ore_dict")) return new OreIngredient(obj.get("ore").getAsString());
		// Only these two types are read here; Forge also accepts other registered ingredient
		// types, such as minecraft:item_nbt.
		if (!type.equals("minecraft:item")) throw new JsonParseException("Unknown ingredient type " + type);
		Item item = getItem(obj, context);
		return Ingredient.func_193369_a(new ItemStack(item, 1, obj.has("data") ? obj.get("data").getAsInt() : 0));
	}

	/** JSON stack: {@code {"item": name, "data": meta, "count": n, "nbt": tag}}. */
	public static ItemStack getItemStack(JsonObject json, JsonContext context) {
		Item item = getItem(json, context);
		// A missing "data" becomes 0 even for an item with subtypes, where Forge throws for the
		// missing data.
		ItemStack stack = new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1, json.has("data") ? json.get("data").getAsInt() : 0);
		if (json.has("nbt")) {
			JsonElement nbt = json.get("nbt");
			try {
				stack.func_77982_d(JsonToNBT.func_180713_a(nbt.isJsonPrimitive() ? nbt.getAsString() : nbt.toString()));
			} catch (NBTException e) {
				throw new JsonParseException("Invalid NBT " + nbt, e);
			}
		}
		return stack;
	}

	private static Item getItem(JsonObject json, JsonContext context) {
		if (!json.has("item")) throw new JsonParseException("Missing 'item' in " + json);
		String name = context.appendModId(json.get("item").getAsString());
		Item item = Item.func_111206_d(name);
		if (item == null) throw new JsonParseException("Unknown item '" + name + "'");
		return item;
	}

	/**
	 * Loads a mod's JSON recipes as Forge does: the recipe factories named in assets/<modid>/recipes/_factories.json,
	 * then every other JSON file of that folder (in every class-path root), built by the factory of its "type" and
	 * registered under modid:filename.
	 */
	public static void loadRecipes(String modId, ClassLoader loader) {
		String dir = "assets/" + modId + "/recipes/";
		Map<String, IRecipeFactory> factories = new HashMap<String, IRecipeFactory>();
		JsonContext context = new JsonContext(modId);
		try {
			List<java.io.File> files = new ArrayList<java.io.File>();
			for (java.net.URL root : java.util.Collections.list(loader.getResources(dir))) {
				// Only the recipe folder's own JSON files under file-system roots are found; Forge
				// also reads jar roots and subfolders.
				if (!"file".equals(root.getProtocol())) continue;
				java.io.File[] here = new java.io.File(root.toURI()).listFiles((d, n) -> n.endsWith(".json"));
				if (here != null) files.addAll(java.util.Arrays.asList(here));
			}
			java.util.Collections.sort(files);
			for (java.io.File f : files) {
				if (!f.getName().equals("_factories.json")) continue;
				for (Map.Entry<String, JsonElement> e : read(f).getAsJsonObject("recipes").entrySet()) {
					factories.put(context.appendModId(e.getKey()), (IRecipeFactory) Class.forName(e.getValue().getAsString(), true, loader).getDeclaredConstructor().newInstance());
				}
			}
			for (java.io.File f : files) {
				// Every file starting with an underscore is skipped, _constants.json included, and
				// no "conditions" entry is checked, whereas Forge loads constants and drops
				// recipes whose conditions fail.
				if (f.getName().startsWith("_")) continue;
				JsonObject json = read(f);
				// Only factories named in _factories.json are known, so built-in types such as
				// minecraft:crafting_shaped are unknown here, unlike Forge.
				IRecipeFactory factory = factories.get(json.get("type").getAsString());
				if (factory == null) throw new JsonParseException("Unknown recipe type " + json.get("type") + " in " + f);
				net.minecraft.item.crafting.IRecipe recipe = factory.parse(context, json);
				recipe.setRegistryName(new net.minecraft.util.ResourceLocation(modId, f.getName().substring(0, f.getName().length() - 5)));
				net.minecraftforge.fml.common.registry.ForgeRegistries.RECIPES.register(recipe);
			}
		} catch (java.io.IOException | java.net.URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load the recipes of " + modId, e);
		}
	}

	private static JsonObject read(java.io.File f) throws java.io.IOException {
		try (java.io.Reader r = java.nio.file.Files.newBufferedReader(f.toPath(), java.nio.charset.StandardCharsets.UTF_8)) {
			return new com.google.gson.JsonParser().parse(r).getAsJsonObject();
		}
	}
}
