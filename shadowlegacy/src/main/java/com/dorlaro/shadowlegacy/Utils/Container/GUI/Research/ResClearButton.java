/*
 * An 18x18 button, hidden by default, that drops every latch connection by giving the book's latch
 * circle a new empty HashMap for latches.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.util.text.translation.I18n;

public class ResClearButton extends GuiElement implements IClickable {

	public ResClearButton(KnowledgeBookGUIContainer container, int x, int y) {
		super(container, x, y, 0);
		visible = false;
	}

	/**
	 * The map is replaced, not cleared, so any code still holding the old map keeps its entries.
	 */
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		((KnowledgeBookGUIContainer)container).latchCircle.latches = new HashMap<>();
	}

	@Override
	public int getHeight() {
		return 18;
	}

	@Override
	public int getWidth() {
		return 18;
	}

	@Nonnull
	@Override
	public List<String> getTooltip() {
		return ModHelper.wrap(new String[]{I18n.func_74838_a("tooltip.res.clear")});
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		// The base draw runs first and its return value is passed on; the background and
		// setupSpriteSheet follow it.
		int ret = super.draw(currentSheet, mouseX, mouseY);
		drawBack(mouseX, mouseY);
		setupSpriteSheet();
		return ret;
	}

	private void drawBack(int mouseX, int mouseY) {
		int xOff = 0;
		int yOff = 0;
		// The hover offset of 18 moves to the next 18x18 cell in the same row.
		if(hovering(mouseX, mouseY)) xOff += 18;
		container.getGui().func_73729_b(x, y, xOff, yOff, 18, 18);
	}

}
