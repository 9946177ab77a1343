// Stand-in for JEI's IRecipeHandler so that the mod runs without Minecraft.
package mezz.jei.api.recipe;

/** Deprecated JEI 3 style: turns recipes of one class into wrappers of a category. */
@Deprecated
public interface IRecipeHandler<T> {
    Class<T> getRecipeClass();

    String getRecipeCategoryUid(T recipe);

    IRecipeWrapper getRecipeWrapper(T recipe);

    boolean isRecipeValid(T recipe);
}
