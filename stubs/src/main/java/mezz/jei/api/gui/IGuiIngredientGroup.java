// Stand-in for JEI's IGuiIngredientGroup so that the mod runs without Minecraft.
package mezz.jei.api.gui;

import java.util.List;
import javax.annotation.Nullable;

/** The slots of one ingredient type in a recipe layout. */
public interface IGuiIngredientGroup<T> {
    void set(int slotIndex, @Nullable List<T> ingredients);

    void set(int slotIndex, @Nullable T ingredient);

    void setBackground(int slotIndex, IDrawable background);

    void addTooltipCallback(ITooltipCallback<T> tooltipCallback);
}
