// Stand-in for JEI's IRecipeTransferRegistry so that the mod runs without Minecraft.
package mezz.jei.api.recipe.transfer;

import net.minecraft.inventory.Container;

/** Lets the "+" button move a recipe's items into a container's crafting slots. */
public interface IRecipeTransferRegistry {
    <C extends Container> void addRecipeTransferHandler(Class<C> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}
