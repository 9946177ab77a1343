// Stand-in for Minecraft's RenderGlobal so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

/** World renderer; the mod only uses its static box drawing (a no-op). */
public class RenderGlobal {
    /** renderFilledBox */
    public static void func_189694_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {}
}
