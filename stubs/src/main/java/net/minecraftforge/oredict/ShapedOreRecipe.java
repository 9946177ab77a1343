// Stand-in for Forge's ShapedOreRecipe so that the mod runs without Minecraft.
package net.minecraftforge.oredict;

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
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A crafting pattern (optionally mirrored) whose cells may be stacks, items, blocks or ore names. */
public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	@Nonnull
	protected ItemStack output;
	protected NonNullList<Ingredient> input;
	protected int width;
	protected int height;
	protected boolean mirrored;
	protected ResourceLocation group;

	public ShapedOreRecipe(ResourceLocation group, Block result, Object... recipe) {
		this(group, new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(ResourceLocation group, Item result, Object... recipe) {
		this(group, new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(ResourceLocation group, @Nonnull ItemStack result, Object... recipe) {
		this(group, result, CraftingHelper.parseShaped(recipe));
	}

	public ShapedOreRecipe(ResourceLocation group, @Nonnull ItemStack result, CraftingHelper.ShapedPrimer primer) {
		this.group = group;
		this.output = result.func_77946_l();
		this.width = primer.width;
		this.height = primer.height;
		this.input = primer.input;
		this.mirrored = primer.mirrored;
	}

	@Nonnull
	public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
		return output.func_77946_l();
	}

	@Nonnull
	public ItemStack func_77571_b() {
		return output;
	}

	/** True when the pattern (or its mirror image) sits somewhere in the grid with every other cell empty. */
	public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World world) {
		for (int x = 0; x <= inv.func_174922_i() - width; x++) {
			for (int y = 0; y <= inv.func_174923_h() - height; y++) {
				if (matchesAt(inv, x, y, false)) return true;
				if (mirrored && matchesAt(inv, x, y, true)) return true;
			}
		}
		return false;
	}

	private boolean matchesAt(InventoryCrafting inv, int startX, int startY, boolean mirror) {
		for (int x = 0; x < inv.func_174922_i(); x++) {
			for (int y = 0; y < inv.func_174923_h(); y++) {
				int rx = x - startX;
				int ry = y - startY;
				Ingredient target = null;
				if (rx >= 0 && ry >= 0 && rx < width && ry < height) {
					target = input.get(mirror ? width - rx - 1 + ry * width : rx + ry * width);
				}
				ItemStack stack = inv.func_70463_b(x, y);
				if (target == null || target == Ingredient.field_193370_a) {
					if (!stack.func_190926_b()) return false;
				} else if (stack.func_190926_b() || !target.apply(stack)) {
					return false;
				}
			}
		}
		return true;
	}

	public NonNullList<Ingredient> func_192400_c() {
		return input;
	}

	public int getRecipeWidth() {
		return width;
	}

	public int getRecipeHeight() {
		return height;
	}
}
