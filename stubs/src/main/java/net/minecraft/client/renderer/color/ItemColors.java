// Stand-in for Minecraft's ItemColors so that the mod runs without Minecraft.
package net.minecraft.client.renderer.color;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Item tint handlers by item; answers tints through them (-1 = no tint). */
public class ItemColors {
    private final Map<Item, IItemColor> handlers = new IdentityHashMap<>();

    /** registerItemColorHandler(handler, items) */
    public void func_186730_a(IItemColor handler, Item... items) {
        for (Item i : items) handlers.put(i, handler);
    }

    /** colorMultiplier (getColorFromItemstack) */
    public int func_186728_a(ItemStack stack, int tintIndex) {
        IItemColor h = handlers.get(stack.func_77973_b());
        return h == null ? -1 : h.func_186726_a(stack, tintIndex);
    }
}
