/*
 * Draws one passive ability as an 18-by-18 icon button in the knowledge book and handles clicks on
 * it. The background cell is picked from the sprite sheet by hover, active and affordability
 * state. The passive's display item is drawn on top. The tooltip adds costs and on/off state, both
 * read for the client player. A left click sends a "pt" book message with the passive's ordinal.
 * Any other button passes the ordinal to the KnowledgeBookGUIContainer, whose passive field also
 * decides whether these buttons are visible.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Passive;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SLButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.ShadowGuiContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataPassives;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.text.translation.I18n;

/** Button that has an ability associated with it **/
public class PassiveButton extends SLButton {

	private EPassives passive;
	
	public PassiveButton(ShadowGuiContainer container, int x, int y, EPassives passive) {
		super(container, x, y, 18, 18, 0, 18, 0, I18n.func_74838_a("sl.passive." + passive.toString().toLowerCase()), null);
		this.passive=passive;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		// Only button 0 sends the book message; right and middle clicks both go to the container's
		// setPassive.
		if(mouseButton == 0) {
			ModHelper.sendBookMessageFromGUI("pt", passive.ordinal());
		} else {
			((KnowledgeBookGUIContainer)container).setPassive(passive.ordinal());
		}
	}
	
	@Nonnull
	@Override
	public List<String> getTooltip() {
		List<String> lst = super.getTooltip();
		if(passive.manaActivationCost > 0) {
			lst.add(I18n.func_74838_a("tooltip.recipe.manause") + ": " + "§B" + passive.manaActivationCost);
		}
		if(passive.corruptActivationCost > 0) {
			lst.add(I18n.func_74838_a("tooltip.recipe.corruptuse") + ": " + "§d" + passive.corruptActivationCost);
		}
		if(SavedDataPassives.isPassiveActive(Minecraft.func_71410_x().field_71439_g, passive)) {
			lst.add(I18n.func_74838_a("sl.passive.active"));
		} else lst.add(I18n.func_74838_a("sl.passive.inactive"));
		lst.add(I18n.func_74838_a("sl.passive.toggle"));
		lst.add(I18n.func_74838_a("sl.passive.view_entry"));
		return lst;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int ret = super.draw(currentSheet, mouseX, mouseY);
		drawBack(mouseX,mouseY);
		drawItem(mouseX, mouseY);
		// Rebinds this element's sprite sheet after the item is drawn, because item rendering
		// binds its own texture.
		this.setupSpriteSheet();
		return ret;
	}
	
	@Override
	protected void drawBack(int mouseX, int mouseY) {
		int xOff = u;
		int yOff = v;
		// The sheet is a grid of 18-pixel cells. Hovering moves one column right, an active
		// passive moves one row down, and one that usePermMana rejects moves two rows down. The
		// active check comes first, so an active passive never shows the unaffordable row.
		// Example: hovered and active gives (u+18, v+18).
		if(hovering(mouseX, mouseY)) {
			xOff+= getWidth();
		}
		if(SavedDataPassives.isPassiveActive(Minecraft.func_71410_x().field_71439_g, passive)) {
			yOff += 18;
		} else if(!ModHelper.usePermMana(Minecraft.func_71410_x().field_71439_g,
				passive.manaActivationCost, passive.corruptActivationCost, true)) {
			yOff += 36;
		}
		container.getGui().func_73729_b(x, y, xOff, yOff, getWidth(), getHeight());
	}
	
	@Override
	public boolean isVisible() {
		// Hidden while the container's passive field holds anything but -1, and for any passive
		// that SavedDataPassives reports as hidden for the client player.
		return super.isVisible() && !SavedDataPassives.isPassiveHidden(Minecraft.func_71410_x().field_71439_g, passive) 
				&& ((KnowledgeBookGUIContainer)container).passive == -1;
	}
	
	protected void drawItem(int mouseX, int mouseY) {
		RenderHelper.func_74520_c();
		// The item sits one pixel inside the 18-pixel frame, between the two RenderHelper calls
		// that bracket item drawing.
		Minecraft.func_71410_x().func_175599_af().func_175042_a(passive.display, x+1, y+1);
		RenderHelper.func_74518_a();
	}
}
