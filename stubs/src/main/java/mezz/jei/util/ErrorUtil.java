// Stand-in for JEI's ErrorUtil so that the mod runs without Minecraft.
package mezz.jei.util;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;

/** Describes broken recipes for error messages. */
public final class ErrorUtil {
    private ErrorUtil() {}

    public static String getInfoFromBrokenCraftingRecipe(Object recipe, @Nullable List inputs, @Nullable ItemStack output) {
        return recipe.getClass().getName() + " {inputs: " + inputs + ", output: " + output + "}";
    }
}
