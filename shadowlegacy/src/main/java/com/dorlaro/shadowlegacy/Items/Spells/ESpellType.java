/*
 * Spell effect types a spell can be built from. Each carries a packed ARGB colour, mana and
 * corruption costs, two coordinates and the research needed to unlock it. The colours come from
 * java.awt.Color.getRGB, so alpha is always 255. RenderSpell unpacks the colour again to tint
 * projectile particles. Every constant has x 1 and a distinct y from 0 to 13. canShow always
 * returns true, so visibility rests only on research through ISpellCommonFeature.shouldShow.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.awt.Color;

public enum ESpellType implements ISpellCommonFeature
{
	HEAL(new Color(40, 160, 40).getRGB(), 1, 0, 1, 0, EResearch.STAFF),
	REGEN(new Color(20, 255, 20).getRGB(), 1, 0, 1, 1, EResearch.STAFF),
	BLINK(new Color(60, 60, 60).getRGB(), 1, 0, 1, 2, EResearch.SPELL_BLINK),
	DIG(new Color(130, 65, 0).getRGB(), 1, 0, 1, 3, EResearch.SPELL_ELEMENTAL_MAGIC),
	PULL(new Color(250, 140, 0).getRGB(), 1, 0, 1, 4, EResearch.SPELL_IMPULSE),
	PUSH(new Color(140, 250, 0).getRGB(), 1, 0, 1, 5, EResearch.SPELL_IMPULSE),
	LIFT(new Color(200, 200, 0).getRGB(), 1, 0, 1, 6, EResearch.SPELL_ELEMENTAL_MAGIC),
	FREEZE(new Color(120, 200, 200).getRGB(), 2, 0, 1, 7, EResearch.SPELL_ELEMENTAL_MAGIC),
	FLAME(new Color(200, 40, 40).getRGB(), 1, 0, 1, 8, EResearch.SPELL_ELEMENTAL_MAGIC),
	DARK_DAMAGE(new Color(128, 10, 128).getRGB(), 1, 0, 1, 9, EResearch.STAFF),
	SHADOW_DAMAGE(new Color(60, 0, 60).getRGB(), 1, 0, 1, 10, EResearch.SPELL_SHADOW_DAMAGE),
	/**
	 * VOID_DAMAGE, GRAVITY_WELL and BLASTING cost 2, 3 and 4 mana. FREEZE costs 2, and all other
	 * types cost 1. Corruption cost is 0 for every type.
	 */
	VOID_DAMAGE(new Color(255, 20, 255).getRGB(), 2, 0, 1, 11, EResearch.SPELL_VOID_DAMAGE),
	GRAVITY_WELL(new Color(30 ,30 ,30 ).getRGB(), 3, 0, 1, 12, EResearch.SPELL_GRAVITY_WELL),
	BLASTING(new Color(200, 90, 90).getRGB(), 4, 0, 1, 13, EResearch.SPELL_BLASTING);

	public final int baseManaCost;
	public final int baseCorruptCost;
	/**
	 * Packed ARGB int; new Color(colour) recovers the red, green and blue components.
	 */
	public final int colour;
	public final int x;
	public final int y;
	public final EResearch research;

	private ESpellType(int colour, int baseManaCost, int baseCorruptCost, int x, int y)
	{
		this(colour, baseManaCost, baseCorruptCost, x, y, null);
	}

	private ESpellType(int colour, int baseManaCost, int baseCorruptCost, int x, int y, EResearch research)
	{
		this.colour = colour;
		this.baseManaCost = baseManaCost;
		this.baseCorruptCost = baseCorruptCost;
		this.x = x;
		this.y = y;
		this.research = research;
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
	 * No filtering by the current spell; every type is offered once its research is done.
	 */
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
