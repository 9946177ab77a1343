// Stand-in for JEI's IModRegistry so that the mod runs without Minecraft.
package mezz.jei.api;

import java.util.Collection;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.item.ItemStack;

/** What a plugin registers in {@link IModPlugin#register}. */
public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);

    IRecipeTransferRegistry getRecipeTransferRegistry();

    /** Deprecated in JEI 4: use {@link #addRecipeCatalyst}. */
    @Deprecated
    void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids);

    /** Deprecated in JEI 4: use IRecipeCategoryRegistration. */
    @Deprecated
    void addRecipeCategories(IRecipeCategory... recipeCategories);

    /** Deprecated in JEI 4: use {@link #handleRecipes}. */
    @Deprecated
    void addRecipeHandlers(IRecipeHandler... recipeHandlers);
}
