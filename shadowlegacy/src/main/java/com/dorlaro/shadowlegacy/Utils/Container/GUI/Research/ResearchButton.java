/*
 * An 18x18 entry for one EResearch in the knowledge book. Its look and behaviour follow the local
 * player's state for that research, which is read from SavedDataResearch on every call. Clicking a
 * NORMAL entry opens the research page, or the info page when the research instance is not normal.
 * Clicking a COMPLETE entry opens the info page. Clicks in any other state do nothing. HIDDEN
 * entries are not visible, and drawing layers a state-chosen background under the research icon.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.text.translation.I18n;

public class ResearchButton extends GuiElement implements IClickable {

	private EResearch res;

	public ResearchButton(KnowledgeBookGUIContainer container, int x, int y, EResearch res) {
		super(container, x, y, 0);
		visible = false;
		this.res = res;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		EResearchState state = getState();
		if(state == EResearchState.NORMAL) {
			// Page numbers work both ways. Ordinal 2 opens info page 300 here, or research page -3
			// through getPage.
			if(!res.instance.isNormal()){
				((KnowledgeBookGUIContainer)container).changePage(100 * res.ordinal() + 100);
			} else {
				KnowledgeBookGUIContainer cont = (KnowledgeBookGUIContainer)container;
				// lastPage is saved only on this path, and it is where ResProgButton and
				// ResProgButtonForce return after an unlock.
				cont.lastPage = cont.page;
				cont.changePage(getPage());
			}
		} else if(state == EResearchState.COMPLETE)
			((KnowledgeBookGUIContainer)container).changePage(100 * res.ordinal() + 100);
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
		List<String> strs = null;
		EResearchState state = getState();
		String color = "\u00a7B";
		// The list from ModHelper.wrap must accept add, because one state line is appended below.
		strs = ModHelper.wrap(new String[]{color + I18n.func_74838_a(res.unlocalname())});
		switch(state){
		case COMPLETE:
			strs.add("\u00A7A" + I18n.func_74838_a("sl.research.complete"));
			break;
		case LOCKED:
			strs.add("\u00A7C" + I18n.func_74838_a("sl.research.locked"));
			break;
		case NORMAL:
			strs.add("\u00A7E" + I18n.func_74838_a("sl.research.normal"));
			break;
		case REQUIRES:
			strs.add("\u00A75" + I18n.func_74838_a("sl.research.requires"));
			break;
		default:
			break;

		}
		return strs;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int ret = super.draw(currentSheet, mouseX, mouseY);
		drawBack(mouseX, mouseY);
		drawItem(mouseX, mouseY);
		setupSpriteSheet();
		return ret;
	}

	private void drawBack(int mouseX, int mouseY) {
		EResearchState state = getState();
		int xOff = 0;
		int yOff = 0;
		if(hovering(mouseX, mouseY)) xOff += 18;
		// Rows by state: 18 for NORMAL, 36 for COMPLETE, 54 for LOCKED, and 0 for REQUIRES and the
		// rest. LOCKED resets xOff, so it keeps the same cell when hovered.
		switch(state) {
		case COMPLETE:
			yOff += 36;
			break;
		case LOCKED:
			yOff += 54;
			xOff = 0;
			break;
		case NORMAL:
			yOff+= 18;
			break;
		default:
			break;
		}
		container.getGui().func_73729_b(x, y, xOff, yOff, 18, 18);
	}

	/**
	 * Subclasses override this to draw a texture instead. The base draws res.display 1 pixel
	 * inside the button.
	 */
	protected void drawItem(int mouseX, int mouseY) {
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_175042_a(res.display, x + 1, y + 1);
		RenderHelper.func_74518_a();
	}
	public EResearchState getState() {
		return SavedDataResearch.getResearch(Minecraft.func_71410_x().field_71439_g, res);
	}

	/**
	 * Research pages are negative, so ordinal 0 is page -1 and ordinal 4 is page -5. ResProgButton
	 * reverses this with -page - 1.
	 */
	public int getPage(){
		return -(res.ordinal() + 1);
	}

	@Override
	public boolean isVisible() {
		return super.isVisible() && getState() != EResearchState.HIDDEN;
	}

}
