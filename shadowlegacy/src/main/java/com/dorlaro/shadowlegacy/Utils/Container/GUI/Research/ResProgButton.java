/*
 * Continue button on a research page. A click does something only when the container's lGrid
 * reports solved. It then works out the research index from the page number and sends an "sr" book
 * message with that index. It also unlocks the research in the local player's saved data and
 * returns the book to lastPage. It is hidden while the help screen is open.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.translation.I18n;

public class ResProgButton extends GuiElement implements IClickable {

	public ResProgButton(KnowledgeBookGUIContainer container, int x, int y) {
		super(container, x, y, 0);
		visible = false;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		KnowledgeBookGUIContainer cont = getContainer();
		// With an unsolved grid the click does nothing.
		if(cont.lGrid.solved()) {
			// research pages are numbered -(ordinal + 1)
			int res = -cont.page - 1;
			// This needs a research page. For example, page -4 gives index 3 and the message body
			// "3".
			ModHelper.sendBookMessageFromGUI("sr", "" + res);
			SavedDataResearch.unlockResearch(Minecraft.func_71410_x().field_71439_g, EResearch.values()[res]);
			// lastPage is the page ResearchButton stored before it opened this research page.
			cont.changePage(cont.lastPage);
		}
	}

	@Override
	public boolean isVisible() {
		return super.isVisible() && !((KnowledgeBookGUIContainer)container).helpScreen;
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
		List<String> tooltips = new ArrayList<>();
		// The § prefix is a Minecraft formatting code applied to the tooltip line.
		tooltips.add("§B" + I18n.func_74838_a("tooltip.res.continue"));
		return tooltips;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int ret = super.draw(currentSheet, mouseX, mouseY);
		drawBack(mouseX, mouseY);
		setupSpriteSheet();
		return ret;
	}

	private void drawBack(int mouseX, int mouseY) {
		int xOff = 0;
		// Row 36 of the sheet holds this button's cells, and the hover offset of 18 selects the
		// second cell.
		int yOff = 36;
		if(hovering(mouseX, mouseY)) xOff += 18;
		container.getGui().func_73729_b(x, y, xOff, yOff, 18, 18);
	}

	public KnowledgeBookGUIContainer getContainer() {
		return (KnowledgeBookGUIContainer)container;
	}

}
