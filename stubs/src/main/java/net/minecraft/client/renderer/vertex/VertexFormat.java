// Stand-in for Minecraft's VertexFormat so that the mod runs without Minecraft.
package net.minecraft.client.renderer.vertex;

/** A named vertex layout. */
public class VertexFormat {
    private final String name;

    public VertexFormat(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
