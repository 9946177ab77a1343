/*
 * Common view of the spell features (types, targeting modes, modifiers) shown when building a
 * spell, with visibility rules and text keys.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import net.minecraft.entity.player.EntityPlayer;

public interface ISpellCommonFeature
{
	int getX();
	
	int getY();
	
	EResearch getReq();
	
	/**
	 * A modifier already on the spell is hidden. Otherwise the feature shows when its research is
	 * null or held and its own canShow accepts.
	 */
	public default boolean shouldShow(Spell current, EntityPlayer player)
	{
		boolean canShow = true;
		if(this.getClass().equals(ESpellModifiers.class))
			if(current.modifiers.contains(this))
				canShow = false;
		EResearch req = this.getReq();
		return canShow && (req == null || SavedDataResearch.hasResearch(player, req)) && this.canShow(current);
	}
	
	boolean canShow(Spell current);
	
	public default String getText()
	{
		// For example, AMPLIFIED gives "sl.spell.amplified".
		return "sl.spell." + this.toString().toLowerCase();
	}
	
	int getManaCost();

	int getCorruptCost();
}
