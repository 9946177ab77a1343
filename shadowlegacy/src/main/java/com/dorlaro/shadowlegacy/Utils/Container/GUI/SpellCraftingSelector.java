/*
 * One spell-crafting slot, identified by index, that holds the feature chosen for it in
 * currentValue. Its stored action asks the container to set the slot's feature type for this
 * index. On a click with a button other than 0 while a value is set, it hands the current value
 * back to featureClick. Before that, when the index is 0 or 3, it first wipes the two following
 * slots. Drawing highlights the active slot and hover, then draws the chosen feature's icon and
 * returns 1, or returns 0 when the slot is empty.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import com.dorlaro.shadowlegacy.Items.Spells.ISpellCommonFeature;
import com.dorlaro.shadowlegacy.Items.Spells.SpellCraftingGUIContainer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class SpellCraftingSelector extends SLButton
{
	public ISpellCommonFeature currentValue=null;
	private int index;
	public SpellCraftingSelector(SpellCraftingGUIContainer container, int x, int y, int width, int height, int index, Class<? extends ISpellCommonFeature> featureType) 
	{
		super(container, x, y, width, height, 0, 0, 0, "", ()->{container.setFeatureType(featureType, index);});
		this.index=index;
	}
	
	@Override
	protected void drawBack(int mouseX, int mouseY)
	{
		SpellCraftingGUIContainer cont = (SpellCraftingGUIContainer) container;
		int w = this.getWidth();
		int h = this.getHeight();
		if (cont.featureIndex==index)
		{
			// An 18-pixel-wide slot uses the 18x18 highlight frame; any other width gets the 26x26
			// frame scaled to its size.
			if (w==18) cont.drawScaledRect(x, y, w, h, 70, 231, 18, 18);
			else cont.drawScaledRect(x, y, w, h, 78, 205, 26, 26);
		}
		if (hovering(mouseX, mouseY))
		{
			setupSpriteSheet();
			GlStateManager.func_179147_l();
			cont.drawScaledRect(x, y, w, h, 72, 14, 16, 16);
			GlStateManager.func_179084_k();
		}
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton)
	{
		super.onClick(mouseX, mouseY, mouseButton);
		SpellCraftingGUIContainer cont = (SpellCraftingGUIContainer) container;

		// non-left click removes the current value
		if (mouseButton!=0 && currentValue!=null)
		{
			if (index==0 || index==3)
			{
				// Clears slots index+1 and index+2, such as 1 and 2 for index 0 or 4 and 5 for
				// index 3, so selectorList must hold at least six entries.
				for (int i = index+1; i < index+3; i++)
				{
					SpellCraftingSelector selector = cont.selectorList.get(i);
					if (selector.currentValue!=null)
					{
						cont.spell.modifiers.remove(selector.currentValue);
						selector.currentValue=null;
					}
									
				}
			}
			cont.featureClick(currentValue);
		}
	}

	@Override
    public int draw(int currentSheet, int mouseX, int mouseY)
    {
		GL11.glColorMask(true, true, true, true);
		super.draw(currentSheet, mouseX, mouseY);
		if (currentValue!=null)
		{
			int offX=1, offY=1;
			// A 26-pixel-high slot insets the 16-pixel icon by 5 to centre it; other sizes use a
			// 1-pixel inset.
			if (this.getHeight()==26) {offX=5; offY=5;}
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common1.png"));
			GlStateManager.func_179147_l();
			container.getGui().func_73729_b(x+offX, y+offY, currentValue.getX()*16, currentValue.getY()*16, 16, 16);
			GlStateManager.func_179084_k();
			return 1;
		}
		return 0;
    }
	
	@Override 
	public boolean isVisible() {return true;}
	
	@Override
	@Nonnull
	public List<String> getTooltip()
	{
		List<String> tooltip = new ArrayList<String>();
		// Index 0 is labelled target type, 3 spell type, and every other index modifier type.
		switch (index)
		{
		case 0: tooltip.add(I18n.func_74838_a("sl.spell.targettype")); break;
		case 3: tooltip.add(I18n.func_74838_a("sl.spell.spelltype")); break;
		default: tooltip.add(I18n.func_74838_a("sl.spell.modtype"));
		}
		if (currentValue!=null) tooltip.add(I18n.func_74838_a("sl.tooltip.current")+" "+I18n.func_74838_a(currentValue.getText()));
		return tooltip;
	}
}
