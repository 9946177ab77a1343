/*
 * Targeting modes for a spell, each with a mana cost, a corruption cost of 0, two coordinates, a
 * required research and an air flag. The shorter constructor forms default corruption to 0 and air
 * to true. Only TOUCH sets air to false. canShow always returns true. ESpellModifiers checks a
 * spell's targeting type to decide which modifiers apply.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

public enum ETargettingType implements ISpellCommonFeature
{
	/**
	 * SELF uses the four-argument form: mana 0, x 0, y 0, with air true and corruption 0 implied.
	 */
	SELF(0, 0, 0, EResearch.STAFF),
	TOUCH(0, 0, false, 0, 1, EResearch.STAFF),
	/**
	 * The middle argument here is x, not corruption cost, so PROJECTILE has mana 1, x 0 and y 2.
	 */
	PROJECTILE(1, 0, 2, EResearch.SPELL_PROJECTILES),
	SELECTED(2, 0, 3, EResearch.SPELL_SELECTION),
	AOE(2, 0, 4, EResearch.SPELL_AOE),
	TRINITY(2, 0, 5, EResearch.SPELL_TRINITY),
	ARC(3, 0, 6, EResearch.SPELL_ARC),
	JAVELIN(2, 0, 7, EResearch.SPELL_JAVELIN),
	SCATTER(3, 0, 8, EResearch.SPELL_SCATTER),
	/**
	 * CHANNELING and DISK jump to y 13 and 14, leaving 9 to 12 unused by this enum.
	 */
	CHANNELING(0, 0,true, 0, 13, EResearch.SPELL_CHANNELING),
	DISK(2, 0,true, 0, 14, EResearch.SPELL_DISK);
	
	public final int baseManaCost;
	public final int baseCorruptCost;
	public final int x;
	public final int y;
	public final boolean air;
	public final EResearch research;
	
	private ETargettingType(int baseManaCost, int baseCorruptCost, boolean air, int x, int y, EResearch research)
	{
		this.baseManaCost = baseManaCost;
		this.baseCorruptCost = baseCorruptCost;
		this.air = air;
		this.x = x;
		this.y = y;
		this.research = research;
	}
	
	private ETargettingType(int baseManaCost, int x, int y, EResearch research)
	{
		this(baseManaCost, 0,true, x, y, research);
	}
	
	private ETargettingType(int baseManaCost, int baseCorruptCost, boolean air, int x, int y)
	{
		this(baseManaCost, baseCorruptCost, air, x, y, null);
	}
	
	private ETargettingType(int baseManaCost, int x, int y)
	{
		this(baseManaCost, 0,true, x, y, null);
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

	public boolean canShow(Spell current)
	{
		return true;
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
