/*
 * An 18x18 tab for one EResearchTab category of the knowledge book; clicking it sets the
 * container's tab to that category's ordinal. The background comes from column offset 36, or 54
 * while hovered. It uses row 18 for the active tab. For an inactive tab it uses row 36 when any
 * research in that tab's resButtons map is NORMAL for the local player, and row 0 otherwise. The
 * tab's display item is drawn on top.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchTab;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.text.translation.I18n;

public class ResearchTab extends GuiElement implements IClickable {

	private EResearchTab res;

	public ResearchTab(KnowledgeBookGUIContainer container, int x, int y, int sheetIndex, EResearchTab tab) {
		super(container, x, y, sheetIndex);
		res = tab;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int ret = super.draw(currentSheet, mouseX, mouseY);
		drawBack(mouseX, mouseY);
		drawItem(mouseX, mouseY);
		setupSpriteSheet();
		return ret;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		((KnowledgeBookGUIContainer)container).setTab(res.ordinal());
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
		return ModHelper.wrap(new String[]{I18n.func_74838_a(res.unlocalname())});
	}

	private void drawBack(int mouseX, int mouseY) {
		int xOff = 36;
		int yOff = 0;
		if(hovering(mouseX, mouseY)) xOff += 18;
		KnowledgeBookGUIContainer cont = (KnowledgeBookGUIContainer)container;
		if(cont.getTab() != res.ordinal()) {
			// highlight inactive tabs that hold research ready to be done
			for(EResearch r : cont.resButtons.get(res.ordinal()).keySet()) {
				if(SavedDataResearch.get(Minecraft.func_71410_x().field_71439_g).getResearch(r) == EResearchState.NORMAL) {
					yOff = 36;
					break;
				}
			}
		} else {
			yOff += 18;
		}
		container.getGui().func_73729_b(x, y, xOff, yOff, 18, 18);
	}

	private void drawItem(int mouseX, int mouseY) {
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_175042_a(res.display, x + 1, y + 1);
		RenderHelper.func_74518_a();
	}

}
