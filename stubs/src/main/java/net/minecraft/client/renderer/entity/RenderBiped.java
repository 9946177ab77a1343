// Stand-in for Minecraft's RenderBiped so that the mod runs without Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/** Draws a two-legged mob with a {@link ModelBiped} (a no-op here). */
public class RenderBiped<T extends EntityLiving> extends Render<T> {
    /** mainModel */
    protected ModelBiped field_77045_g;

    public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return new ResourceLocation("textures/entity/steve.png");
    }
}
