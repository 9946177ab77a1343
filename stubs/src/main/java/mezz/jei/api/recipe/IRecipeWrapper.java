// Stand-in for JEI's IRecipeWrapper so that the mod runs without Minecraft.
package mezz.jei.api.recipe;

import java.util.Collections;
import java.util.List;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

/** One recipe as JEI shows it. */
public interface IRecipeWrapper {
    void getIngredients(IIngredients ingredients);

    default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {}

    default List<String> getTooltipStrings(int mouseX, int mouseY) { return Collections.emptyList(); }
}
