/*
 * Client GUI for the transmuter with three buttons, each wired to a text supplier, a click handler
 * and a renderer. All three read their state from the container's tile entity. Clicks change
 * nothing locally: they only send a message id and a new value to the server, where
 * TransmuterTE.handleNetworkMessage wraps it.
 */
package com.dorlaro.shadowlegacy.Blocks.Transmuter;

import com.dorlaro.shadowlegacy.Utils.GUI.Elements.SLButtonSpecial;
import com.dorlaro.shadowlegacy.Utils.GUI.Screens.StandardScreen;
import com.dorlaro.shadowlegacy.Utils.Helpers.ColorHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.InputHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.NetworkHelper;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.DyeColor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class TransmuterScreen extends StandardScreen<TransmuterContainer> {
	public TransmuterScreen(TransmuterContainer container, PlayerInventory playerInventory, ITextComponent title) {
	    // Only the container and a 176 by 166 size reach the superclass.
	    super(container, 176, 166);
    }

    @Override
    public void init() {
	    super.init();
	    // The index button uses the plain hover renderer; the other two draw extra content on top
	    // of it.
	    new SLButtonSpecial(this, 121, 29, 0, this::getColourButtonText, this::colourButtonPress, this::colourButtonRender);
	    new SLButtonSpecial(this, 37, 29, 0, this::getIndexButtonText, this::indexButtonPress, this::buttonRender);
	    new SLButtonSpecial(this, 8, 29, 0, this::getShiftingButtonText, this::shiftingButtonPress, this::shiftingButtonRender);
    }
	
	@Override
    public void drawBack(float partialTicks, int mouseX, int mouseY) {
		minecraft.func_110434_K().func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/blocktrans.png"));
		blit(x, y, 0, 0,field_146999_f, field_147000_g);
	}

	//Right button on interface
	//Change colour of block being transformed
	public List<String> getColourButtonText() {
		String colour = "";
		// Colour 0 means no dye and has its own translation key. Any other value i names
		// DyeColor.values()[i - 1], so colour 1 is the first dye.
		int i = field_147002_h.te.getColour();
		if(i == 0) colour = I18n.func_135052_a(ModHelper.concat("sl.colour.0"));
		else colour = I18n.func_135052_a(ModHelper.concat("color.minecraft.", DyeColor.values()[i - 1].func_176762_d()));
		return ModHelper.wrap(new String[]{I18n.func_135052_a("sl.tooltip.colour_button"), colour});
	}
	public void colourButtonPress(int mouseButton) {
		int n = field_147002_h.te.getColour();
		// Button 0 steps up and any other button steps down. The raw value may be -1 or 17, which
		// setColour wraps to 16 or 0.
		if(mouseButton == 0) n++;
		else n--;
		NetworkHelper.dataToServer("-1", n);
	}
	public void colourButtonRender(int x, int y, double mouseX, double mouseY) {
		this.buttonRender(x, y, mouseX, mouseY);
		int i = field_147002_h.te.getColour();
		int color = 0;
		if(i == 0) color = 0;
		else color = DyeColor.values()[i - 1].getColorValue();
		float[] c = ColorHelper.rgbTo3f(color);
		// Fills the 16 by 16 interior inside the one-pixel border; colour 0 draws with value 0.
		fill(x + 1, y + 1, x + 17, y + 17, new Color(c[0], c[1], c[2]).getRGB());
		GlStateManager.func_227702_d_(1, 1, 1, 1);
	}
	
	//Middle button on interface
	//Change index of block being transformed
	public void buttonRender(int x, int y, double mouseX, double mouseY) {
		// Hover border on an 18 by 18 button: top and left edges in buttonHover1, right and bottom
		// edges in buttonHover2.
		if(InputHelper.mouseInArea(mouseX, mouseY, x, y, x + 18, y + 18)) {
	        fill(x, y, x + 18,  y + 1, ColorHelper.buttonHover1);
	        fill(x, y, x + 1,  y + 18, ColorHelper.buttonHover1);
	        fill(x + 17, y, x + 18,  y + 18, ColorHelper.buttonHover2);
	        fill(x, y + 17, x + 18,  y + 18, ColorHelper.buttonHover2);
	        GlStateManager.func_227702_d_(1, 1, 1, 1);
	    }
	}
	public List<String> getIndexButtonText() {
		// Shows a one-based position, so index 0 of 3 reads 1 / 3. A maxIndex of 0, which
		// setTemplate sets when there is no template, shows the no-index text instead.
		if(field_147002_h.te.getMaxIndex() != 0) {
		    int i = field_147002_h.te.getIndex();
			return ModHelper.wrap(new String[]{ModHelper.concat((i + 1), " / ", field_147002_h.te.getMaxIndex())});
			
		}else return ModHelper.wrap(new String[]{I18n.func_135052_a("sl.tooltip.index_button_no")});
	}
	public void indexButtonPress(int mouseButton) {
		int n = field_147002_h.te.getIndex();
		// The server's setIndex wraps the value; for example, with 3 variants, 3 becomes 0 and -1
		// becomes 2.
		if(mouseButton == 0) n++;
		else n--;
		NetworkHelper.dataToServer("-2", n);
	}
	
	//Left button on interface
	//Toggle shifting on/off
	public List<String> getShiftingButtonText() {
		if(field_147002_h.te.shifting) {
			return ModHelper.wrap(new String[]{I18n.func_135052_a("sl.tooltip.shifting")});
		}else {
			return ModHelper.wrap(new String[]{I18n.func_135052_a("sl.tooltip.shifting_no")});
		}
	}
	public void shiftingButtonPress(int mouseButton) {
		// Sends the opposite of the current state as 0 or 1, whichever mouse button was pressed.
		NetworkHelper.dataToServer("-4", field_147002_h.te.shifting ? 0 : 1);
	}
	public void shiftingButtonRender(int x, int y, double mouseX, double mouseY) {
		this.buttonRender(x, y, mouseX, mouseY);
		if(field_147002_h.te.shifting) {
			// Draws the 16 by 16 icon from texture position 164,78 only while shifting is on.
			blit(x + 1, y + 1, 164, 78, 16, 16);
		}
	}
}
