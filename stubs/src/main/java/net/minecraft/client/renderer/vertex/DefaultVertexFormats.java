// Stand-in for Minecraft's DefaultVertexFormats so that the mod runs without Minecraft.
package net.minecraft.client.renderer.vertex;

/** The vertex layouts the mod names. */
public class DefaultVertexFormats {
    /** POSITION_TEX */
    public static final VertexFormat field_181707_g = new VertexFormat("POSITION_TEX");
}
