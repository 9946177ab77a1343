/*
 * Base class for spells. Each instance carries a name, two index values, a color and mana and
 * corrupt costs. On construction it registers itself in the static spells list under the next
 * sequential index. Subclasses implement cast and may override the air, block and entity hooks,
 * which otherwise return DEFAULT.
 */
package com.dorlaro.shadowlegacy.Spells;

import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public abstract class Spell
{
	public static List<Spell> spells = new ArrayList<>();
	private static int cIndex = 0;
	
	public final String name;
	public final int indexX;
	public final int indexY;
	public final int mana;
	public final int corrupt;
	
	public final int index;
	public final Color color;
	 
	
	public Spell(String name, int indexX, int indexY, Color color, int mana, int corrupt)
	{
		this.name = name;
		this.indexX = indexX;
		this.indexY = indexY;
		this.color = color;
		this.mana = mana;
		this.corrupt = corrupt;
		
		// index equals this spell's position in spells, since both advance together on every
		// construction.
		this.index = cIndex;
		cIndex++;
		spells.add(this);
	}
	
	public boolean cast(PlayerEntity caster, Object target, int potency)
	{
		// Passes a null direction, so four-argument cast implementations must accept dir == null.
		return cast(caster, target, null, potency);
	}
	
	public abstract boolean cast(PlayerEntity caster, Object target, Direction dir, int potency);
	
	public String getTranslationName()
	{
		return ModHelper.concat("sl.spell.", name);
	}
	
	public String getLocalName()
	{
		return I18n.func_135052_a(this.getTranslationName());
	}
	
	// Override this to specify an air cast such as a beam or wind gust.
	public ESpellOverride airCast(PlayerEntity caster, SpellContainer container, int potency)
	{
		return ESpellOverride.DEFAULT;
	}
	
	// Override this to specify a Spell's behavior with a block.
	public ESpellOverride blockCast(PlayerEntity caster, BlockPos pos, Direction dir, SpellContainer container, int potency)
	{
		return ESpellOverride.DEFAULT;
	}
	
	public ESpellOverride entityClickCast(PlayerEntity caster, LivingEntity target, SpellContainer container, int potency)
	{
		return ESpellOverride.DEFAULT;
	}
	
	public static Spell getSpell(ESpell spell)
	{
		// ArrayList.get throws IndexOutOfBoundsException if fewer spells than this ordinal have
		// been registered yet.
		return spells.get(spell.ordinal());
	}
	
	public boolean requiresEntity()
	{
		return false;
	}
}
