// Stand-in for Minecraft's RenderBiped so that the mod runs without Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/** Draws a two-legged mob with a {@link ModelBiped} (a no-op here). */
public class RenderBiped<T extends EntityLiving> extends Render<T> {
    /**
     * Model and shadow size are ignored here; the game's renderer keeps both.
     */
    public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return new ResourceLocation("textures/entity/steve.png");
    }
}
