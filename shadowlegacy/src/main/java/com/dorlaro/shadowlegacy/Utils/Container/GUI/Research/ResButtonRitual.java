/*
 * Research button whose icon is the rune_base texture from the shadowlegacy namespace instead of
 * an item. drawItem binds that texture and draws it inset by 2 pixels on each side, so the
 * inherited 18x18 button gets a 14x14 icon at x+2, y+2.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Render.RenderHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class ResButtonRitual extends ResearchButton {

	public ResButtonRitual(KnowledgeBookGUIContainer container, int x, int y, EResearch res) {
		super(container, x, y, res);
	}

	@Override
	protected void drawItem(int mouseX, int mouseY) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/rune_base.png"));
		RenderHelper.drawScaledRect(getX() + 2, getY() + 2, getWidth() - 4, getHeight() - 4);
	}

}
