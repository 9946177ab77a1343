/*
 * A spell-crafting button bound to one ISpellCommonFeature, hidden until setFeature assigns one.
 * setFeature also stores the click action that calls the container's featureClick. After the
 * superclass click handling, if the active selector index is 0 or 3, the button clears the two
 * selectors after it and removes their values from the spell's modifiers. Drawing picks a frame
 * from the texture column at u 238, based on selection and hover, then overlays the feature's
 * 16x16 icon. The tooltip lists the feature text and its mana and corruption costs.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import com.dorlaro.shadowlegacy.Items.Spells.ETargettingType;
import com.dorlaro.shadowlegacy.Items.Spells.ISpellCommonFeature;
import com.dorlaro.shadowlegacy.Items.Spells.SpellCraftingGUIContainer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.text.translation.I18n;

public class SpellButton extends SLButton
{
	private ISpellCommonFeature feature;
	public SpellButton(SpellCraftingGUIContainer container, int x, int y) 
	{super(container, x, y, 1, "", null);}
	
	public void setFeature(ISpellCommonFeature feature)
	{
		this.feature=feature;
		// The constructor passes a null action, so the button has a click action only after this
		// call; the lambda uses the parameter passed here.
		this.click=()->{((SpellCraftingGUIContainer)container).featureClick(feature);};
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton)
	{
		super.onClick(mouseX, mouseY, mouseButton);
		SpellCraftingGUIContainer cont = (SpellCraftingGUIContainer) container;
		// changing a type selector clears the two modifier selectors after it
		if (cont.featureIndex==0 || cont.featureIndex==3)
		{
			for (int i = cont.featureIndex+1; i < cont.featureIndex+3; i++)
			{
				SpellCraftingSelector selector = cont.selectorList.get(i);
				if (selector.currentValue!=null)
				{
					cont.spell.modifiers.remove(selector.currentValue);
					selector.currentValue=null;
				}
							
			}
		}
	}

	@Override 
	public boolean isVisible() {return feature != null;}
	
	@Override
	protected void drawBack(int mouseX, int mouseY)
	{
		super.drawBack(mouseX, mouseY);
		SpellCraftingGUIContainer cont = (SpellCraftingGUIContainer)this.container;
		// Frame offset is 0 when the active selector already holds this feature and 36 otherwise,
		// plus 18 on hover; selected and hovered gives 18.
		int offY = 36;
		if (cont.selectorList.get(cont.featureIndex).currentValue==feature) offY=0;
		if (hovering(mouseX, mouseY)) offY += 18;
		cont.func_73729_b(x, y, 238, offY, 18, 18);
		GlStateManager.func_179147_l();
		cont.func_73729_b(x+1, y+1, feature.getX()*16, feature.getY()*16, 16, 16);
		GlStateManager.func_179084_k();
	}

	@Override
	@Nonnull
	public List<String> getTooltip()
	{
		List<String> tooltip = new ArrayList<String>();
		tooltip.add(I18n.func_74838_a(feature.getText()));
		// Channeling shows fixed halved-cost lines and a staff requirement instead of its own cost
		// values.
		if (feature==ETargettingType.CHANNELING)
		{
			tooltip.add(I18n.func_74838_a("tooltip.recipe.manause")+": §B-50%");
			tooltip.add(I18n.func_74838_a("tooltip.recipe.corruptuse")+": §d-50%");
			tooltip.add(I18n.func_74838_a("tooltip.sl.req_staff"));
		}
		else
		{
			// Zero costs add no line; negative costs use the dis keys with the sign flipped, so a
			// mana cost of -5 shows as 5.
			int m = feature.getManaCost(), c = feature.getCorruptCost();
			if (m>0) tooltip.add(I18n.func_74838_a("tooltip.recipe.manause")+": §B"+m);
			else if (m<0) tooltip.add(I18n.func_74838_a("tooltip.recipe.manadis")+": §B"+(-m));
			if (c>0) tooltip.add(I18n.func_74838_a("tooltip.recipe.corruptuse")+": §d"+c);
			else if (c<0) tooltip.add(I18n.func_74838_a("tooltip.recipe.corruptdis")+": §B"+(-c));
		}
		return tooltip;
	}
	
	public ISpellCommonFeature getFeature() {return feature;}
}
