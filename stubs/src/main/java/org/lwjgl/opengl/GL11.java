// Stand-in for LWJGL's GL11 so that the mod runs without Minecraft.
package org.lwjgl.opengl;

/** OpenGL 1.1 entry points the mod calls: all no-ops (there is no GL context). */
public final class GL11 {
    private GL11() {}

    public static void glColor4f(float r, float g, float b, float a) {}

    public static void glColorMask(boolean r, boolean g, boolean b, boolean a) {}
}
