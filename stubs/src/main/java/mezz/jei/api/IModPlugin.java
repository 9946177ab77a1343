// Stand-in for JEI's IModPlugin so that the mod runs without Minecraft.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

/** A mod's JEI plugin; JEI calls registerCategories, then register, then onRuntimeAvailable. */
public interface IModPlugin {
    default void registerCategories(IRecipeCategoryRegistration registry) {}

    default void register(IModRegistry registry) {}

    default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {}
}
