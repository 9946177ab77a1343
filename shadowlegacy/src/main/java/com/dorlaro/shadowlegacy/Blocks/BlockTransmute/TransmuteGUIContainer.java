/*
 * Draws the transmuter screen and turns clicks on three 18-pixel buttons into messages to the tile
 * entity. The background, tooltip and click handlers test the same three areas in the same order:
 * the colour swatch at x offset 37, the type button at 121 and the shift toggle at 8. This keeps
 * the highlight, the tooltip and the click in agreement about which button the cursor is over.
 * Displayed values are read from the container's tile entity. Changes are sent as keyed messages
 * instead of being set on it here.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockTransmute;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class TransmuteGUIContainer extends StandardGUIContainer<TransmuteContainer>{
	
	public TransmuteGUIContainer(TransmuteContainer container) {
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
		// Resets the tint before binding the background so that an earlier colour does not tint
		// it.
		GL11.glColor4f(1, 1, 1, 1);
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/blocktrans.png"));
		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		
		// The swatch uses the stored colour minus one, so a stored value of 1 shows multiplier
		// colour 0.
		int colour = cont.te.getColour() - 1;
		func_73734_a(x + 38, y + 30, x + 38 + 16, y + 30 + 16, new Color(CommonColour.colorMultiplier(colour)).getRGB());
		// Resets the tint again so that later texture draws are not coloured by the swatch fill.
		GL11.glColor4f(1, 1, 1, 1);
		
		// The 16x16 texture region at u=176 is drawn over the shift button only while shifting is
		// on.
		if(cont.te.isShifting()) func_73729_b(x + 9, y + 30, 176, 0, 16, 16);
		
		if(mouseInArea(mouseX, mouseY, x + 37, y + 29, x + 37 + 18, y + 29 + 18)){
			drawSTDSelectionBox(x + 37, y + 29);
		}else if(mouseInArea(mouseX, mouseY, x + 121, y + 29, x + 121 + 18, y + 29 + 18)){
			drawSTDSelectionBox(x + 121, y + 29);
		}else if(mouseInArea(mouseX, mouseY, x + 8, y + 29, x + 8 + 18, y + 29 + 18)){
			drawSTDSelectionBox(x + 8, y + 29);
		}
		drawElements(mouseX, mouseY);
	}
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		if(mouseInArea(mouseX, mouseY, x + 37, y + 29, x + 37 + 18, y + 29 + 18)){
			int colour = cont.te.getColour() - 1;
			// The key uses the same colour-minus-one index as the swatch, so the name matches what
			// is drawn.
			func_146279_a(I18n.func_74838_a("tooltip.colour.name") + " " + I18n.func_74838_a("tooltip.colour." + colour + ".name"), mouseX - x - 4, mouseY - y);
		}else if(mouseInArea(mouseX, mouseY, x + 121, y + 29, x + 121 + 18, y + 29 + 18)){
			if(!cont.te.hasTemplate){ 
				func_146279_a(I18n.func_74838_a("tooltip.no_type.name"), mouseX - x - 4, mouseY - y);
			}else{
				// Indices are shown one-based: output 0 with maxOut 3 reads "1 / 4".
				func_146279_a(I18n.func_74838_a("tooltip.type.name") + " " + (cont.te.getOutput() + 1) + " / " + (cont.te.getMaxOut() + 1), mouseX - x - 4, mouseY - y);
			}
		}else if(mouseInArea(mouseX, mouseY, x + 8, y + 29, x + 8 + 18, y + 29 + 18)){
			if(cont.te.isShifting()){
				func_146279_a(I18n.func_74838_a("tooltip.shifting.name"), mouseX - x - 4, mouseY - y);
			}else{
				func_146279_a(I18n.func_74838_a("tooltip.no_shifting.name"), mouseX - x - 4, mouseY - y);
			}
		}
		drawTooltips(mouseX, mouseY);
	}
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if(mouseInArea(mouseX, mouseY, x + 37, y + 29, x + 37 + 18, y + 29 + 18)){
			// A left click (button 0) requests the next colour and any other button the previous
			// one; the value is computed from the current colour.
			ModHelper.sendTeMessageFromGUI("tc", cont.te.getColour() + (mouseButton == 0 ? 1 : -1));
		}else if(mouseInArea(mouseX, mouseY, x + 121, y + 29, x + 121 + 18, y + 29 + 18)){
			ModHelper.sendTeMessageFromGUI("to", cont.te.getOutput() + (mouseButton == 0 ? 1 : -1));
		}else if(mouseInArea(mouseX, mouseY, x + 8, y + 29, x + 8 + 18, y + 29 + 18)){
			// Sends the opposite of the current shifting state as 1 or 0.
			ModHelper.sendTeMessageFromGUI("ts", cont.te.isShifting() ? 0 : 1);
		}else{
			// Clicks outside the three buttons fall through to the base screen handling.
			super.func_73864_a(mouseX, mouseY, mouseButton);
		}
	}
}
