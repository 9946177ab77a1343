/*
 * Enumerates the castable spells, each paired with a constructor reference for its Spell type.
 * init must run before getSpell: it calls each supplier once, in declaration order. The Spell
 * constructor appends each new instance to Spell.spells, so each constant's spell lands at the
 * index equal to its ordinal, provided no other Spell is created first. getSpell then looks up
 * that stored instance instead of building a new one.
 */
package com.dorlaro.shadowlegacy.Spells;

import com.dorlaro.shadowlegacy.Spells.Types.BlastingSpell;
import com.dorlaro.shadowlegacy.Spells.Types.BlinkSpell;
import com.dorlaro.shadowlegacy.Spells.Types.DarkDamageSpell;
import com.dorlaro.shadowlegacy.Spells.Types.DigSpell;
import com.dorlaro.shadowlegacy.Spells.Types.FlameSpell;
import com.dorlaro.shadowlegacy.Spells.Types.FreezeSpell;
import com.dorlaro.shadowlegacy.Spells.Types.GravityWellSpell;
import com.dorlaro.shadowlegacy.Spells.Types.HealSpell;
import com.dorlaro.shadowlegacy.Spells.Types.LiftSpell;
import com.dorlaro.shadowlegacy.Spells.Types.PullSpell;
import com.dorlaro.shadowlegacy.Spells.Types.PushSpell;
import com.dorlaro.shadowlegacy.Spells.Types.RegenSpell;
import com.dorlaro.shadowlegacy.Spells.Types.ShadowDamageSpell;
import com.dorlaro.shadowlegacy.Spells.Types.VoidDamageSpell;

import java.util.function.Supplier;

public enum ESpell
{
	HEAL(HealSpell::new),
	DIG(DigSpell::new),
	REGEN(RegenSpell::new),
	BLINK(BlinkSpell::new),
	FREEZE(FreezeSpell::new),
	FLAME(FlameSpell::new),
	
	DARK_DAMAGE(DarkDamageSpell::new),
	SHADOW_DAMAGE(ShadowDamageSpell::new),
	VOID_DAMAGE(VoidDamageSpell::new),
	GRAVITY_WELL(GravityWellSpell::new),
	BLASTING(BlastingSpell::new),

	LIFT(LiftSpell::new),
	PULL(PullSpell::new),
	PUSH(PushSpell::new);
	
	/**
	 * Read only by init; getSpell goes through Spell's registry instead.
	 */
	private Supplier<Spell> spell;
	
	ESpell(Supplier<Spell> spell)
	{
		this.spell = spell;
	}
	
	public Spell getSpell()
	{
		return Spell.getSpell(this);
	}
	
	public static void init()
	{
		for(ESpell e : ESpell.values()) e.spell.get();
	}
}
