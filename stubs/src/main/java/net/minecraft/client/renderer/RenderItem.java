// Stand-in for Minecraft's RenderItem so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

/** Draws items: no-ops. */
public class RenderItem {
    /** renderItemIntoGUI */
    public void func_175042_a(ItemStack stack, int x, int y) {}
    /** renderItemOverlayIntoGUI */
    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {}
}
