// Stand-in for JEI's recipe layout (a recording implementation) so that the mod runs without Minecraft.
package mezz.jei.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.annotation.Nullable;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ITooltipCallback;
import net.minecraft.item.ItemStack;

/** The layout JEI hands a recipe category to show one recipe: keeps the stacks of each item slot. */
public class RecordingRecipeLayout implements IRecipeLayout, IGuiItemStackGroup {
    public final Map<Integer, List<ItemStack>> slots = new TreeMap<>();

    @Override public IGuiItemStackGroup getItemStacks() { return this; }
    @Override public void setShapeless() {}
    @Override public void init(int slotIndex, boolean input, int x, int y) { slots.put(slotIndex, new ArrayList<>()); }
    @Override public void set(int slotIndex, @Nullable List<ItemStack> ingredients) { slots.put(slotIndex, ingredients == null ? new ArrayList<>() : new ArrayList<>(ingredients)); }
    @Override public void set(int slotIndex, @Nullable ItemStack ingredient) { set(slotIndex, ingredient == null ? null : java.util.Collections.singletonList(ingredient)); }
    @Override public void setBackground(int slotIndex, IDrawable background) {}
    @Override public void addTooltipCallback(ITooltipCallback<ItemStack> cb) {}
}
