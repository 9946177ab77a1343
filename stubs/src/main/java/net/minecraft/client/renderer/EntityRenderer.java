// Stand-in for Minecraft's EntityRenderer so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

/** Game renderer; keeps the last item shown by displayItemActivation (the totem-style animation). */
public class EntityRenderer {
    /** itemActivationItem */
    public ItemStack field_190566_ab;

    /** displayItemActivation */
    public void func_190565_a(ItemStack stack) { this.field_190566_ab = stack; }
}
