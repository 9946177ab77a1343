// Stand-in for Minecraft's RenderHelper so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

/** Item lighting switches: no-ops. */
public class RenderHelper {
    /** disableStandardItemLighting */
    public static void func_74518_a() {}
    /** enableGUIStandardItemLighting */
    public static void func_74520_c() {}
}
