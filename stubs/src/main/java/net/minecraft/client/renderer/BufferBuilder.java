// Stand-in for Minecraft's BufferBuilder so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Vertex buffer: the chained calls only count vertices; nothing is drawn. */
public class BufferBuilder {
    private int vertexCount;
    private boolean drawing;

    /** begin */
    public void func_181668_a(int glMode, VertexFormat format) {
        drawing = true;
        vertexCount = 0;
    }

    /** pos */
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
    /** tex */
    public BufferBuilder func_187315_a(double u, double v) { return this; }
    /** endVertex */
    public void func_181675_d() { vertexCount++; }

    /** finishDrawing */
    public void func_178977_d() { drawing = false; }
}
