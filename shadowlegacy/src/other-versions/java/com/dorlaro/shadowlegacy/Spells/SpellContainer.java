/*
 * Holds one prepared spell with its focus and modifier list, with mana cost, corruption cost and
 * potency worked out once at construction, and carries out casts by focus. Each of the three cast
 * methods first gets a potency from calcPotency, then lets the spell's own hook decide. Only a
 * DEFAULT result runs the focus-specific targeting below, and a cast that happened or a SUCCESS
 * result calls drainMana. Placeholder containers, built from a spell and a fixed potency, have no
 * focus and use a smaller NBT form that createFromNbt tells apart by the placeholder key.
 */
package com.dorlaro.shadowlegacy.Spells;

import com.dorlaro.shadowlegacy.Utils.Entities.SpellProjectile;
import com.dorlaro.shadowlegacy.Utils.Helpers.InputHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.Vec3d;

public class SpellContainer
{
	//Constants
	private final float trinityAngle = 15.0f;
	/**
	 * Used instead of trinityAngle when the modifier list contains WIDTH; the other Width
	 * constants do the same for arc and scatter. Each angle is the step in degrees between
	 * neighbouring projectiles.
	 */
	private final float trinityAngleWidth = 20.0f;
	private final float arcAngle = 4.0f;
	private final float arcAngleWidth = 6.0f;
	private final float scatterAngle = 10.0f;
	private final float scatterAngleWidth = 15.0f;

	//Utilities
	private static AxisAlignedBB sBB = new AxisAlignedBB(-3, -3, -3, 3, 3, 3);
	/**
	 * The boxes are centred on the origin, so offsetting one by a block position centres it there:
	 * sBB reaches 3 blocks each way around a SELECTED hit, aoeBB1 5 blocks around the caster, and
	 * aoeBB2 8 blocks when RANGE is present.
	 */
	private static AxisAlignedBB aoeBB1 = new AxisAlignedBB(-5, -5, -5, 5, 5, 5);
	private static AxisAlignedBB aoeBB2 = new AxisAlignedBB(-8, -8, -8, 8, 8, 8);

	//Properties
	public Spell spell;
	public ESpell type;
	public EFocus focus;
	public List<ESpellModifier> modifierList;
	public int manaCost;
	public int corruptCost;
	public int potency;

	/**
	 * Set only by the spell-and-potency constructor; such containers keep focus null and both
	 * costs at zero.
	 */
	private boolean placeholder = false;


	//Constructors
	public SpellContainer(EFocus focus, ESpell type, ESpellModifier... modifiers)
	{
		// Wraps the varargs in a linked list and delegates, so costs and potency are derived
		// exactly as in the list constructor.
		this(focus, type, ModHelper.wrapLinked(modifiers));
	}

	/**
	 * Takes potency as given and computes no costs; the empty modifier list keeps later contains
	 * checks and getRange working.
	 */
	public SpellContainer(ESpell type, int potency)
	{
		this.type = type;
		this.potency = potency;

		spell = type.getSpell();
		modifierList = new LinkedList<>();
		placeholder = true;
	}

	/**
	 * Stores the given list itself, not a copy. Example: BEAM with two POTENCY modifiers gives
	 * potency 1 + 2 + 1 = 4, and costs are the spell's plus the focus's plus each modifier's.
	 */
	public SpellContainer(EFocus focus, ESpell type, List<ESpellModifier> modifiers)
	{
		this.focus = focus;
		this.type = type;

		spell = type.getSpell();
		int potency = 1;
		int manaCost = spell.mana + focus.manaCost;
		int corruptCost = spell.corrupt + focus.corruptCost;
		modifierList = modifiers;

		for (ESpellModifier modifier : modifierList)
		{
			manaCost += modifier.manaMod;
			corruptCost += modifier.corruptMod;
			if (modifier == ESpellModifier.POTENCY)
				potency++;
		}

		switch (focus)
		{
			case BEAM:
			case JAVELIN:
				potency++;
				break;
			case CHANNELING:
				// Halving comes after the modifier loop, so modifier costs are halved too; integer
				// division rounds down, so a cost of 7 becomes 3.
				manaCost /= 2;
				corruptCost /= 2;
				break;
			default:
				break;
		}

		this.potency = potency;
		this.manaCost = manaCost;
		this.corruptCost = corruptCost;
	}

	/**
	 * Enums are stored as ordinals and read back by indexing values(), so their order must be the
	 * same as when they were written. Modifiers are read from mod0, mod1 and so on until the first
	 * absent key, which keeps their order.
	 */
	public static SpellContainer createFromNbt(CompoundNBT nbt)
	{
		// The placeholder key is written only for placeholders, so its presence alone picks the
		// form.
		boolean placeholder = nbt.func_74764_b("placeholder");
		ESpell spell = ESpell.values()[nbt.func_74762_e("spell")];

		if (!placeholder)
		{
			EFocus focus = EFocus.values()[nbt.func_74762_e("focus")];
			List<ESpellModifier> modList = new LinkedList<>();
			int i = 0;
			String s;
			while (nbt.func_74764_b(s = ModHelper.concat("mod", i)))
			{
				modList.add(ESpellModifier.values()[nbt.func_74762_e(s)]);
				i++;
			}
			return new SpellContainer(focus, spell, modList);
		} else
		{
			return new SpellContainer(spell, nbt.func_74762_e("potency"));
		}
	}


	/**
	 * Utility
	 */
	public boolean canCast(PlayerEntity entity)
	{
		// No condition is checked, so calcPotency as shown never returns -1.
		return true;
	}

	/**
	 * Returns the potency of the spell cast by the given entity, applying any wand modifiers if applicable.
	 * Returns -1 if the entity cannot cast spells currently.
	 */
	public int calcPotency(PlayerEntity entity, boolean wand)
	{
		if (!canCast(entity))
		{
			return -1;
		} else
		{
			int potency = this.potency;
			// Casting with a wand lowers potency by one, e.g. a JAVELIN container with potency 2
			// casts at 1.
			if (wand) potency--;
			return potency;
		}
	}


	/**
	 * Casting
	 */
	public boolean airCast(PlayerEntity entity, boolean wand)
	{
		int potency = calcPotency(entity, wand);

		if (potency == -1)
		{
			return false;
		}

		final int finalPotency = potency;
		// The spell's hook runs first: DEFAULT hands over to the focus switch, SUCCESS counts as
		// cast without it, and any other result returns false with no drain.
		ESpellOverride override = spell.airCast(entity, this, finalPotency);

		boolean cast = false;

		if (override == ESpellOverride.DEFAULT)
		{
			switch (focus)
			{
				case BEAM:
				case CHANNELING:
					// A hit on an entity casts on that entity; any other non-null hit is treated
					// as a block hit and passes its position and face.
					Object channelResult = InputHelper.getMouseOver(entity, getRange(!wand), 0);
					if (channelResult != null)
					{
						cast = true;
						if(channelResult instanceof EntityRayTraceResult)
						{
							EntityRayTraceResult eResult = (EntityRayTraceResult) channelResult;
							spell.cast(entity, eResult.func_216348_a(), finalPotency);
							break;
						}else
						{
							BlockRayTraceResult bResult = (BlockRayTraceResult) channelResult;
							spell.cast(entity, bResult.func_216350_a(), bResult.func_216354_b(), finalPotency);
						}
					}
					break;
				case SELF:
					spell.cast(entity, entity, finalPotency);
					cast = true;
					break;
				case AOE:
					AxisAlignedBB bb = aoeBB1;
					if (modifierList.contains(ESpellModifier.RANGE))
					{
						bb = aoeBB2;
					}

					// The box is moved onto the caster's block position and every living entity in
					// it except the caster is hit; cast is true even when none is found.
					entity.field_70170_p.func_175674_a(entity, bb.func_186670_a(entity.func_180425_c()), e -> e instanceof LivingEntity)
							.forEach(e -> spell.cast(entity, e, finalPotency));

					cast = true;
					break;
				case SELECTED:
					// When the spell needs an entity, it hits living entities within 3 blocks of
					// the traced position instead of that position.
					BlockRayTraceResult selected_result = InputHelper.rayTrace(entity, getRange(!wand), 0);

					//If the spell requires an entity, target entities near the position rather than the position itself
					if (spell.requiresEntity())
					{
						entity.field_70170_p.func_175674_a(entity, sBB.func_186670_a(selected_result.func_216350_a()), e -> e instanceof LivingEntity)
								.forEach(e -> spell.cast(entity, e, finalPotency));

						cast = true;
					} else
					{
						spell.cast(entity, selected_result.func_216350_a(), selected_result.func_216354_b(), finalPotency);
						cast = true;
					}

					break;
				case PROJECTILE:
					// Spawning is guarded by the world's side flag, but cast is set true on either
					// side.
					if (!entity.field_70170_p.field_72995_K)
					{
						SpellProjectile projectile = new SpellProjectile(entity.field_70170_p, entity, this);
						// Speed is range over 24: 1.0 with a staff, about 0.67 with a wand, 1.5
						// with a staff and RANGE.
						projectile.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0f, getRange(!wand) / 24f, 0.0f);
						entity.field_70170_p.func_217376_c(projectile);
					}
					cast = true;

					break;
				case TRINITY:
					if (!entity.field_70170_p.field_72995_K)
					{
						float useAngle = trinityAngle;
						if (modifierList.contains(ESpellModifier.WIDTH))
						{
							useAngle = trinityAngleWidth;
						}
						// Three projectiles at yaw offsets of -15, 0 and +15 degrees, or ±20 with
						// WIDTH.
						for (int i = -1; i < 2; i++)
						{
							SpellProjectile p = new SpellProjectile(entity.field_70170_p, entity, this);
							p.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z + useAngle * i, 0.0f, getRange(!wand) / 24f, 0.0f);
							entity.field_70170_p.func_217376_c(p);
						}
					}
					cast = true;
					break;
				case ARC:
					if (!entity.field_70170_p.field_72995_K)
					{
						float useAngle = arcAngle;
						if (modifierList.contains(ESpellModifier.WIDTH))
						{
							useAngle = arcAngleWidth;
						}
						// Eleven projectiles covering ±20 degrees of yaw, or ±30 with WIDTH.
						for (int i = -5; i <= 5; i++)
						{
							SpellProjectile p = new SpellProjectile(entity.field_70170_p, entity, this);
							p.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z + useAngle * i, 0.0f, getRange(!wand) / 24f, 0.0f);
							entity.field_70170_p.func_217376_c(p);
						}
					}
					cast = true;
					break;
				case SCATTER:
					if (!entity.field_70170_p.field_72995_K)
					{
						float useAngle = scatterAngle;
						if (modifierList.contains(ESpellModifier.WIDTH))
						{
							useAngle = scatterAngleWidth;
						}
						// A 7 by 7 grid of 49 projectiles offset in both yaw and pitch by up to
						// ±30 degrees, or ±45 with WIDTH.
						for (int i = -3; i <= 3; i++)
						{
							for (int j = -3; j <= 3; j++)
							{
								SpellProjectile p = new SpellProjectile(entity.field_70170_p, entity, this);
								p.func_184538_a(entity, entity.field_70125_A + useAngle * j, entity.field_70177_z + useAngle * i, 0.0f, getRange(!wand) / 24f, 0.0f);
								entity.field_70170_p.func_217376_c(p);
							}
						}
					}
					cast = true;
					break;
				case CONE:
					// This is the half-angle of the cone, turned into radians so it can be
					// compared with the acos result.
					double base = 30d;
					if (modifierList.contains(ESpellModifier.WIDTH))
					{
						base = 45d;
					}
					double coneAngle = ModHelper.toRadian(base);
					int coneRange = getRange(!wand);

					//Gross rectangular approximation of area
					AxisAlignedBB coneBox = new AxisAlignedBB(entity.func_180425_c().func_177981_b(coneRange).func_177965_g(coneRange).
							func_177970_e(coneRange), entity.func_180425_c().func_177979_c(coneRange).func_177985_f(coneRange).func_177964_d(coneRange));


					// Entities from the cube are kept only if they are within coneRange of the
					// player and within coneAngle of the look direction. For example, one 10
					// blocks away and 20 degrees off is hit with the 30 degree base.
					Vec3d playerPos = entity.func_213303_ch();
					Vec3d playerLook = entity.func_70040_Z();

					entity.field_70170_p.func_175674_a(entity, coneBox, e -> e instanceof LivingEntity)
							.forEach(e ->
							{
								Vec3d ePos = e.func_213303_ch();
								if (ePos.func_72438_d(playerPos) <= coneRange)
								{
									Vec3d eVec = ePos.func_178788_d(playerPos);

									double dot = eVec.func_72430_b(playerLook);

									// acos of the normalised dot product gives an angle from 0 to
									// π; an entity at the player's exact position makes a
									// zero-length vector, the division gives NaN, and the
									// comparison below is false.
									double angle = Math.acos(dot / (playerLook.func_72433_c() * eVec.func_72433_c()));

									if (coneAngle >= angle)
									{
										spell.cast(entity, e, finalPotency);
									}
								}
							});
					cast = true;
					break;
				default:
					break;
			}

			// Draining only follows a focus that actually cast.
			if (cast)
				drainMana(entity);
		} else if (override == ESpellOverride.SUCCESS)
		{
			cast = true;
			drainMana(entity);
		}
		return cast;
	}

	/**
	 * Only ARROW and TOUCH act on the clicked block and face; other focuses return false unless
	 * the spell's hook reports SUCCESS.
	 */
	public boolean blockCast(PlayerEntity entity, BlockPos pos, Direction dir, boolean wand)
	{
		int potency = calcPotency(entity, wand);

		if (potency == -1)
		{
			return false;
		}

		final int finalPotency = potency;
		ESpellOverride override = spell.blockCast(entity, pos, dir, this, finalPotency);

		boolean cast = false;

		if (override == ESpellOverride.DEFAULT)
		{
			switch (focus)
			{
				case ARROW:
				case TOUCH:
					spell.cast(entity, pos, dir, finalPotency);
					cast = true;
					break;
				default:
					break;
			}

			if (cast)
				drainMana(entity);
		} else if (override == ESpellOverride.SUCCESS)
		{
			cast = true;
			drainMana(entity);
		}
		return cast;
	}

	/**
	 * Mirrors blockCast for clicked entities; ARROW and TOUCH cast straight on the target.
	 */
	public boolean entityClickCast(PlayerEntity entity, LivingEntity target, boolean wand)
	{
		int potency = calcPotency(entity, wand);

		if (potency == -1)
		{
			return false;
		}

		final int finalPotency = potency;
		ESpellOverride override = spell.entityClickCast(entity, target, this, finalPotency);

		boolean cast = false;

		if (override == ESpellOverride.DEFAULT)
		{
			switch (focus)
			{
				case ARROW:
				case TOUCH:
					spell.cast(entity, target, potency);
					cast = true;
					break;
				default:
					break;
			}

			if (cast)
				drainMana(entity);
		} else if (override == ESpellOverride.SUCCESS)
		{
			cast = true;
			drainMana(entity);
		}
		return cast;
	}

	public void drainMana(PlayerEntity entity)
	{
	}

	/**
	 * Callers pass !wand. Results: 16 for a wand, 24 for a staff, and 28 or 36 with RANGE.
	 */
	public int getRange(boolean staff)
	{
		int range = staff ? 24 : 16;
		if (modifierList.contains(ESpellModifier.RANGE))
		{
			range += 12;
		}
		return range;
	}

	/**
	 * Only the choices are stored, not potency or costs, because the list constructor works them
	 * out again on load. Placeholders store their fixed potency and the flag instead of focus and
	 * modifiers.
	 */
	public CompoundNBT serialise()
	{
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74768_a("spell", type.ordinal());

		if (!placeholder)
		{
			nbt.func_74768_a("focus", focus.ordinal());

			for (int i = 0; i < modifierList.size(); i++)
			{
				nbt.func_74768_a(ModHelper.concat("mod", i), modifierList.get(i).ordinal());
			}
		} else
		{
			nbt.func_74768_a("potency", potency);
			// The flag is written only here, to match createFromNbt's check for the key.
			nbt.func_74757_a("placeholder", placeholder);
		}

		return nbt;
	}
}
