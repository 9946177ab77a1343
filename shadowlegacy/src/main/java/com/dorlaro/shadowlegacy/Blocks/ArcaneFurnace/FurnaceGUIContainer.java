/*
 * Draws the furnace screen: the furnace.png background at full size, then one progress piece for
 * every 25 points of FurnaceTE.procTime, then the parent's elements. Both other overrides only
 * call the parent.
 */
package com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class FurnaceGUIContainer extends StandardGUIContainer<FurnaceContainer> {

	public FurnaceGUIContainer(FurnaceContainer container) {
		super(container, 176, 166);
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the GL colour to opaque white so the texture draws untinted.
		GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F);

		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/furnace.png"));
		this.func_73729_b(this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);

		int val = this.cont.te.procTime;

		GlStateManager.func_179147_l();
		// Pieces come from texture column u 176, stacked downward with each v equal to the
		// previous v plus its height (0+6=6, 6+6=12, 12+8=20), and they surround the input slot at
		// (56, 31). Because maxProcTime is 220, all eight stay visible from 200 until the reset.
		if(val >= 25) {
			this.func_73729_b(this.x + 60, this.y + 9, 176, 0, 8, 6);
		}
		if(val >= 50) {
			this.func_73729_b(this.x + 80, this.y + 17, 176, 6, 7, 6);
		}
		if(val >= 75) {
			this.func_73729_b(this.x + 88, this.y + 35, 176, 12, 6, 8);
		}
		if(val >= 100) {
			this.func_73729_b(this.x + 80, this.y + 55, 176, 20, 6, 6);
		}
		if(val >= 125) {
			this.func_73729_b(this.x + 60, this.y + 62, 176, 26, 8, 6);
		}
		if(val >= 150) {
			this.func_73729_b(this.x + 41, this.y + 55, 176, 32, 7, 7);
		}
		if(val >= 175) {
			this.func_73729_b(this.x + 34, this.y + 35, 176, 39, 6, 8);
		}
		if(val >= 200) {
			this.func_73729_b(this.x + 41, this.y + 16, 176, 47, 7, 7);
		}
		GlStateManager.func_179084_k();

		this.drawElements(mouseX, mouseY);
	}
}
