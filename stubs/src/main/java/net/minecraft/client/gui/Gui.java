// Stand-in for Minecraft's Gui so that the mod runs without Minecraft.
package net.minecraft.client.gui;

/** Base of everything drawn on screen. Drawing is a no-op: there is no GL context. */
public class Gui {
    /** zLevel */
    protected float field_73735_i;

    /** drawRect */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    /** drawTexturedModalRect */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}

    /** drawString */
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, (float) x, (float) y, color);
    }
}
