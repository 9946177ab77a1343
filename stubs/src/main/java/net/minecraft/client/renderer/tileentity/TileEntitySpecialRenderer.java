// Stand-in for Minecraft's TileEntitySpecialRenderer so that the mod runs without Minecraft.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Draws a tile entity each frame; the base does nothing. */
public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    /** render */
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

    /** bindTexture */
    protected void func_147499_a(ResourceLocation location) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(location);
    }
}
