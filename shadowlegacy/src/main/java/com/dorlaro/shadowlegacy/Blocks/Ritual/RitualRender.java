/*
 * Draws a ritual circle's tile every frame: a base rune quad tinted by the state, the chosen
 * ritual's rune just above it, the stored items in a ring, and a beam while the ritual succeeds.
 * Every part is lifted by heightAdj and turned by the tile's xAng, rotAng and zAng angles.
 */
package com.dorlaro.shadowlegacy.Blocks.Ritual;

import com.dorlaro.shadowlegacy.Utils.Render.RenderHelper;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

public class RitualRender extends TileEntitySpecialRenderer<RitualTE> {

	public static final ResourceLocation RUNE_BASE = new ResourceLocation("shadowlegacy", "textures/effects/rune_base.png");

	private static final double MAX_LIFT = 0.75D;

	@Override
	public void func_192841_a(RitualTE te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// heightAdj is scaled so that 45 gives the full MAX_LIFT of 0.75 blocks; for example, 15
		// gives 0.25.
		double lift = te.heightAdj / 45.0D * MAX_LIFT;
		Color c = getStateColour(te.state);

		// Runes
		RenderHelper.setGLColor(c);
		this.func_147499_a(RUNE_BASE);
		RenderHelper.renderQuad(x, y + lift, z, new Vec3d(0, 0.01, 0), new Vec3d(1, 0.01, 1), te.xAng, te.rotAng, te.zAng, true);
		if (te.ritual != null) {
			// The texture path comes from the ritual's lower-case name, so FUSE reads
			// rune_fuse.png; it is drawn at 0.02, above the base rune at 0.01.
			this.func_147499_a(new ResourceLocation("shadowlegacy", "textures/effects/rune_" + te.ritual.toString() + ".png"));
			RenderHelper.renderQuad(x, y + lift, z, new Vec3d(0, 0.02, 0), new Vec3d(1, 0.02, 1), te.xAng, te.rotAng, te.zAng, true);
		}
		// Resets the tint so the items below are drawn in their own colours.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

		// Items in the circle
		List<ItemStack> stacks = te.getStacks();
		int n = stacks.size();
		for (int i = 0; i < n; i++) {
			// Items are spaced evenly by angle: 4 items sit at 0, 90, 180 and 270 degrees on a 0.3
			// radius, while a single item sits at the centre.
			RenderHelper.renderItemStack(te.func_145831_w(), stacks.get(i), x, y + 0.1D + lift, z, te.rotAng, i * 360 / n, n == 1 ? 0.0D : 0.3D);
		}

		// Laser of a succeeding ritual
		if (te.state == ERitualState.SUCCESS && te.laserHeight > 0) {
			this.func_147499_a(RenderHelper.TEXTURE_BEAM);
			RenderHelper.setGLColor(c);
			RenderHelper.renderLaserCube(x, y, z, 0.2D, te.laserHeight, te.rotAng);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Red for FAIL, yellow for STANDBY, light blue for SUCCESS, and white for any other state.
	 */
	public static Color getStateColour(ERitualState state) {
		if (state == ERitualState.FAIL) return new Color(255, 60, 60);
		if (state == ERitualState.STANDBY) return new Color(255, 220, 60);
		if (state == ERitualState.SUCCESS) return new Color(140, 220, 255);
		return Color.WHITE;
	}

}
