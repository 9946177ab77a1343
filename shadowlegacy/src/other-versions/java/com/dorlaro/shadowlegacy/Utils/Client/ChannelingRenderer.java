/*
 * Draws a colored channeling laser toward whatever the player's mouse ray hits within range, and
 * spawns a particle at that hit point on a repeating frame cycle kept in one static counter.
 */
package com.dorlaro.shadowlegacy.Utils.Client;

import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.Helpers.InputHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderCore;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderHelper;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderWorldLastEvent;

public class ChannelingRenderer {
	
	/**
	 * Frame counter kept in 0..3 and shared by every call, so several renders in one frame advance
	 * it faster.
	 */
	private static int val = 0;
	
	public static void render(RenderWorldLastEvent event, PlayerEntity p, double range, float pTicks, Vec3d offset, Color color, boolean firstPerson, float cnt, boolean beam) {
		// Paired with popMatrix at the end so the render matrix stack stays balanced.
		RenderCore.pushMatrix();
		RayTraceResult end = InputHelper.getMouseOver(p, range, pTicks);
		// Converts 0–255 channels to 0–1 floats, e.g. 60 becomes about 0.235.
		float r = color.getRed() / 255f;
		float g = color.getGreen() / 255f;
		float b = color.getBlue() / 255f;
		float base = .075f;
		// Doubles the base value passed to drawLasers, from 0.075 to 0.15.
		if(beam) base *= 2;
		RenderHelper.drawLasers(event, p.func_174824_e(pTicks), end, 0, 0, 0, r, g, b, base, p, pTicks, firstPerson, cnt);
		Vec3d vec = end.func_216347_e();
		// Spawns a particle at the hit point every fourth frame
		if(val == 3) Minecraft.func_71410_x().field_71452_i.func_199280_a(ShadowLegacy.proxy.spellParticleData, vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, r, g, b);
		val++;
		// Keeps the counter cycling 0, 1, 2, 3.
		if(val == 4) val -= 4;
		RenderCore.popMatrix();
	}
	
}
