/*
 * Modifiers a spell can carry, each with a focus flag and mana and corrupt adjustments; every
 * constant shown leaves corruptMod at 0.
 */
package com.dorlaro.shadowlegacy.Spells;

public enum ESpellModifier
{
	RANGE(true, 1),
	LOBBING(true, -1),
	FRUGAL(false, -1),
	POTENCY(false, 2),
	WIDTH(true, 2);
	
	public final boolean focus;
	public final int manaMod;
	public final int corruptMod;
	
	ESpellModifier(boolean focus)
	{
		this(focus, 0, 0);
	}
	
	ESpellModifier(boolean focus, int manaMod)
	{
		this(focus, manaMod, 0);
	}
	
	ESpellModifier(boolean focus, int manaMod, int corruptMod)
	{
		this.focus = focus;
		this.manaMod = manaMod;
		this.corruptMod = corruptMod;
	}
}
