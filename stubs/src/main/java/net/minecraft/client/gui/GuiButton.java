// Stand-in for Minecraft's GuiButton so that the mod runs without Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** A clickable button with a real hit test; drawing is a no-op. */
public class GuiButton extends Gui {
    /** width, height */
    public int field_146120_f = 200, field_146121_g = 20;
    /** x, y */
    public int field_146128_h, field_146129_i;
    /** enabled */
    public boolean field_146124_l = true;
    /** visible */
    public boolean field_146125_m = true;

    public GuiButton(int id, int x, int y, String text) { this(id, x, y, 200, 20, text); }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
    }

    /** drawButton */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {}

    /** mousePressed: true when enabled, visible and the point lies inside. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    /** mouseReleased */
    public void func_146118_a(int mouseX, int mouseY) {}
}
