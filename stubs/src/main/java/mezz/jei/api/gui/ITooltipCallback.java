// Stand-in for JEI's ITooltipCallback so that the mod runs without Minecraft.
package mezz.jei.api.gui;

import java.util.List;

/** Adds lines to the tooltip of a slot's ingredient. */
public interface ITooltipCallback<T> {
    // the mod implements it with a lambda
    void onTooltip(int slotIndex, boolean input, T ingredient, List<String> tooltip);
}
