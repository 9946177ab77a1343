// Stand-in for Minecraft's ScaledResolution so that the mod runs without Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** GUI size: the window size divided by the largest scale (max 4) that keeps at least 320x240. */
public class ScaledResolution {
    private final int width, height;

    public ScaledResolution(Minecraft mc) {
        int w = mc.field_71443_c, h = mc.field_71440_d, s = 1;
        while (s < 4 && w / (s + 1) >= 320 && h / (s + 1) >= 240) s++;
        this.width = (int) Math.ceil((double) w / s);
        this.height = (int) Math.ceil((double) h / s);
    }

    /** getScaledWidth */
    public int func_78326_a() { return width; }
    /** getScaledHeight */
    public int func_78328_b() { return height; }
}
