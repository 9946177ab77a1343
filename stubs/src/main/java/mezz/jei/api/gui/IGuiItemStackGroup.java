// Stand-in for JEI's IGuiItemStackGroup so that the mod runs without Minecraft.
package mezz.jei.api.gui;

import net.minecraft.item.ItemStack;

/** The item slots of a recipe layout. */
public interface IGuiItemStackGroup extends IGuiIngredientGroup<ItemStack> {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);
}
