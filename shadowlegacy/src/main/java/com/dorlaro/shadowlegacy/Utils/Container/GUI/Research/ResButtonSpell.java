/*
 * Research button whose icon is a 16x16 cell cut from the common1 GUI sheet, picked by the spell
 * feature's grid position.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Items.Spells.ISpellCommonFeature;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class ResButtonSpell extends ResearchButton {

	private ISpellCommonFeature feature;

	public ResButtonSpell(KnowledgeBookGUIContainer container, int x, int y, EResearch res, ISpellCommonFeature feature) {
		super(container, x, y, res);
		this.feature = feature;
	}

	@Override
	protected void drawItem(int mouseX, int mouseY) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common1.png"));
		GlStateManager.func_179147_l();
		// The feature's x and y are cell indices in a 16-pixel grid, so feature (2, 1) reads from
		// (32, 16). The icon sits 1 pixel inside the 18x18 button.
		container.getGui().func_73729_b(getX() + 1, getY() + 1, feature.getX() * 16, feature.getY() * 16, 16, 16);
		GlStateManager.func_179084_k();
	}

}
