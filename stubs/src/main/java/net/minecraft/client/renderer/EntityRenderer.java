// Stand-in for Minecraft's EntityRenderer so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

/** Game renderer; the item activation animation draws nothing. */
public class EntityRenderer {
    /** displayItemActivation */
    public void func_190565_a(ItemStack stack) {}
}
