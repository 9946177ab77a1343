// Stand-in for Minecraft's BufferBuilder so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Vertex buffer: the chained calls draw nothing. */
public class BufferBuilder {
    /** begin */
    public void func_181668_a(int glMode, VertexFormat format) {}

    /** pos */
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
    /** tex */
    public BufferBuilder func_187315_a(double u, double v) { return this; }
    /** endVertex */
    public void func_181675_d() {}

    /** finishDrawing */
    public void func_178977_d() {}
}
