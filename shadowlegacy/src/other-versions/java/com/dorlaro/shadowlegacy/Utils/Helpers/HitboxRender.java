/*
 * Draws a box around a region of the world with blending on and texturing and depth writes off,
 * then restores that state. The box is shifted by the player's interpolated position so it is
 * placed relative to the viewer.
 */
package com.dorlaro.shadowlegacy.Utils.Helpers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class HitboxRender {
    /**
     * Phase shared by all calls; each render advances it.
     */
    public static float cnt = 0f;

    public static void render(MatrixStack stack, BufferBuilder wr, PlayerEntity p, WorldRenderer r, double x, double y, double z, double width, double height, float partial, boolean air){
        RenderCore.enableBlend();
        RenderCore.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                        GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO );
        RenderCore.lineWidth(4f);
        RenderCore.disableTexture();
        RenderCore.depthMask(false);
        // Blends linearly between a stored player value and the current one by partial; camY also
        // adds a height value.
        double camX = p.field_70142_S + (p.func_226277_ct_() - p.field_70142_S) * (double) partial;
        double camY = p.field_70137_T + (p.func_226278_cu_() - p.field_70137_T) * (double) partial + (double) p.func_213307_e(p.func_213283_Z());
        double camZ = p.field_70136_U + (p.func_226281_cx_() - p.field_70136_U) * (double) partial;

        float val = (float)Math.abs(Math.sin(cnt));

        // val stays within 0..0.5. At cnt = π/2 it is 0.5, so the values passed are 0.5, 0.5,
        // 0.75, or 0.5, 0, 0 when air is set.
        val /= 2f;

        // width is used for both the x and z extents.
        AxisAlignedBB b = new AxisAlignedBB(x, y, z, x + width, y + height, z + width);
        b = b.func_72317_d(-camX, -camY, -camZ);
        WorldRenderer.func_228430_a_(stack, wr, b, 1f - val, air ? 0f : val, air ? 0f : .75f, 1f);

        RenderCore.depthMask(true);
        RenderCore.enableTexture();
        RenderCore.disableBlend();

        cnt += .025;
        // Wrapping by π keeps cnt small, and because |sin| repeats every π the pulse has no jump.
        if(cnt >= Math.PI) cnt -= Math.PI;
    }
}
