// Stand-in for Minecraft's Render so that the mod runs without Minecraft.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity; drawing is a no-op. */
public abstract class Render<T extends Entity> {
    /**
     * The manager is not kept here, unlike the game's Render, which stores it.
     */
    protected Render(RenderManager renderManager) {}

    /** doRender */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {}

    /** getEntityTexture */
    @Nullable
    protected abstract ResourceLocation func_110775_a(T entity);

    /** bindTexture */
    public void func_110776_a(ResourceLocation location) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(location);
    }
}
