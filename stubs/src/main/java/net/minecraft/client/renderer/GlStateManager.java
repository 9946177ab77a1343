// Stand-in for Minecraft's GlStateManager so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

/** GL state calls the mod makes: all no-ops (there is no GL context). */
public class GlStateManager {
    /** pushMatrix, popMatrix */
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    /** translate (float / double) */
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179137_b(double x, double y, double z) {}
    /** rotate */
    public static void func_179114_b(float angle, float x, float y, float z) {}
    /** color(r, g, b, a) */
    public static void func_179131_c(float r, float g, float b, float a) {}
    /** enableBlend, disableBlend */
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    /** enableLighting, disableLighting */
    public static void func_179145_e() {}
    public static void func_179140_f() {}
    /** enableDepth, disableDepth, depthMask */
    public static void func_179126_j() {}
    public static void func_179097_i() {}
    public static void func_179132_a(boolean flag) {}
    /** enableTexture2D, disableTexture2D */
    public static void func_179098_w() {}
    public static void func_179090_x() {}
    /** tryBlendFuncSeparate */
    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}
    /** glLineWidth */
    public static void func_187441_d(float width) {}

    /**
     * Unlike the game's enums, these factors hold no GL constant.
     */
    public enum SourceFactor { CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_COLOR, ZERO }

    public enum DestFactor { CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_COLOR, ZERO }
}
