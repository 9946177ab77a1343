/*
 * Screen for the spell crafter. Six selectors surround the spell: target type at index 0, spell
 * type at 3, and modifiers at 1, 2, 4 and 5. A 4 by 9 grid of SpellButtons lists the choices for
 * whichever selector is active. setFeatureType picks the active selector and refills the buttons
 * from getAvailableOptions, and featureClick then writes the chosen feature into both the spell
 * and that selector. Hovering over the 18-pixel craft square shows the assembled spell and its
 * costs, and clicking it sends the spell's NBT text; each frame, a spell flagged by the container
 * is loaded through setSpell.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.SpellButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SpellCraftingSelector;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class SpellCraftingGUIContainer extends StandardGUIContainer<SpellCraftingContainer>
{
	/**
	 * The spell being assembled; setSpell replaces it and featureClick edits it in place.
	 */
	public Spell spell = new Spell();
	public Class<? extends ISpellCommonFeature> featureType = null;
	/**
	 * Index into selectorList of the active selector; -1, together with a null featureType, means
	 * none is active.
	 */
	public int featureIndex = -1;
	public List<SpellCraftingSelector> selectorList;
	public List<SpellButton> buttons;
	
	public SpellCraftingGUIContainer(SpellCraftingContainer container) {
		super(container, 176, 256);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		selectorList = new ArrayList();
		buttons = new ArrayList();
		
		//Target Type
		selectorList.add(new SpellCraftingSelector(this, x + 32, y + 25, 26, 26, 0, ETargettingType.class)); //26x26, top
		
		selectorList.add(new SpellCraftingSelector(this, x + 11, y + 29, 18, 18, 1, ESpellModifiers.class)); //18x18, left top
		selectorList.add(new SpellCraftingSelector(this, x + 61, y + 29, 18, 18, 2, ESpellModifiers.class)); //18x18, right top
		
		//Spell Type
		selectorList.add(new SpellCraftingSelector(this, x + 32, y + 116, 26, 26, 3, ESpellType.class)); //26x26, bottom
		
		selectorList.add(new SpellCraftingSelector(this, x + 11, y + 120, 18, 18, 4, ESpellModifiers.class)); //18x18, left bottom
		selectorList.add(new SpellCraftingSelector(this, x + 61, y + 120, 18, 18, 5, ESpellModifiers.class)); //18x18, right bottom
		
		//Holds all of the possible options
		buttons = new ArrayList();
		// 36 buttons laid out in rows of four on an 18-pixel grid; index 5 is column 1 of row 1,
		// at (x+109, y+20).
		for (int j = 0; j < 9; j++) {
			for (int i = 0; i < 4; i++) {
				buttons.add(new SpellButton(this, x + 91 + i*18, y + 2 + j*18));
			}
		}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		// Checked on every frame; setSpell clears the flag, so each flagged spell is applied once.
		if (cont.updateSpell) {
			setSpell(cont.toUpdate);
		}
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/spell_crafter.png"));
		
		func_73729_b(x, y, 0, 0, 176, 256);
		
		// The square from (x+36, y+145) to (x+54, y+163) is the craft button, also tested by the
		// tooltip and click code; it is highlighted only while slot 0 holds an item.
		if (mouseInArea(mouseX, mouseY, x + 36, y + 145, x + 54, y + 163)) {
			if (cont.func_75139_a(0).func_75216_d())
				func_73729_b(x + 36, y + 145, 176, 0, 18, 18);
		}
		
		drawElements(mouseX, mouseY);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		
		if (mouseInArea(mouseX, mouseY, x + 36, y + 145, x + 54, y + 163)) {
			List<String> lines = new ArrayList();
			
			if (cont.func_75139_a(0).func_75216_d()) {
				// Both the target type and the spell type are required; modifiers are optional.
				if (!(spell.targetType == null) && !(spell.spell == null)) {
					lines.add(I18n.func_74838_a("spellcrafting.assemble"));
					
					lines.add(I18n.func_74838_a("sl.spell.targettype") + ": \u00a7B"+I18n.func_74838_a(spell.targetType.getText()));
					lines.add(I18n.func_74838_a("sl.spell.spelltype") + ": \u00a7B"+I18n.func_74838_a(spell.spell.getText()));
					for (int i = 0; i < spell.modifiers.size(); i++)
						lines.add(I18n.func_74838_a("sl.spell.modtype") + ": \u00a7B"+I18n.func_74838_a(spell.modifiers.get(i).getText()));
				
					//Show mana cost and stuff
					spell.setupCost();
					int m = spell.getManaCost();
					int c = spell.getCorruptCost();
					
					// A cost of zero or less adds no tooltip line.
					if (m > 0) {
						lines.add(I18n.func_74838_a("tooltip.recipe.manause") + ": \u00a7B" + m);
					}
					if (c > 0) {
						lines.add(I18n.func_74838_a("tooltip.recipe.corruptuse") + ": \u00a7d" + c);
					}
				} else {
					lines.add(I18n.func_74838_a("spellcrafting.invalid"));
				}
			} else {
				lines.add(I18n.func_74838_a("spellcrafting.no_crystal"));
			}
			
			drawHoveringText(lines, mouseX - x - 4, mouseY - mouseYAdj / 2 - 4, this.field_146289_q);
		}

		drawTooltips(mouseX, mouseY);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		//Slot has an item, so the spell can be crafted
		if (mouseInArea(mouseX, mouseY, x + 36, y + 145, x + 54, y + 163) && cont.func_75139_a(0).func_75216_d())
			attemptCraftSpell();
		
		// The craft check runs before the click is passed on to the parent screen.
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	//Button is used
	public void featureClick(ISpellCommonFeature feature) {
		// The exact class of the feature decides which part of the spell it fills; featureIndex
		// must already name the selector chosen through setFeatureType.
		if (feature.getClass().equals(ESpellType.class)) {
			// Clicking the type that is already chosen clears it instead of choosing it again.
			if (spell.spell == feature) {
				spell.spell = null;
				selectorList.get(featureIndex).currentValue = null;
				return;
			}
			spell.spell = (ESpellType)feature;
		} else if (feature.getClass().equals(ETargettingType.class)) {
			if (spell.targetType == feature) {
				spell.targetType = null;
				selectorList.get(featureIndex).currentValue = null;
				return;
			}
			spell.targetType = (ETargettingType)feature;
		} else if (feature.getClass().equals(ESpellModifiers.class)) {
			// A modifier selector holds at most one modifier. Its old modifier is removed from
			// spell.modifiers first, and clicking that same one again leaves the selector empty.
			ISpellCommonFeature current = selectorList.get(featureIndex).currentValue;
			if (!(current == null)) {
				spell.modifiers.remove(current);
				selectorList.get(featureIndex).currentValue = null;
			}
			
			if (current == feature) return;
			spell.modifiers.add((ESpellModifiers)feature);
		}
		
		selectorList.get(featureIndex).currentValue = feature;
	}
	
	public void attemptCraftSpell() {
		// Nothing is sent until both the target type and the spell type are chosen; the spell goes
		// out as its NBT text under the key "sc".
		if (spell.targetType == null || spell.spell == null) return;
		
		ModHelper.sendTeMessageFromGUI("sc", spell.writeToNBT(new NBTTagCompound()).toString());
	}
	
	public List<ISpellCommonFeature> getAvailableOptions() {
		// A null featureType gives an empty list, which setFeatureType uses to clear every button.
		List<ISpellCommonFeature> features = new ArrayList();
		
		//If its null, return nothing
		if (featureType == null) return features;
		
		if (featureType.equals(ESpellType.class)) {
			//Gather up types of spell that can be used for the current spell
			for (ESpellType t : ESpellType.values()) {
				if (t.shouldShow(spell, Minecraft.func_71410_x().field_71439_g)) features.add(t);
			}
		} else if (featureType.equals(ETargettingType.class)) {
			//Gather up types of targetting modes that can be used for the current spell
			for (ETargettingType t : ETargettingType.values()) {
				if (t.shouldShow(spell, Minecraft.func_71410_x().field_71439_g)) features.add(t);
			}
		} else if (featureType.equals(ESpellModifiers.class)) {
			//Gather up types of modifiers that can be used for the current spell
			for (ESpellModifiers t : ESpellModifiers.values()) {
				// A modifier this selector already holds stays listed even when shouldShow rejects
				// it, so it can still be clicked off.
				if (!t.shouldShow(spell, Minecraft.func_71410_x().field_71439_g) && 
						!(selectorList.get(featureIndex).currentValue == t)) continue;
				// LOB and RANGE are offered only to the top selectors (1 and 2) and every other
				// modifier only to the bottom ones (4 and 5); with featureIndex 4, LOB is never
				// listed.
				switch (t) {
					case LOB: case RANGE:
						//Top of GUI
						if (featureIndex < 3) features.add(t);
						break;
					default:
						//Bottom of GUI
						if (featureIndex > 3) features.add(t);
						break;
				}
			}
		}
		
		return features;
	}
	
	public void setFeatureType(Class<? extends ISpellCommonFeature> featureType, int index) {
		this.featureType = featureType;
		this.featureIndex = index;
		
		List<ISpellCommonFeature> features = getAvailableOptions();
		for (int i = 0; i < features.size(); i++) {
			buttons.get(i).setFeature(features.get(i));
		}
		// Buttons fill from the front, so the first button that is already empty means all later
		// ones are empty too, and clearing stops there.
		for (int i = features.size(); i < buttons.size(); i++) {
			SpellButton b = buttons.get(i);
			if (b.getFeature() == null) break;
			buttons.get(i).setFeature(null);
		}
	}
	
	//Used by the container to show the done spell
	public void setSpell(Spell s) {
		//Init selectors
		for (int i = 0; i < selectorList.size(); i++)
			selectorList.get(i).currentValue = null;
		
		//If the given spell is not null, set the selector values.
		if (!(s == null)) {
			// AMPLIFIED and FRUGAL fill the bottom selectors from index 4 and other modifiers fill
			// the top ones from index 1; modifiers [RANGE, AMPLIFIED] put RANGE in selector 1 and
			// AMPLIFIED in selector 4.
			int modifierIndex = 1;
			int amplifiedIndex = 4;
			
			selectorList.get(0).currentValue = s.targetType;
			selectorList.get(3).currentValue = s.spell;
			
			for (int i = 0; i < s.modifiers.size(); i++) {
				ESpellModifiers m = s.modifiers.get(i);
				if (m == ESpellModifiers.AMPLIFIED || m == ESpellModifiers.FRUGAL) {
					selectorList.get(amplifiedIndex).currentValue = m;
					amplifiedIndex++;
				} else {
					selectorList.get(modifierIndex).currentValue = m;
					modifierIndex++;
				}
			}
		}
		
		//Init selector & last spell
		this.spell = s != null ? s : new Spell();
		// With no active selector the option list is empty, so every button is cleared.
		this.setFeatureType(null, -1);
		
		//Reset update flag and update spell.
		cont.toUpdate = null;
		cont.updateSpell = false;
	}
}
