// Stand-in for Minecraft's TextureAtlasSprite so that the mod runs without Minecraft.
package net.minecraft.client.renderer.texture;

/** A named sprite covering the whole (imaginary) atlas: u and v run from 0 to 1. */
public class TextureAtlasSprite {
    protected TextureAtlasSprite(String spriteName) {}

    /** getMinU, getMaxU, getMinV, getMaxV */
    public float func_94209_e() { return 0.0F; }
    public float func_94212_f() { return 1.0F; }
    public float func_94206_g() { return 0.0F; }
    public float func_94210_h() { return 1.0F; }
}
