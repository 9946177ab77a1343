/*
 * Spell modifiers a player can add to a spell. Each has a mana cost that adds to or subtracts from
 * the spell's cost, a corruption cost of 0, two coordinates and a required research. canShow
 * filters them by the spell being built. LOB shows only for projectile-like targeting. RANGE shows
 * for any targeting except SELF and TOUCH. The other modifiers need a chosen spell type.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

public enum ESpellModifiers implements ISpellCommonFeature
{
	AMPLIFIED(2, 0, 0, 9, EResearch.SPELL_AMPLIFIED),
	RANGE(1, 0, 0, 10, EResearch.SPELL_RANGED),
	/**
	 * Negative mana cost, so FRUGAL and LOB lower the total.
	 */
	FRUGAL(-1, 0, 0, 11, EResearch.SPELL_FRUGAL),
	LOB(-1, 0, 0, 12, EResearch.SPELL_LOBBING);
	
	public final int baseManaCost;
	public final int baseCorruptCost;
	public final int x;
	public final int y;
	public final EResearch research;
	
	private ESpellModifiers(int baseManaCost, int baseCorruptCost, int x, int y, EResearch research)
	{
		this.baseManaCost = baseManaCost;
		this.baseCorruptCost = baseCorruptCost;
		this.x = x;
		this.y = y;
		this.research = research;
	}
	
	private ESpellModifiers(int baseManaCost, int baseCorruptCost, int x, int y)
	{
		this(baseManaCost, baseCorruptCost, x, y, null);
	}
	
	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public EResearch getReq()
	{
		return research;
	}

	/**
	 * Each case returns false when targeting is not yet chosen, so LOB and RANGE stay hidden until
	 * it is set. AMPLIFIED and FRUGAL depend only on current.spell being non-null.
	 */
	public boolean canShow(Spell current)
	{
		switch(this)
		{
			case LOB:
				if(current.targetType == null)
					return false;
				switch(current.targetType)
				{
					case PROJECTILE:
					case TRINITY:
					case SCATTER:
					case ARC:
						return true;
					default:
						return false;
				}
			case RANGE:
				if(current.targetType == null)
					return false;
				switch(current.targetType)
				{
					case SELF:
					case TOUCH: return false;
					default: return true;
				}
			default:
				return current.spell != null;
		}
	}

	@Override
	public int getManaCost()
	{
		return baseManaCost;
	}

	@Override
	public int getCorruptCost()
	{
		return baseCorruptCost;
	}
}
