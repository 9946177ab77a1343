/*
 * Lists the ways a spell can be aimed, each with a mana cost, a corrupt cost and the spell
 * modifiers it accepts. The constructors chain down to the two-int one. Every constant shown
 * passes only a mana cost and optional modifiers, so each ends with corruptCost 0.
 */
package com.dorlaro.shadowlegacy.Spells;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public enum EFocus
{
	SELF(1),
	PROJECTILE(2, ESpellModifier.LOBBING, ESpellModifier.RANGE),
	JAVELIN(4, ESpellModifier.LOBBING, ESpellModifier.RANGE),
	CHANNELING(0, ESpellModifier.RANGE),
	AOE(3, ESpellModifier.RANGE),
	
	TOUCH(1),
	SELECTED(2),
	ARROW(2),
	
	TRINITY(2, ESpellModifier.LOBBING, ESpellModifier.RANGE, ESpellModifier.WIDTH),
	ARC(3, ESpellModifier.LOBBING, ESpellModifier.RANGE, ESpellModifier.WIDTH),
	SCATTER(3, ESpellModifier.LOBBING, ESpellModifier.RANGE, ESpellModifier.WIDTH),
	CONE(4, ESpellModifier.RANGE, ESpellModifier.WIDTH),
	BEAM(3, ESpellModifier.RANGE);
	
	public final int manaCost;
	public final int corruptCost;
	/**
	 * Each constant gets its own list, filled once in its constructor; SELF, TOUCH, SELECTED and
	 * ARROW pass no modifiers and keep it empty.
	 */
	public final List<ESpellModifier> compatibleMods = new LinkedList<>();
	
	EFocus(int manaCost, int corruptCost)
	{
		this.manaCost = manaCost;
		this.corruptCost = corruptCost;
	}
	
	EFocus(int manaCost)
	{
		this(manaCost, 0);
	}
	
	EFocus(int manaCost, int corruptCost, ESpellModifier... modifiers)
	{
		this(manaCost, corruptCost);
		Collections.addAll(this.compatibleMods, modifiers);
	}
	
	EFocus(int manaCost, ESpellModifier... modifiers)
	{
		this(manaCost, 0, modifiers);
	}
}
