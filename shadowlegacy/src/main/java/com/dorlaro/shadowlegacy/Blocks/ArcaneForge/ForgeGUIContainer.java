/*
 * Draws the forge screen: a background, up to eight progress pieces chosen from ForgeTE.procTime,
 * and a text box naming the research the current recipe needs. func_73866_w_ creates the text box
 * and func_73863_a rewrites its text and colours on every call, so the first must run before the
 * second. The colour pair depends on whether the owner stored in the crystal's energy tag has that
 * research.
 */
package com.dorlaro.shadowlegacy.Blocks.ArcaneForge;

import com.dorlaro.shadowlegacy.Items.VoidCrystal;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SelectableTextBox;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.JEI.Crafting.JEIArcaneRecipeWrapper;
import com.dorlaro.shadowlegacy.Utils.Recipes.RitualRecipe;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.awt.Color;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class ForgeGUIContainer extends StandardGUIContainer<ForgeContainer> {

	/**
	 * Null until func_73866_w_ runs, and replaced by a new box on each later call.
	 */
	private SelectableTextBox txt;

	public ForgeGUIContainer(ForgeContainer container) {
		super(container, 176, 175);
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Placed 9 pixels right of and 74 pixels below the screen origin, starting with empty
		// text.
		this.txt = new SelectableTextBox(this, this.x + 9, this.y + 74, "", Color.GRAY, Color.WHITE);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);

		RitualRecipe r = null;
		if(this.cont.te.currentRecipe != null) {
			// Only the first entry of currentRecipe is read, and it is treated as a RitualRecipe.
			r = (RitualRecipe)this.cont.te.currentRecipe[0];
			EResearch res = r.getRequirement();

			if(res == null) {
				this.txt.setText("");
			} else {
				NBTTagCompound tag = VoidCrystal.getEnergyTag(this.cont.te.itemHandler.getStackInSlot(ForgeTE.CRYSTAL));

				boolean has = false;
				// A crystal with an empty owner skips the lookup, so has stays false and the box
				// gets the lacking colours.
				if(!tag.func_74779_i("owner").equals("")) {
					has = SavedDataResearch.hasResearch(this.cont.te.func_145831_w(), tag.func_74779_i("owner"), res);
				}

				if(has) {
					this.txt.setColour(JEIArcaneRecipeWrapper.hasC1);
					this.txt.setHoverColour(JEIArcaneRecipeWrapper.hasC2);
				} else {
					this.txt.setColour(JEIArcaneRecipeWrapper.noHasC1);
					this.txt.setHoverColour(JEIArcaneRecipeWrapper.noHasC2);
				}

				// The shown name is res.unlocalname() passed through I18n, after the fixed
				// "Research: " prefix.
				this.txt.setText("Research: " + I18n.func_74838_a(res.unlocalname()));
			}
		} else {
			this.txt.setText("");
		}

		if(r == null) {
			this.txt.setText("");
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F);

		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/forge.png"));
		this.func_73729_b(this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);

		// Eight thresholds from 25 to 200 in steps of 25 each add one piece, so a procTime of 130
		// shows five.
		int val = this.cont.te.procTime;

		GlStateManager.func_179147_l();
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

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		this.drawTooltips(mouseX, mouseY);
	}
}
