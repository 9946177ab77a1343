// Stand-in for Minecraft's IItemColor so that the mod runs without Minecraft.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

/** Tint of an item stack. */
public interface IItemColor {
    /** colorMultiplier */
    int func_186726_a(ItemStack stack, int tintIndex);
}
