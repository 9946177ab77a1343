// Stand-in for Forge's ShapelessOreRecipe so that the mod runs without Minecraft.
package net.minecraftforge.oredict;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A crafting recipe: the grid holds exactly these ingredients, in any cells. */
public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	@Nonnull
	protected ItemStack output;
	protected NonNullList<Ingredient> input = NonNullList.<Ingredient>func_191196_a();
	protected ResourceLocation group;

	public ShapelessOreRecipe(ResourceLocation group, Block result, Object... recipe) {
		this(group, new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(ResourceLocation group, Item result, Object... recipe) {
		this(group, new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(ResourceLocation group, NonNullList<Ingredient> input, @Nonnull ItemStack result) {
		this.group = group;
		this.output = result.func_77946_l();
		this.input = input;
	}

	public ShapelessOreRecipe(ResourceLocation group, @Nonnull ItemStack result, Object... recipe) {
		this.group = group;
		this.output = result.func_77946_l();
		for (Object in : recipe) {
			Ingredient ing = CraftingHelper.getIngredient(in);
			if (ing == null) throw new IllegalArgumentException("Invalid shapeless ore recipe ingredient: " + in);
			input.add(ing);
		}
	}

	@Nonnull
	public ItemStack func_77571_b() {
		return output;
	}

	@Nonnull
	public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
		return output.func_77946_l();
	}

	/** True when the non-empty stacks of the grid can be paired one-to-one with the ingredients. */
	public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World world) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack s = inv.func_70301_a(i);
			if (!s.func_190926_b()) stacks.add(s);
		}
		return stacks.size() == input.size() && assign(stacks, 0, new boolean[input.size()]);
	}

	private boolean assign(List<ItemStack> stacks, int next, boolean[] used) {
		if (next == stacks.size()) return true;
		for (int i = 0; i < input.size(); i++) {
			if (!used[i] && input.get(i).apply(stacks.get(next))) {
				used[i] = true;
				if (assign(stacks, next + 1, used)) return true;
				used[i] = false;
			}
		}
		return false;
	}

	public NonNullList<Ingredient> func_192400_c() {
		return input;
	}

	/** Reads {@code {"group": ..., "ingredients": [...], "result": {...}}}. */
	public static ShapelessOreRecipe factory(JsonContext context, JsonObject json) {
		String group = json.has("group") ? json.get("group").getAsString() : "";
		NonNullList<Ingredient> ings = NonNullList.<Ingredient>func_191196_a();
		if (!json.has("ingredients")) throw new JsonParseException("No ingredients for shapeless recipe");
		// An ingredients value that is not an array makes Gson's getAsJsonArray throw
		// ClassCastException in this stub, where Forge throws JsonSyntaxException.
		for (JsonElement e : json.getAsJsonArray("ingredients")) ings.add(CraftingHelper.getIngredient(e, context));
		if (ings.isEmpty()) throw new JsonParseException("No ingredients for shapeless recipe");
		// A missing result member makes Gson return null, which this stub passes on to
		// getItemStack, where Forge rejects it with JsonSyntaxException.
		ItemStack result = CraftingHelper.getItemStack(json.getAsJsonObject("result"), context);
		return new ShapelessOreRecipe(group.isEmpty() ? null : new ResourceLocation(group), ings, result);
	}
}
