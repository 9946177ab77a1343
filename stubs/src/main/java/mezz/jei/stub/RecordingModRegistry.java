// Stand-in for JEI's plugin registries (one recording implementation) so that the mod runs without Minecraft.
package mezz.jei.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.api.recipe.IStackHelper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Records everything a JEI plugin registers, so a test can run the mod's plugin:
 * {@code plugin.registerCategories(r); plugin.register(r); plugin.onRuntimeAvailable(r);} and read the public maps.
 */
public class RecordingModRegistry implements IModRegistry, IRecipeCategoryRegistration, IJeiRuntime,
        IJeiHelpers, IGuiHelper, IStackHelper, IIngredientBlacklist, IRecipeTransferRegistry, IRecipeRegistry {

    /** A recipe-transfer registration. */
    public static final class Transfer {
        public final Class<? extends Container> containerClass;
        public final String uid;
        public final int recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount;

        Transfer(Class<? extends Container> c, String uid, int rs, int rc, int is, int ic) {
            this.containerClass = c;
            this.uid = uid;
            this.recipeSlotStart = rs;
            this.recipeSlotCount = rc;
            this.inventorySlotStart = is;
            this.inventorySlotCount = ic;
        }
    }

    /** A handleRecipes registration. */
    public static final class WrapperFactory<T> {
        public final Class<T> recipeClass;
        public final IRecipeWrapperFactory<T> factory;
        public final String uid;

        WrapperFactory(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String uid) {
            this.recipeClass = recipeClass;
            this.factory = factory;
            this.uid = uid;
        }
    }

    /** A drawable made by the gui helper; remembers where it comes from. */
    public static final class Drawable implements IDrawableStatic {
        public final ResourceLocation texture;
        public final int u, v, width, height;

        Drawable(ResourceLocation texture, int u, int v, int width, int height) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        /**
         * Draws nothing, where JEI's own drawables render their texture region.
         */
        @Override public void draw(Minecraft minecraft, int xOffset, int yOffset) {}
    }

    public final Map<String, IRecipeCategory> categories = new LinkedHashMap<>();
    public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    public final Map<String, List<IRecipeWrapper>> hidden = new LinkedHashMap<>();
    public final List<IRecipeHandler> handlers = new ArrayList<>();
    public final List<WrapperFactory<?>> wrapperFactories = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();
    public final List<Object> blacklist = new ArrayList<>();

    private static <V> List<V> listFor(Map<String, List<V>> map, String uid) {
        return map.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** The recipes added to a category (empty if none). */
    public List<Object> getRecipes(String uid) {
        List<Object> l = recipes.get(uid);
        return l == null ? Collections.emptyList() : l;
    }

    // IModRegistry / IRecipeCategoryRegistration

    @Override public IJeiHelpers getJeiHelpers() { return this; }

    /**
     * A null uid simply becomes a map key here, where JEI's registry rejects null arguments.
     */
    @Override
    public void addRecipes(Collection<?> recipeList, String uid) { listFor(recipes, uid).addAll(recipeList); }

    @Override
    public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String uid) {
        wrapperFactories.add(new WrapperFactory<>(recipeClass, factory, uid));
    }

    @Override
    public void addRecipeCatalyst(Object catalyst, String... uids) {
        for (String uid : uids) listFor(catalysts, uid).add(catalyst);
    }

    @Override
    public void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... uids) { addRecipeCatalyst(craftingItem, uids); }

    @Override
    public void addRecipeCategories(IRecipeCategory... recipeCategories) {
        // A repeated uid silently replaces the earlier category here, where JEI's registration
        // throws for a duplicate uid.
        for (IRecipeCategory c : recipeCategories) categories.put(c.getUid(), c);
    }

    @Override
    public void addRecipeHandlers(IRecipeHandler... recipeHandlers) { handlers.addAll(Arrays.asList(recipeHandlers)); }

    @Override public IRecipeTransferRegistry getRecipeTransferRegistry() { return this; }

    // IJeiRuntime / IRecipeRegistry

    @Override public IRecipeRegistry getRecipeRegistry() { return this; }

    @Override
    public void hideRecipe(IRecipeWrapper recipe, String uid) { listFor(hidden, uid).add(recipe); }

    // IJeiHelpers

    @Override public IGuiHelper getGuiHelper() { return this; }
    @Override public IStackHelper getStackHelper() { return this; }
    @Override public IIngredientBlacklist getIngredientBlacklist() { return this; }

    // IGuiHelper

    @Override
    public IDrawableStatic createDrawable(ResourceLocation location, int u, int v, int width, int height) {
        return new Drawable(location, u, v, width, height);
    }

    // IIngredientBlacklist

    @Override
    public <V> void addIngredientToBlacklist(V ingredient) { blacklist.add(ingredient); }

    @Override
    public <V> boolean isIngredientBlacklisted(V ingredient) {
        for (Object o : blacklist) {
            if (o == ingredient) return true;
            if (o instanceof ItemStack && ingredient instanceof ItemStack
                    && ItemStack.func_77989_b((ItemStack) o, (ItemStack) ingredient)) return true;
        }
        return false;
    }

    // IRecipeTransferRegistry

    @Override
    public <C extends Container> void addRecipeTransferHandler(Class<C> containerClass, String uid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        transfers.add(new Transfer(containerClass, uid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    // IStackHelper

    @Override
    public List<List<ItemStack>> expandRecipeItemStackInputs(@Nullable List inputs) {
        List<List<ItemStack>> out = new ArrayList<>();
        if (inputs == null) return out;
        for (Object in : inputs) out.add(expand(in));
        return out;
    }

    private static List<ItemStack> expand(@Nullable Object in) {
        List<ItemStack> l = new ArrayList<>();
        if (in instanceof ItemStack) {
            // A stack with wildcard meta is kept as one stack here, where JEI's stack helper
            // expands it into the item's subtypes.
            if (!((ItemStack) in).func_190926_b()) l.add((ItemStack) in);
        } else if (in instanceof Ingredient) {
            l.addAll(Arrays.asList(((Ingredient) in).func_193365_a()));
        } else if (in instanceof String) {
            l.addAll(OreDictionary.getOres((String) in));
        } else if (in instanceof Iterable) {
            for (Object o : (Iterable<?>) in) l.addAll(expand(o));
        } else if (in != null) {
            throw new IllegalArgumentException("Unknown recipe input: " + in);
        }
        return l;
    }
}
