// Stand-in for Minecraft's TextureMap so that the mod runs without Minecraft.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** The block atlas: every sprite name asked for gets a sprite (kept by name). */
public class TextureMap {
    /** LOCATION_BLOCKS_TEXTURE */
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

    private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();

    /** Forge: getTextureExtry (sic) */
    public TextureAtlasSprite getTextureExtry(String name) {
        return sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(n));
    }
}
