// Stand-in for JEI's IStackHelper so that the mod runs without Minecraft.
package mezz.jei.api.recipe;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;

/** Item stack helpers. */
public interface IStackHelper {
    /** Each recipe input (stack, ingredient, ore name, list) becomes the list of stacks it accepts. */
    List<List<ItemStack>> expandRecipeItemStackInputs(@Nullable List inputs);
}
