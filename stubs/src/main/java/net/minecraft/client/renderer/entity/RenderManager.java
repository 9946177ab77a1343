// Stand-in for Minecraft's RenderManager so that the mod runs without Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Entity render dispatcher: drawing entities is a no-op. */
public class RenderManager {
    /** renderEntity */
    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debugBoundingBox) {}
}
