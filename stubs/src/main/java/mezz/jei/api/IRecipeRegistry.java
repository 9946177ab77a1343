// Stand-in for JEI's IRecipeRegistry so that the mod runs without Minecraft.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeWrapper;

/** The running recipe registry. */
public interface IRecipeRegistry {
    void hideRecipe(IRecipeWrapper recipe, String recipeCategoryUid);
}
