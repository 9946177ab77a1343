/*
 * Draws a channeling spell's beam from a player to the point they aim at, and emits a coloured
 * spell particle at that point each frame. render starts the beam at eye height plus a
 * caller-supplied offset and shifts it by the gap between the rendered player and the local client
 * player. This lets the beam be drawn for other players. renderFirst works out a first-person hand
 * position from the player's rotation, swing and a game setting, and starts the beam there. Both
 * wrap their drawing in a push/pop of the GL matrix.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpell;
import com.dorlaro.shadowlegacy.Utils.Render.RenderHelper;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public class ChannelingRenderer
{
	public static void render(EntityPlayer p, double range, float pTicks, Vec3d offset, Color color)
	{
		GlStateManager.func_179094_E();
		
		// The beam ends at the hit vector of a ray cast of length range, interpolated by pTicks.
		Vec3d end = ModHelper.getMouseOver(p, range, pTicks).field_72307_f;
		// Offset of the rendered player from the local client player; it is zero when rendering
		// the local player.
		Vec3d off = p.func_174791_d().func_178788_d(Minecraft.func_71410_x().field_71439_g.func_174791_d());
		// Both beam ends are made relative to the rendered player. The first argument is the
		// target point and the second is the eye-height start point, both shifted by the caller's
		// offset.
		RenderHelper.renderLaser(end.func_178787_e(offset).func_178787_e(off).func_178788_d(p.func_174791_d()), new Vec3d(0, p.eyeHeight, 0).func_178787_e(offset).func_178787_e(off), color);
		double r = 0;
		double g = 0;
		double b = 0;
		r = color.getRed() / 255d;
		g = color.getGreen() / 255d;
		b = color.getBlue() / 255d;
		// The colour is passed as 0 to 1 components in the particle's velocity arguments. The
		// particle type is looked up by the spell particle's id through ClientProxy.particleIDs,
		// then indexed into EnumParticleTypes.values().
		p.field_70170_p.func_175688_a(EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleSpell.id)], end.field_72450_a, end.field_72448_b, end.field_72449_c, r, g, b, new int[0]);

		GlStateManager.func_179121_F();
	}

	public static void renderFirst(EntityPlayer p, double range, float pTicks, Color color, double offX, double offY)
	{
		// Starts at +1 for a right-handed primary hand and -1 otherwise.
		int handSign = p.func_184591_cq() == EnumHandSide.RIGHT ? 1 : -1;
		ItemStack mainStack = p.func_184614_ca();
        ItemStack offStack = p.func_184607_cu();
        
        // When the active stack is not the main-hand stack, the beam comes from the other hand, so
        // the sign flips.
        if(!mainStack.equals(offStack))
        	handSign = -handSign;
                
        float swingProgress = p.func_70678_g(pTicks);
        // sin(sqrt(swing) * PI) is 0 at the start and end of a swing and peaks at swing 0.25,
        // where sqrt is 0.5.
        float swingArc = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float)Math.PI);
        float bodyYaw = (p.field_70760_ar + (p.field_70761_aq - p.field_70760_ar) * pTicks) * 0.017453292F;
        // Horizontal and vertical hand offsets scale with this setting divided by 100, so a value
        // of 70 gives a factor of 0.7.
        float scale = Minecraft.func_71410_x().field_71474_y.field_74334_X;
        scale /= 100;
        
        Vec3d handOffset = new Vec3d(handSign * (-0.43 + offX) * scale, (-0.05 + offY) * scale, 0.4);
        // The interpolated pitch, converted from degrees to radians, is applied first, then yaw.
        // The swing arc then adds a small yaw and pitch so the beam follows the arm.
        handOffset = handOffset.func_178789_a(-(p.field_70127_C + (p.field_70125_A - p.field_70127_C) * pTicks) * 0.017453292F);
        handOffset = handOffset.func_178785_b(-(p.field_70126_B + (p.field_70177_z - p.field_70126_B) * pTicks) * 0.017453292F);
        handOffset = handOffset.func_178785_b(swingArc * 0.5F);
        handOffset = handOffset.func_178789_a(-swingArc * 0.7F);

        // Hand world position is the interpolated player position plus the rotated offset; Y later
        // gets the eye height added.
        double handX = p.field_70169_q + (p.field_70165_t -  p.field_70169_q) * pTicks + handOffset.field_72450_a;
        double handY = p.field_70167_r + (p.field_70163_u -  p.field_70167_r) * pTicks + handOffset.field_72448_b;
        double handZ = p.field_70166_s + (p.field_70161_v -  p.field_70166_s) * pTicks + handOffset.field_72449_c;
        double eyeOffset = p.func_70047_e();
		
		GlStateManager.func_179094_E();
		
		Vec3d end = ModHelper.getMouseOver(p, range, pTicks).field_72307_f;
		// The start is the hand position expressed relative to the player's position, matching the
		// end point, which is also made relative to the player.
		RenderHelper.renderLaser(end.func_178788_d(p.func_174791_d()), p.func_174791_d().func_72444_a(new Vec3d(handX, handY + eyeOffset, handZ)), color);
		double r = 0;
		double g = 0;
		double b = 0;
		r = color.getRed() / 255d;
		g = color.getGreen() / 255d;
		b = color.getBlue() / 255d;
		p.field_70170_p.func_175688_a(EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleSpell.id)], end.field_72450_a, end.field_72448_b, end.field_72449_c, r, g, b, new int[0]);

		GlStateManager.func_179121_F();
	}
}
