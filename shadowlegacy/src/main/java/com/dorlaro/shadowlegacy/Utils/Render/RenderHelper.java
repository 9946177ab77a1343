/*
 * Static drawing helpers for the client renderer: an item floating on a circle around a block, a
 * textured beam made of two crossed quads, double-sided quads that can be offset and rotated
 * inside a unit cell, a four-sided column, and flat screen rectangles with full or 256-grid
 * texture coordinates. renderLaser and renderLaserCube build on renderQuad and the two
 * renderBasicQuad overloads, which push vertices through the shared Tessellator buffer and flush
 * it after each pass. Only renderLaser binds a texture of its own; the others draw with whatever
 * texture is already bound. Most state toggled on is toggled back off before returning, though
 * renderLaser leaves the colour at opaque white rather than the caller's colour.
 */
package com.dorlaro.shadowlegacy.Utils.Render;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class RenderHelper
{
	
	/**
	 * Draws the stack as an item at height y on a circle of radius midDist around the centre of
	 * the block at (x, z), at angle rotAng + angOff in degrees. Example: rotAng 30 and angOff 60
	 * give 90°, π/2 radians, so xAdj = midDist and zAdj ≈ 0, placing the item midDist blocks along
	 * +x from the centre.
	 */
	public static void renderItemStack(World worldIn, ItemStack stack, double x, double y, double z, int rotAng, int angOff, double midDist)
	{
		if(!stack.func_190926_b())
		{
			int ang = rotAng + angOff;
			
			// Degrees to radians for Math.sin and Math.cos; the same radian value is written into
			// both entity fields below, so those fields get radians, not degrees.
			double an = (ang * Math.PI) / 180.0;
			double xAdj = Math.sin(an) * midDist;
			double zAdj = Math.cos(an) * midDist;
						
			// The entity is built only for this draw, at the same offset point that is passed to
			// the render call.
			EntityItem itement = new EntityItem(worldIn, x + 0.5 + xAdj, y, z + 0.5 + zAdj, stack);
			itement.field_70290_d = (float) an;
			itement.field_70177_z = (float) an;
			Minecraft.func_71410_x().func_175598_ae().func_188391_a(itement, x + 0.5 + xAdj, y, z + 0.5 + zAdj, 0, 0, false);
			// The temporary entity is not spawned here; this call ends its use right after
			// drawing.
			itement.func_70106_y();
		}
	}
	
	
	/**
	 * Half-thickness of each beam quad, read on every renderLaser call; it is public and
	 * non-final, so a change affects every later beam. Full thickness is 2 × 0.025 = 0.05.
	 */
	public static float laserW = 0.025f;
	
    public static final ResourceLocation TEXTURE_BEAM = new ResourceLocation("shadowlegacy", "textures/effects/laser.png");
	
	/**
	 * Draws a beam from vec1 to vec2 as two quads, one widened along y and one along z, so it has
	 * visible area from the side and from above. Colour channels scale from 0–255 to 0–1 (e.g.
	 * 255, 128, 0 gives 1.0, ~0.502, 0.0) and alpha is fixed at 1 whatever color's alpha is.
	 */
	public static void renderLaser(Vec3d vec1, Vec3d vec2, Color color)
	{
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_BEAM);
        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c((float)color.getRed() / 255f, (float)color.getGreen() / 255f, (float)color.getBlue() / 255f, 1.0F);
        
        //VERTICAL PART
        renderBasicQuad(Tessellator.func_178181_a(),
        		vec1.func_72441_c(0, -laserW, 0),
        		vec1.func_72441_c(0, laserW, 0),
        		vec2.func_72441_c(0, laserW, 0), 
        		vec2.func_72441_c(0, -laserW, 0));
        //HORIZONTAL PART
        renderBasicQuad(Tessellator.func_178181_a(),
        		vec1.func_72441_c(0, 0, -laserW),
        		vec1.func_72441_c(0, 0, laserW),
        		vec2.func_72441_c(0, 0, laserW), 
        		vec2.func_72441_c(0, 0, -laserW));
        
        // Resets the colour to opaque white so later draws are not tinted, then reverses the two
        // state calls made at the start in the opposite order.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179084_k();
        GlStateManager.func_179145_e();
        
	}
	
	/**
	 * Draws the quad v1→v4 twice, the second pass with the vertices in reverse order so it shows
	 * from both faces. Corners must be given in order around the edge; a crossing order gives a
	 * bow-tie. On the back pass v4 gets (0,0) and v1 gets (0,1), so the texture there is flipped
	 * vertically compared with the front.
	 */
	public static void renderBasicQuad(Tessellator tes, Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4)
	{
        BufferBuilder wr = tes.func_178180_c();
        float textureX = 0;
        float textureY = 0;
        float u = 1f;
        float v = 1f;
        
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        wr.func_181662_b(v1.field_72450_a, v1.field_72448_b, v1.field_72449_c).func_187315_a(textureX, textureY).func_181675_d();
        wr.func_181662_b(v2.field_72450_a, v2.field_72448_b, v2.field_72449_c).func_187315_a(textureX+u, textureY).func_181675_d();
        wr.func_181662_b(v3.field_72450_a, v3.field_72448_b, v3.field_72449_c).func_187315_a(textureX+u, textureY+v).func_181675_d();
        wr.func_181662_b(v4.field_72450_a, v4.field_72448_b, v4.field_72449_c).func_187315_a(textureX, textureY+v).func_181675_d();
        // The shared buffer must be flushed before it is started again for the reverse pass.
        tes.func_78381_a();
        
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        wr.func_181662_b(v4.field_72450_a, v4.field_72448_b, v4.field_72449_c).func_187315_a(textureX, textureY).func_181675_d();
        wr.func_181662_b(v3.field_72450_a, v3.field_72448_b, v3.field_72449_c).func_187315_a(textureX+u, textureY).func_181675_d();
        wr.func_181662_b(v2.field_72450_a, v2.field_72448_b, v2.field_72449_c).func_187315_a(textureX+u, textureY+v).func_181675_d();
        wr.func_181662_b(v1.field_72450_a, v1.field_72448_b, v1.field_72449_c).func_187315_a(textureX, textureY+v).func_181675_d();
        tes.func_78381_a();
	}
	
	/**
	 * Builds a flat quad from two corners: x takes min or max while y and z always change
	 * together, giving (min.x,min.y,min.z), (max.x,min.y,min.z), (max.x,max.y,max.z),
	 * (min.x,max.y,max.z). With min.z == max.z, as in renderLaserCube, it is an upright rectangle
	 * in the x–y plane. The second pass reverses the winding with matching UVs, so both faces show
	 * the image the same way round.
	 */
	public static void renderBasicQuad(Tessellator tes, Vec3d min, Vec3d max)
	{
        BufferBuilder wr = tes.func_178180_c();
        float textureX = 0;
        float textureY = 0;
        float u = 1f;
        float v = 1f;
        
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        wr.func_181662_b(min.field_72450_a, min.field_72448_b, min.field_72449_c).func_187315_a(textureX, textureY).func_181675_d();
        wr.func_181662_b(max.field_72450_a, min.field_72448_b, min.field_72449_c).func_187315_a(textureX+u, textureY).func_181675_d();
        wr.func_181662_b(max.field_72450_a, max.field_72448_b, max.field_72449_c).func_187315_a(textureX+u, textureY+v).func_181675_d();
        wr.func_181662_b(min.field_72450_a, max.field_72448_b, max.field_72449_c).func_187315_a(textureX, textureY+v).func_181675_d();
        tes.func_78381_a();
        
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        wr.func_181662_b(min.field_72450_a, min.field_72448_b, min.field_72449_c).func_187315_a(textureX, textureY).func_181675_d();
        wr.func_181662_b(min.field_72450_a, max.field_72448_b, max.field_72449_c).func_187315_a(textureX, textureY+v).func_181675_d();
        wr.func_181662_b(max.field_72450_a, max.field_72448_b, max.field_72449_c).func_187315_a(textureX+u, textureY+v).func_181675_d();
        wr.func_181662_b(max.field_72450_a, min.field_72448_b, min.field_72449_c).func_187315_a(textureX+u, textureY).func_181675_d();
        tes.func_78381_a();
	}
	
	/**
	 * Same as the full overload with blending left off.
	 */
	public static void renderQuad(double x, double y, double z, Vec3d min, Vec3d max, float xAngle, float yAngle, float zAngle)
	{
		renderQuad(x, y, z, min, max, xAngle, yAngle, zAngle, false);
	}
	
	/**
	 * min and max are in 0–1 coordinates of the cell whose corner is (x, y, z); the x, y and z
	 * angles, in degrees, are applied in that order about the cell centre. The first and last
	 * calls are a matched pair around everything else, so keep any new transform between them.
	 */
	public static void renderQuad(double x, double y, double z, Vec3d min, Vec3d max, float xAngle, float yAngle, float zAngle, boolean blend)
	{
        GlStateManager.func_179094_E();
        
        // The +0.5 and −0.5 offsets around the rotations put the pivot at the cell centre instead
        // of its corner; e.g. yAngle 90 turns a face at z = min into one at x = min for a column
        // centred in the cell.
        GlStateManager.func_179137_b(x + 0.5, y + 0.5, z + 0.5);
        GlStateManager.func_179114_b(xAngle, 1, 0, 0);
        GlStateManager.func_179114_b(yAngle, 0, 1, 0);
        GlStateManager.func_179114_b(zAngle, 0, 0, 1);
        GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
        
        // The blend and second toggles here are undone after the draw in reverse order.
        if(blend) { GlStateManager.func_179147_l(); }
        GlStateManager.func_179140_f();
                
        renderBasicQuad(Tessellator.func_178181_a(), min, max);
        
        GlStateManager.func_179145_e();
        if(blend) { GlStateManager.func_179084_k(); }
        
        GlStateManager.func_179121_F();
	}
	
	/**
	 * Draws the four sides of an open column of the given width and height, centred in the cell
	 * and turned by yAngle, with no top or bottom. Example: width 0.5 gives min 0.25 and max 0.75;
	 * the first two calls draw the faces at z = 0.25 and z = 0.75, and the +90° pair turns those
	 * same faces onto the two x sides.
	 */
	public static void renderLaserCube(double x, double y, double z, double width, double height, float yAngle)
	{
		double min = 0.5 - (width / 2D);
		double max = 0.5 + (width / 2D);
		
		renderQuad(x, y, z, new Vec3d(min, 0, min), new Vec3d(max, height, min), 0, yAngle, 0, true);
		renderQuad(x, y, z, new Vec3d(min, 0, max), new Vec3d(max, height, max), 0, yAngle, 0, true);
		renderQuad(x, y, z, new Vec3d(min, 0, min), new Vec3d(max, height, min), 0, yAngle + 90, 0, true);
		renderQuad(x, y, z, new Vec3d(min, 0, max), new Vec3d(max, height, max), 0, yAngle + 90, 0, true);
	}
	
	/**
	 * Unlike renderLaser, this takes alpha from c as well, each channel scaled from 0–255 to 0–1
	 * (e.g. alpha 128 → ~0.502).
	 */
	public static void setGLColor(Color c)
	{
		GlStateManager.func_179131_c(((float) c.getRed()) / 255f, ((float) c.getGreen()) / 255f, ((float) c.getBlue()) / 255f, ((float) c.getAlpha()) / 255f);
	}
	
	/**
	 * Stretches the whole bound texture (UV 0–1) over the rectangle from (x, y) to (x + width, y +
	 * height) at depth zLevel, e.g. x 10 and width 20 span 10–30. Vertices go bottom-left,
	 * bottom-right, top-right, top-left with screen y growing downward; blending is toggled on
	 * around the draw and off after it.
	 */
	public static void drawScaledRect(int x, int y, int width, int height, double zLevel)
	{
        GlStateManager.func_179147_l();
		
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_181662_b((double)(x), (double)(y + height), zLevel).func_187315_a(0.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b((double)(x + width), (double)(y + height), zLevel).func_187315_a(1.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b((double)(x + width), (double)(y), zLevel).func_187315_a(1.0D, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b((double)(x), (double)(y), zLevel).func_187315_a(0.0D, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        
        GlStateManager.func_179084_k();
	}
	
	/**
	 * Same rectangle at depth 0.
	 */
	public static void drawScaledRect(int x, int y, int width, int height) { drawScaledRect(x, y, width, height, 0.0D); }
	
    /**
     * Maps a texW × texH pixel region of the bound texture starting at (textureX, textureY) onto
     * the rectangle; e.g. textureX 16 and texW 32 give u from 0.0625 to 0.1875. Unlike the
     * full-texture overload it changes no blend state, so the caller sets that.
     */
    public static void drawScaledRect(int x, int y, int width, int height, double zLevel, int textureX, int textureY, int texW, int texH)
    {
        // UV scale for a 256x256 texture
        float f = 0.00390625F;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_181662_b((double)(x + 0), (double)(y + height), zLevel).func_187315_a((double)((float)(textureX + 0) * f), (double)((float)(textureY + texH) * f)).func_181675_d();
        bufferbuilder.func_181662_b((double)(x + width), (double)(y + height), zLevel).func_187315_a((double)((float)(textureX + texW) * f), (double)((float)(textureY + texH) * f)).func_181675_d();
        bufferbuilder.func_181662_b((double)(x + width), (double)(y + 0), zLevel).func_187315_a((double)((float)(textureX + texW) * f), (double)((float)(textureY + 0) * f)).func_181675_d();
        bufferbuilder.func_181662_b((double)(x + 0), (double)(y + 0), zLevel).func_187315_a((double)((float)(textureX + 0) * f), (double)((float)(textureY + 0) * f)).func_181675_d();
        tessellator.func_78381_a();
    }
}
