/*
 * Draws a pulsing wireframe box around a world region, relative to the interpolated player
 * position. Static state makes the colour cycle across calls.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayer;

public class HitboxRender
{
	public static float cnt = 0.0f;

	public static void render(EntityPlayer p, RenderGlobal r, double x, double y, double z, double width, double height, float partial, boolean air)
	{
		GlStateManager.func_179147_l();
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		GlStateManager.func_187441_d(4.0F);
		GlStateManager.func_179090_x();
		GlStateManager.func_179132_a(false);
		double playerX = p.field_70142_S + (p.field_70165_t - p.field_70142_S) * partial;
		double playerY = p.field_70137_T + (p.field_70163_u - p.field_70137_T) * partial;
		double playerZ = p.field_70136_U + (p.field_70161_v - p.field_70136_U) * partial;
		float pulse = (float) Math.abs(Math.sin(cnt));
		pulse /= 2F;
		// width is used for both X and Z. pulse is in [0, 0.5], so red runs from 1 to 0.5. Green
		// follows the pulse and blue is 0.75 unless air is set, which leaves only red.
		RenderGlobal.func_189694_a(x - playerX, y - playerY, z - playerZ, x + width - playerX, y + height - playerY, z + width - playerZ, 1F - pulse, air ? 0F : pulse, air ? 0F : 0.75F, 1.0F);
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179098_w();
		GlStateManager.func_179084_k();
		// Advances 0.025 per call, about 126 calls per cycle. Wrapping at PI is seamless because
		// |sin| repeats every PI.
		cnt = (float) (cnt + 0.025);
		if(cnt >= Math.PI)
			cnt -= Math.PI;
	}
}
