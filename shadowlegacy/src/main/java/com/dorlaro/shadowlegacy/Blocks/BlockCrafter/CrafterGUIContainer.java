/*
 * Screen for the crafter that sizes and textures itself by the tile entity's type. Under the grid
 * it shows a text box naming the research the current recipe needs, coloured by whether the player
 * has that research. The text is rebuilt only when the container's currentRecipe differs from the
 * one seen on the last frame, while a null recipe clears it on every frame.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockCrafter;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.SelectableTextBox;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.JEI.Crafting.JEIArcaneRecipeWrapper;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.IlordRequirement;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class CrafterGUIContainer extends StandardGUIContainer<CrafterContainer>{
	private IRecipe lastRecipe = null;
	private SelectableTextBox txt;
	
	public CrafterGUIContainer(CrafterContainer container) {
		// Non-zero types are 57 pixels taller, matching the storage rows and the shifted player
		// inventory in CrafterContainer.
		super(container, 176, 180 + (container.te.getType()==0?0:57));
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Recreated each time func_73866_w_ runs, placed using the current x and y.
		txt = new SelectableTextBox(this, x+9,y+79,"", Color.GRAY, Color.WHITE);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		if (cont.currentRecipe==null){
			txt.setText("");
		}else if (!cont.currentRecipe.equals(lastRecipe)){
			if (cont.currentRecipe instanceof IlordRequirement){
				EResearch res = ((IlordRequirement)cont.currentRecipe).getRequirement();
				if (res != null){
					// Checks the player taken from Minecraft.func_71410_x() and picks colours from
					// JEIArcaneRecipeWrapper's constants.
					boolean has = SavedDataResearch.hasResearch(Minecraft.func_71410_x().field_71439_g, res);
					if (has) {
						txt.setColour(JEIArcaneRecipeWrapper.hasC1);
						txt.setHoverColour(JEIArcaneRecipeWrapper.hasC2);
					} else {
						txt.setColour(JEIArcaneRecipeWrapper.noHasC1);
						txt.setHoverColour(JEIArcaneRecipeWrapper.noHasC2);
					}
					txt.setText("Research: "+I18n.func_74838_a(res.unlocalname()));
				} else {
					txt.setText("");
				}
			} else {
				txt.setText("");
			}
		}
		// Updated on every frame, including when the recipe is null.
		lastRecipe = cont.currentRecipe;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Type 0 uses crafter.png, type 1 uses crafter_adv.png, and any other value uses
		// crafter_void.png.
		String tex = cont.te.getType()==0?"textures/gui/crafter.png":(cont.te.getType()==1?"textures/gui/crafter_adv.png":"textures/gui/crafter_void.png");
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", tex));
		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		drawElements(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		drawTooltips(mouseX, mouseY);
	}
}
