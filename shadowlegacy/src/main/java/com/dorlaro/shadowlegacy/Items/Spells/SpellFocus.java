/*
 * Item that stores a crafted spell in a "focus" compound in its NBT, stacks to one, and is tinted
 * from an integer colour in that compound. initNBT makes sure the compound exists, with a default
 * colour, before the colour is read or a spell is written. setSpell replaces the compound with the
 * spell's NBT, and getSpell rebuilds a Spell from it for the tooltip.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Items.BasicItem;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class SpellFocus extends BasicItem implements IShadowColouredItem
{
	public SpellFocus(EItems item) {
		super(item);
		this.setMaxStackSize(1);
	}
	
	@Override
	public int colorMultiplier(ItemStack stack, int tintIndex) {
		initNBT(stack);
		// initNBT runs first, so the focus compound always exists when the colour is read.
		return stack.func_77978_p().func_74775_l("focus").func_74762_e("colour");
	}
	
	public void initNBT(ItemStack focusStack) {
		NBTTagCompound tag = focusStack.func_77978_p();
		
		// A stack with no tag gets a new compound, which is attached back to the stack at the end.
		if (tag == null) tag = new NBTTagCompound();
		
		// An existing focus compound is left untouched, so the default colour is written only when
		// the compound is first created.
		if (!tag.func_74764_b("focus")) {
			NBTTagCompound focusTag = new NBTTagCompound();
			focusTag.func_74768_a("colour", CommonColour.ELEMENTALCOLOURS[0]);
			
			tag.func_74782_a("focus", focusTag);
		}
		
		focusStack.func_77982_d(tag);
	}
	
	public void setSpell(ItemStack focusStack, Spell spell) {
		this.initNBT(focusStack);
		NBTTagCompound tag = focusStack.func_77978_p();
		// Replaces the whole focus compound, default colour included, with the spell's NBT.
		tag.func_74782_a("focus", spell.writeToNBT(new NBTTagCompound()));
		focusStack.func_77982_d(tag);
	}
	
	public static Spell getSpell(ItemStack focus) {
		try {
			if (focus.func_77942_o()) {
				NBTTagCompound tag = focus.func_77978_p();
					
				// Only a focus compound holding a "spell" key counts; every other case, including
				// an exception while reading, gives an empty new Spell.
				if (tag.func_74764_b("focus") && tag.func_74775_l("focus").func_74764_b("spell"))
					return new Spell(tag.func_74775_l("focus"));
			}
		} catch (Exception e) {}
		
		return new Spell();
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		
		if (!(stack == null) && !stack.func_190926_b()) {
			Spell s = getSpell(stack);
			// A stack without a valid spell yields an empty Spell with no target type, so it adds
			// no lines here.
			if (!(s.targetType == null)) {
				tooltip.add(I18n.func_74838_a("sl.spell.targettype") + ": \u00a7B"+I18n.func_74838_a(s.targetType.getText()));
				tooltip.add(I18n.func_74838_a("sl.spell.spelltype") + ": \u00a7B"+I18n.func_74838_a(s.spell.getText()));
				for (int i = 0; i < s.modifiers.size(); i++)
					tooltip.add(I18n.func_74838_a("sl.spell.modtype") + ": \u00a7B"+I18n.func_74838_a(s.modifiers.get(i).getText()));
			
				int m = s.getManaCost();
				int c = s.getCorruptCost();
				
				// Costs of zero or less are left out of the tooltip.
				if (m > 0) {
					tooltip.add(I18n.func_74838_a("tooltip.recipe.manause") + ": \u00a7B" + m);
				}
				if (c > 0) {
					tooltip.add(I18n.func_74838_a("tooltip.recipe.corruptuse") + ": \u00a7d" + c);
				}
			}
		}
	}
}
