// Stand-in for JEI's IRecipeCategoryRegistration so that the mod runs without Minecraft.
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

/** Where a plugin registers its recipe categories. */
public interface IRecipeCategoryRegistration {
    void addRecipeCategories(IRecipeCategory... recipeCategories);

    IJeiHelpers getJeiHelpers();
}
