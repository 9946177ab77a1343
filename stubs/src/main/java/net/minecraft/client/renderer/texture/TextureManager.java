// Stand-in for Minecraft's TextureManager so that the mod runs without Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Texture binding: loads and binds nothing. */
public class TextureManager {
    /** bindTexture */
    public void func_110577_a(ResourceLocation location) {}
}
