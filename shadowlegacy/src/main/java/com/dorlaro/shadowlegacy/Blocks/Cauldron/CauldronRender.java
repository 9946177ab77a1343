/*
 * Draws the cauldron's liquid as one tinted flat quad whose height follows the tile entity's fluid
 * amount. The render method picks a texture from the lava flag and the colour, sets the tint, and
 * hands off to renderTopFace, which builds the quad and rotates it into place.
 */
package com.dorlaro.shadowlegacy.Blocks.Cauldron;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * Renders the cauldron's TileEntity.
 */
public class CauldronRender extends TileEntitySpecialRenderer<CauldronTE> {

	/**
	 * Index 0 is used for water and index 1 for lava, chosen from te.lava.
	 */
	public static ResourceLocation[] texs = new ResourceLocation[] {
			new ResourceLocation("shadowlegacy", "blocks/water_still"),
			new ResourceLocation("shadowlegacy", "blocks/lava_still")
	};
	
	@Override
	public void func_192841_a(CauldronTE te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// Nothing is drawn when the player is more than 90 blocks from the cauldron's position.
		if (Minecraft.func_71410_x().field_71439_g.func_174791_d().func_72438_d(new Vec3d(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p())) > 90) return;
		if (te.fluidAmt > 0) {
			TextureAtlasSprite fluidTexture = Minecraft.func_71410_x().func_147117_R().getTextureExtry(texs[te.lava ? 1 : 0].toString());
			Color c = te.currentColor;
			// A pure white colour swaps the custom texture for the standard Forge water or lava
			// still texture, which the white tint then leaves unchanged.
			if (c.equals(Color.WHITE)) {
				FluidStack fluid = new FluidStack(te.lava ? FluidRegistry.LAVA : FluidRegistry.WATER, 1000);
				fluidTexture = Minecraft.func_71410_x().func_147117_R().getTextureExtry(fluid.getFluid().getStill(fluid).toString());
			}
			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
			// Colour channels are scaled from 0-255 to 0-1, so (255, 128, 0) tints as about (1.0,
			// 0.5, 0.0).
			GlStateManager.func_179131_c((float) c.getRed() / 255F, (float) c.getGreen() / 255F, (float) c.getBlue() / 255F, 1.0F);
			renderTopFace(fluidTexture, x, y, z, te.fluidAmt);
		}
	}
	
	// Draw the fluid ontop of the cauldron.
	public void renderTopFace(TextureAtlasSprite fluidTexture, double x, double y, double z, int amt) {
        // The caller already skips empty cauldrons, so this only matters for other callers of this
        // public method.
        if (amt == 0) return;
        
        // The matrix saved here is restored at the end, so the translation and rotation do not
        // affect later rendering.
        GlStateManager.func_179094_E();
        
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179084_k();
        GlStateManager.func_179140_f();
        
        BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
        // Mode 7 is OpenGL's quad mode, so the four vertices below form one face.
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        // Define the texture area 
        float textureX = fluidTexture.func_94209_e();
        float textureY = fluidTexture.func_94206_g();
        // u and v are the sprite's width and height within the atlas; they are added to its
        // minimum corner to reach the far edges.
        float u = fluidTexture.func_94212_f() - fluidTexture.func_94209_e();
        float v = fluidTexture.func_94210_h() - fluidTexture.func_94206_g();
        
        // Factor in how full the cauldron is.
        float zOff = .3F * (1 - ((float)amt / CauldronTE.maxFluid));

        // Plot points and their matching texture coordinate
        wr.func_181662_b(.8, .2, -.95 + zOff).func_187315_a(textureX + 0.0F, textureY + v).func_181675_d(); // bottom left
        wr.func_181662_b(.2, .2, -.95 + zOff).func_187315_a(textureX + u, textureY + v).func_181675_d(); // bottom right
        wr.func_181662_b(.2, .8, -.95 + zOff).func_187315_a(textureX + u, textureY + 0.0F).func_181675_d(); // top right
        wr.func_181662_b(.8, .8, -.95 + zOff).func_187315_a(textureX + 0.0F, textureY + 0.0F).func_181675_d(); // top left

        // Rotate it to fit the face.
        GlStateManager.func_179114_b(90f, 1f, 0f, 0f);
        
        // Draw what we just constructed.
        Tessellator.func_178181_a().func_78381_a();
        
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
	}
}
