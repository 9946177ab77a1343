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

/** Keeps the item slots a recipe category lays out, so a test can read them back. */
public class RecordingRecipeLayout implements IRecipeLayout, IGuiItemStackGroup {
    /** One item slot. */
    public static final class SlotInfo {
        public boolean input;
        public int x, y;
        public List<ItemStack> stacks = new ArrayList<>();
        public IDrawable background;
    }

    public final Map<Integer, SlotInfo> slots = new TreeMap<>();
    public final List<ITooltipCallback<ItemStack>> tooltipCallbacks = new ArrayList<>();
    public boolean shapeless;

    private SlotInfo slot(int i) { return slots.computeIfAbsent(i, k -> new SlotInfo()); }

    @Override public IGuiItemStackGroup getItemStacks() { return this; }
    @Override public void setShapeless() { shapeless = true; }

    @Override
    public void init(int slotIndex, boolean input, int x, int y) {
        SlotInfo s = slot(slotIndex);
        s.input = input;
        s.x = x;
        s.y = y;
    }

    @Override
    public void set(int slotIndex, @Nullable List<ItemStack> ingredients) {
        slot(slotIndex).stacks = ingredients == null ? new ArrayList<>() : new ArrayList<>(ingredients);
    }

    @Override
    public void set(int slotIndex, @Nullable ItemStack ingredient) {
        List<ItemStack> l = new ArrayList<>();
        if (ingredient != null) l.add(ingredient);
        slot(slotIndex).stacks = l;
    }

    @Override public void setBackground(int slotIndex, IDrawable background) { slot(slotIndex).background = background; }
    @Override public void addTooltipCallback(ITooltipCallback<ItemStack> cb) { tooltipCallbacks.add(cb); }

    /** The extra tooltip lines the callbacks give for a slot's first stack. */
    public List<String> tooltip(int slotIndex) {
        List<String> lines = new ArrayList<>();
        SlotInfo s = slots.get(slotIndex);
        if (s == null) return lines;
        ItemStack stack = s.stacks.isEmpty() ? null : s.stacks.get(0);
        for (ITooltipCallback<ItemStack> cb : tooltipCallbacks) cb.onTooltip(slotIndex, s.input, stack, lines);
        return lines;
    }
}
