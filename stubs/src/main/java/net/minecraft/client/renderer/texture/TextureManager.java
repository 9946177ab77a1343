// Stand-in for Minecraft's TextureManager so that the mod runs without Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Texture binding: remembers the last bound location, loads nothing. */
public class TextureManager {
    private ResourceLocation bound;

    /** bindTexture */
    public void func_110577_a(ResourceLocation location) { this.bound = location; }
}
