// Stand-in for JEI's IRecipeWrapperFactory so that the mod runs without Minecraft.
package mezz.jei.api.recipe;

/** Turns a recipe into its wrapper. */
@FunctionalInterface
public interface IRecipeWrapperFactory<T> {
    IRecipeWrapper getRecipeWrapper(T recipe);
}
