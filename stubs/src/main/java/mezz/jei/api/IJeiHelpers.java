// Stand-in for JEI's IJeiHelpers so that the mod runs without Minecraft.
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.recipe.IStackHelper;

/** Helpers JEI hands to plugins. */
public interface IJeiHelpers {
    IGuiHelper getGuiHelper();

    IStackHelper getStackHelper();

    IIngredientBlacklist getIngredientBlacklist();
}
