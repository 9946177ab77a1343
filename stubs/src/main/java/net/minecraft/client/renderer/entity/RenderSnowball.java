// Stand-in for Minecraft's RenderSnowball so that the mod runs without Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Draws an entity as a flat item sprite (a no-op here). */
public class RenderSnowball<T extends Entity> extends Render<T> {
    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) { return TextureMap.field_110575_b; }
}
