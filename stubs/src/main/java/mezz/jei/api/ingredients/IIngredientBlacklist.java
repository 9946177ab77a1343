// Stand-in for JEI's IIngredientBlacklist so that the mod runs without Minecraft.
package mezz.jei.api.ingredients;

/** Ingredients hidden from the ingredient list. */
public interface IIngredientBlacklist {
    <V> void addIngredientToBlacklist(V ingredient);

    <V> boolean isIngredientBlacklisted(V ingredient);
}
