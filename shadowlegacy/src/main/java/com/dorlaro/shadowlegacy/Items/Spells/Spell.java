/*
 * Builds a spell from a spell type, a targeting type and a list of modifiers, and works out its
 * mana and corruption costs from all three. Spells save to and load from NBT, and loading
 * recalculates the costs through setupCost. cast is the entry point: it checks research, whether
 * the cast is in the air, and mana. It then uses the targeting type to find targets and hands each
 * one to the static castSpell, which applies the effect of the spell type. setupCost must run
 * after spell, targetType and modifiers are set, so the typed and NBT constructors both end with
 * it.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.EShadowKey;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;

/**
 * The fields are public, so assigning spell, targetType or modifiers directly leaves manaCost and
 * corruptCost stale until setupCost is called again.
 */
public class Spell {

	/**
	 * Starts as COLOURLESS from the no-arg constructor and is replaced by the spell type's colour
	 * once a type is known.
	 */
	public int colour;

	/**
	 * These costs are derived and never written to NBT; they stay 0 until setupCost runs with
	 * something to add.
	 */
	public int manaCost = 0;
	public int corruptCost = 0;

	/**
	 * Both stay null in the no-arg constructor, but hasResearch, cast, writeToNBT and readFromNBT
	 * all dereference them, so they must be set before those calls.
	 */
	public ETargettingType targetType = null;
	public ESpellType spell = null;
	/**
	 * Order matters for saving, because entries are stored under mod0, mod1 and so on in list
	 * order. Duplicates are allowed and each copy adds its cost, while contains checks only see
	 * presence.
	 */
	public List<ESpellModifiers> modifiers = new ArrayList<ESpellModifiers>();

	public Spell(){
		colour = CommonColour.COLOURLESS;
	}

	public Spell(ESpellType spell, ETargettingType type, ESpellModifiers...modifiers){
		this();
		this.spell = spell;
		this.targetType = type;
		// The varargs array goes through ModHelper.wrap and is appended after any modifiers the
		// list already holds.
		this.modifiers.addAll(ModHelper.wrap(modifiers));
		//Spell colour is based on type
		if(spell != null)
			this.colour = spell.colour;
		//And costs are based on target and modifiers
		this.setupCost();
	}

	public Spell(NBTTagCompound tag){
		this();
		// this() sets the colour to colourless first, and readFromNBT then overwrites it with the
		// stored type's colour.
		this.readFromNBT(tag);
	}

	/**
	 * The base cost is assigned only when both spell and targetType are set; otherwise each
	 * modifier's cost is added onto whatever the fields already hold.
	 */
	public void setupCost(){
		if(spell != null && targetType != null){
			manaCost = spell.baseManaCost + targetType.baseManaCost;
			corruptCost = spell.baseCorruptCost + targetType.baseCorruptCost;
		}

		//Modifiers add to both mana and corruption costs
		for(ESpellModifiers e : modifiers){
			manaCost += e.baseManaCost;
			corruptCost += e.baseCorruptCost;
		}

		//If this is channelled, reduce cost to about 50%, rounded up
		if(targetType == ETargettingType.CHANNELING){
			// Halving rounds up, so a total of 7 becomes ceil(3.5) = 4, 6 becomes 3, and 1 stays
			// 1.
			manaCost = (int) Math.ceil((double)manaCost / 2.0d);
			corruptCost = (int) Math.ceil((double)corruptCost / 2.0d);
		}
	}

	/**
	 * returns the mana cost of an enchanted arrow, separate from individual costs.
	 */
	public int getArrowManaCost(){
		// Starts from the spell type's own cost, not from manaCost, so the targeting type and most
		// modifiers are ignored. Example: a type cost of 3 with AMPLIFIED gives 3 + 2 + 1 = 6, and
		// with FRUGAL gives 3 - 1 + 1 = 3.
		int cost = spell.getManaCost();

		if(modifiers.contains(ESpellModifiers.AMPLIFIED))
			cost += 2;
		if(modifiers.contains(ESpellModifiers.FRUGAL))
			cost -= 1;

		return cost + 1;
	}

	/**
	 * Similar to {@link #getArrowManaCost} but to do with corruption
	 */
	public int getArrowCorruptCost(){
		// Unlike the mana version, every modifier adds its full corruption cost; the targeting
		// type still adds nothing.
		int cost = spell.getCorruptCost();
		for(ESpellModifiers mod : modifiers)
			cost += mod.getCorruptCost();
		return cost;
	}

	public void readFromNBT(NBTTagCompound tag){
		// Values are stored as enum ordinals, so reordering the enum constants changes what saved
		// tags load as, and an index outside the enum's range throws.
		spell = ESpellType.values()[tag.func_74762_e("spell")];
		targetType = ETargettingType.values()[tag.func_74762_e("target")];
		// The "colour" key written by writeToNBT is never read back; the colour always comes from
		// the loaded type.
		colour = spell.colour;

		// Reads mod0, mod1 and so on until the first missing key, so a gap in the numbering drops
		// every modifier after it. Entries are appended to the existing list.
		for(int i = 0;true;i++){
			String s = "mod" + i;
			if(tag.func_74764_b(s))
				modifiers.add(ESpellModifiers.values()[tag.func_74762_e(s)]);
			else
				break;
		}

		//Cost is recalculated, not saved
		setupCost();
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag){
		// Needs spell and targetType set, because the ordinals are taken without a null check.
		tag.func_74768_a("colour", spell.colour);
		tag.func_74768_a("spell", spell.ordinal());
		tag.func_74768_a("target", targetType.ordinal());

		// Writes keys mod0 to mod(n-1) with no gaps, which is exactly what readFromNBT's loop
		// expects.
		int max = modifiers.size();
		for(int i = 0;i < max;i++)
			tag.func_74768_a("mod" + i, modifiers.get(i).ordinal());

		return tag;
	}

	public int getManaCost(){
		return manaCost;
	}

	public int getCorruptCost(){
		return corruptCost;
	}

	public int getColour(){
		return colour;
	}

	public boolean canCast(EntityPlayer player){
		// Passes both derived costs and a true flag to ModHelper.useMana; cast only gets here
		// after the research and air checks pass.
		return ModHelper.useMana(player, manaCost, corruptCost, true);
	}

	public boolean hasResearch(EntityPlayer player){
		// The targeting type and the spell type must both be researched, and then every modifier;
		// the first missing modifier ends the loop. With no modifiers, the first two checks
		// decide.
		if(ModHelper.hasResearch(player, targetType.research) && ModHelper.hasResearch(player, spell.research)){
			boolean work = true;
			for(ESpellModifiers m : modifiers){
				if(!ModHelper.hasResearch(player, m.research)){
					work = false;
					break;
				}
			}
			return work;
		}
		return false;
	}

	/**
	 * Returns true only when a cast goes through. A research failure reports through
	 * ModHelper.missingResearch and returns false. air must equal targetType.air for the normal
	 * path, and the other branch handles only area or disk DIG on a block face.
	 */
	public boolean cast(EntityPlayer player, boolean staff, boolean air, Object... targets){
		if(this.hasResearch(player)){
			if(air == targetType.air){
				// Area and disk DIG are kept off this path because they need a block and face from
				// the else branch; the mana check comes last in the condition.
				if(!((targetType == ETargettingType.AOE || targetType == ETargettingType.DISK) && spell == ESpellType.DIG) && this.canCast(player)){
					/* Required to keep track of potency */
					int strength = getStrength(staff);
					/* Required for range spells */
					int range = getRange(staff);

					switch(targetType){
					case SELF:
						ModHelper.sendPosMessageToClients(player, "ss", spell.colour);
						castSpell(spell, strength, player, player);
						break;
					// TOUCH uses targets[0] as given, so callers must pass at least one target.
					case TOUCH: castSpell(spell, strength, player, targets[0]); break;

					case AOE:
						ModHelper.sendPosMessageToClients(player, "sa", spell.colour);

						// The area cube's half-width is half the range. Example: a bare hand gives
						// 16 / 2 = 8, so a 16-block cube; a staff with RANGE gives 36 / 2 = 18.
						range /= 2;

						AxisAlignedBB box = new AxisAlignedBB(new BlockPos(-range, -range, -range), new BlockPos(range, range, range));

						// The box is built around the origin and then offset to the player's block
						// position; the caster is skipped below.
						List<EntityLivingBase> entList = player.field_70170_p.func_72872_a(EntityLivingBase.class, box.func_186670_a(player.func_180425_c()));
						for(EntityLivingBase ent : entList)
							if(ent != null && !ent.equals(player))
								castSpell(spell, strength, player, ent);

						break;
					case DISK:
						// The client message carries the colour and the player's UUID, joined by
						// an underscore.
						ModHelper.sendPosMessageToClients(player, "sc", spell.colour + "_" + player.func_146103_bH().getId().toString());

						int diskRange = getRange(staff);
						// The box runs from the player's block position to that position plus the
						// look vector scaled by the range, so it stretches along the view
						// direction.
						Vec3d diskEnd = player.func_70040_Z().func_186678_a(diskRange);
						Vec3i diskEndInt = new Vec3i(diskEnd.field_72450_a, diskEnd.field_72448_b, diskEnd.field_72449_c);
						AxisAlignedBB diskBox = new AxisAlignedBB(player.func_180425_c(), player.func_180425_c().func_177971_a(diskEndInt));

						List<EntityLivingBase> diskEntList = player.field_70170_p.func_72872_a(EntityLivingBase.class, diskBox);
						for(EntityLivingBase ent : diskEntList)
							if(ent != null && !ent.equals(player))
								castSpell(spell, strength, player, ent);

						break;
					case SELECTED:
						range = getRange(staff);
						// Ray-traces the full range. DIG, GRAVITY_WELL and BLINK act on the hit
						// block and return at once; on a block hit, the position is moved one
						// block out through the hit face so it lands in the open space in front.
						RayTraceResult position = ModHelper.rayTrace(player, range, 0);

						/* The following spells will not be restricted to entities */
						BlockPos endPos;
						switch(spell){
						case DIG:
							castSpell(spell, strength, player, position.func_178782_a());
							return true;
						case GRAVITY_WELL:
						case BLINK:
							endPos = position.func_178782_a();
							if(position.field_72313_a == RayTraceResult.Type.BLOCK)
								endPos = endPos.func_177972_a(position.field_178784_b);
							castSpell(spell, strength, player, endPos);
							return true;
						default:
							break;
						}

						// Any other spell hits living entities in a cube around the hit point with
						// a quarter of the range as half-width, for example 16 / 4 = 4.
						range /= 4;

						AxisAlignedBB box2 = new AxisAlignedBB(new BlockPos(-range, -range, -range), new BlockPos(range, range, range));

						List<EntityLivingBase> entList2 = player.field_70170_p.func_72872_a(EntityLivingBase.class, box2.func_186670_a(position.func_178782_a()));
						for(EntityLivingBase ent : entList2)
							if(ent != null && !ent.equals(player))
								castSpell(spell, strength, player, ent);

						break;
					case CHANNELING:
						// Looks only half the range ahead. An entity hit takes full strength,
						// while block-targeted DIG, GRAVITY_WELL, BLINK and BLASTING use strength
						// minus one, floored at 0.
						RayTraceResult result = ModHelper.getMouseOver(player, getRange(staff) / 2d, 0);
						if(result != null){
							if(result.field_72308_g != null)
								castSpell(spell, getStrength(staff), player, result.field_72308_g);
							else
								switch(spell){
								case DIG:
									castSpell(spell, Math.max(strength - 1, 0), player, result.func_178782_a());
									break;
								case GRAVITY_WELL:
								case BLINK:
								case BLASTING:
									endPos = result.func_178782_a();
									if(result.field_72313_a == RayTraceResult.Type.BLOCK)
										endPos = endPos.func_177972_a(result.field_178784_b);
									castSpell(spell, Math.max(strength - 1, 0), player, endPos);
									break;
								default:
									break;
								}
						}
						break;
					case PROJECTILE:
						// Launch speed is range / 24: a hand gives about 0.67, a staff 1.0, and a
						// staff with RANGE 1.5.
						SpellProjectile proj = new SpellProjectile(player.field_70170_p, player, spell, strength, this.modifiers.contains(ESpellModifiers.LOB), false, this.modifiers.contains(ESpellModifiers.RANGE));
						proj.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0, getRange(staff) / 24f, 0f);
						player.field_70170_p.func_72838_d(proj);
						break;
					case TRINITY:
						// Three projectiles are fired at offsets of -15, 0 and 15 degrees; holding
						// ALTERNATE spreads them vertically through pitch instead of horizontally
						// through yaw.
						for(int i = -1;i <= 1;i++){
							SpellProjectile projI = new SpellProjectile(player.field_70170_p, player, spell, strength, modifiers.contains(ESpellModifiers.LOB), false, modifiers.contains(ESpellModifiers.RANGE));
							float pitch = player.field_70125_A;
							float yaw = player.field_70177_z;
							float adj = i * 15;
							if(ModHelper.isKeyDown(player, EShadowKey.ALTERNATE))
								pitch += adj;
							else
								yaw += adj;
							projI.func_184538_a(player, pitch, yaw, 0, getRange(staff) / 24f, 0f);
							player.field_70170_p.func_72838_d(projI);
						}
						break;
					case ARC:
						// Eleven projectiles are fired 4 degrees apart, covering -20 to 20
						// degrees, and ALTERNATE chooses the axis as for TRINITY.
						for(int i = -5;i <= 5;i++){
							SpellProjectile projI = new SpellProjectile(player.field_70170_p, player, spell, strength, modifiers.contains(ESpellModifiers.LOB), false, modifiers.contains(ESpellModifiers.RANGE));
							float pitch = player.field_70125_A;
							float yaw = player.field_70177_z;
							float adj = i * 4;
							if(ModHelper.isKeyDown(player, EShadowKey.ALTERNATE))
								pitch += adj;
							else
								yaw += adj;
							projI.func_184538_a(player, pitch, yaw, 0, getRange(staff) / 24f, 0f);
							player.field_70170_p.func_72838_d(projI);
						}
						break;
					case JAVELIN:
						// Strength rises by one, LOB is ignored, and the sixth constructor
						// argument is true, unlike every other projectile here.
						SpellProjectile proj2 = new SpellProjectile(player.field_70170_p, player, spell, strength + 1, false, true, modifiers.contains(ESpellModifiers.RANGE));
						proj2.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0, getRange(staff) / 24f, 0f);
						player.field_70170_p.func_72838_d(proj2);
						break;
					case SCATTER:
						// Fires a 7 by 7 grid of 49 projectiles, 10 degrees apart from -30 to 30
						// in both pitch and yaw. Each has strength minus one, floored at 0, and
						// the slower speed range / 28.
						for(int i = -3;i <= 3;i++)
							for(int j = -3;j <= 3;j++){
								SpellProjectile projI = new SpellProjectile(player.field_70170_p, player, spell, Math.max(strength - 1, 0), this.modifiers.contains(ESpellModifiers.LOB), false, this.modifiers.contains(ESpellModifiers.RANGE));
								float pitch = player.field_70125_A + i * 10;
								float yaw = player.field_70177_z + j * 10;
								projI.func_184538_a(player, pitch, yaw, 0, getRange(staff) / 28f, 0f);
								player.field_70170_p.func_72838_d(projI);
							}
						break;
					}

					// Reaching the switch counts as a successful cast even when no entity was
					// found.
					return true;
				}
			}else
				if((targetType == ETargettingType.AOE || targetType == ETargettingType.DISK) && spell == ESpellType.DIG && targets[0] instanceof BlockPos)
					if(this.canCast(player)){
						//Required to keep track of potency
						int str = getStrength(staff);

						// targets[0] was checked to be a BlockPos, but targets[1] is cast to
						// EnumFacing without a check.
						BlockPos p = (BlockPos) targets[0];
						EnumFacing face = (EnumFacing) targets[1];

						//The two directions spanning the plane of the hit face
						EnumFacing dirs[] = new EnumFacing[2];

						//Set dirs accordingly
						if(face.equals(EnumFacing.NORTH) || face.equals(EnumFacing.SOUTH)){
							dirs[0] = EnumFacing.UP;
							dirs[1] = EnumFacing.WEST;
						}else
							if(face.equals(EnumFacing.WEST) || face.equals(EnumFacing.EAST)){
								dirs[0] = EnumFacing.UP;
								dirs[1] = EnumFacing.NORTH;
							}else
								if(face.equals(EnumFacing.UP) || face.equals(EnumFacing.DOWN)){
									dirs[0] = EnumFacing.NORTH;
									dirs[1] = EnumFacing.WEST;
								}

						// RANGE adds the ring of 16 blocks two steps from the centre, so together
						// with the 3 by 3 below it clears a 5 by 5 square.
						if(modifiers.contains(ESpellModifiers.RANGE)){
							//first go along dir 1
							castSpell(spell, str, player, p.func_177972_a(dirs[1]).func_177972_a(dirs[1]));
							castSpell(spell, str, player, p.func_177972_a(dirs[1].func_176734_d()).func_177972_a(dirs[1].func_176734_d()));

							//Now dir 0
							castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[0]));
							castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[0]).func_177972_a(dirs[1]));
							castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[0]).func_177972_a(dirs[1]).func_177972_a(dirs[1]));
							castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()));
							castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()).func_177972_a(dirs[1].func_176734_d()));
							castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[1]).func_177972_a(dirs[1]));
							castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()).func_177972_a(dirs[1].func_176734_d()));
							castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]).func_177972_a(dirs[1]));
							castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d()).func_177972_a(dirs[1].func_176734_d()));
							castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[0].func_176734_d()));
							castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]));
							castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]).func_177972_a(dirs[1]));
							castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d()));
							castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d()).func_177972_a(dirs[1].func_176734_d()));
						}

						/* Actual cast */
						castSpell(spell, str, player, p);
						castSpell(spell, str, player, p.func_177972_a(dirs[0]));
						castSpell(spell, str, player, p.func_177972_a(dirs[1]));
						castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()));
						castSpell(spell, str, player, p.func_177972_a(dirs[1].func_176734_d()));
						castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[1]));
						castSpell(spell, str, player, p.func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()));
						castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]));
						castSpell(spell, str, player, p.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d()));

						return true;
					}
		}else
			ModHelper.missingResearch(player);
		return false;
	}

	public int getStrength(boolean staff){
		// Strength runs from 0 to 2: a staff adds one and AMPLIFIED adds one.
		int strength = staff ? 1 : 0;
		if(modifiers.contains(ESpellModifiers.AMPLIFIED))
			strength++;
		return strength;
	}

	public int getRange(boolean staff){
		// The range can be 16, 24, 28 or 36, from the staff choice plus 12 for RANGE.
		int range = staff ? 24 : 16;
		if(modifiers.contains(ESpellModifiers.RANGE))
			range += 12;
		return range;
	}

	/**
	 * Returns true in every case except DIG on a BlockPos, which returns the result of
	 * ModHelper.destroyBlockAsPlayer. A target of the wrong kind does nothing and still returns
	 * true.
	 */
	public static boolean castSpell(ESpellType type, int strength, EntityPlayer caster, Object target){
		BlockPos pos;
		float pScale;

		switch(type){
		case DIG:
			if(target != null && target instanceof BlockPos){
				BlockPos p = (BlockPos) target;

				// Both numbers grow with strength; strength 1 passes 2 and 4.
				return ModHelper.destroyBlockAsPlayer(caster, caster.func_130014_f_(), p, caster.func_180425_c(), true, strength * 2, true, (strength + 1) * 2);
			}
			break;
		case BLINK:
			if(target != null){
				if(target instanceof BlockPos){
					BlockPos p = (BlockPos) target;
					// Puts the caster at the horizontal centre of the block, at the block's own
					// height.
					caster.func_70634_a(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
				}else{
					BlockPos p = ((Entity) target).func_180425_c();
					caster.func_70634_a(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
				}
			}
			break;
		case GRAVITY_WELL:
			if(target != null){
				BlockPos p = null;
				if(target instanceof Entity)
					p = ((Entity)target).func_180425_c();
				else
					if(target instanceof BlockPos)
						p = (BlockPos) target;

				// The well is a SpellProjectile of the GRAVITY_WELL type, placed at the target's
				// block coordinates rather than fired.
				SpellProjectile projectileG = new SpellProjectile(caster.field_70170_p, caster, ESpellType.GRAVITY_WELL, strength, false, false, false);
				projectileG.func_70634_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
				caster.field_70170_p.func_72838_d(projectileG);
			}
			break;
		case BLASTING:
			if(target != null){
				pos = null;
				if(target instanceof Entity)
					pos = ((Entity)target).func_180425_c();
				else
					if(target instanceof BlockPos)
						pos = (BlockPos) target;

				// The explosion is centred in the target block, with the caster as source,
				// strength as the size argument and the damage flag from MainClass.blastingDamage.
				caster.field_70170_p.func_72876_a(caster, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, strength, MainClass.blastingDamage);
			}
			break;
		case HEAL:
			if(target != null && target instanceof EntityLivingBase)
				Potion.func_188412_a(6).func_180793_a(caster, caster, (EntityLivingBase) target, strength, 1d);
			break;
		case REGEN:
			if(target != null && target instanceof EntityLivingBase)
				((EntityLivingBase)target).func_70690_d(new PotionEffect(Potion.func_188412_a(10), 200 + 20 * strength, strength));
			break;
		case PULL:
		case PUSH:
			// The base push is 2 + strength. It doubles when casters target themselves, is halved
			// against players when the server check func_71219_W passes, and drops to 0 otherwise,
			// in which case nothing moves.
			pScale = 2 + strength;

			if(target != null && target instanceof EntityLivingBase){
				EntityLivingBase living = (EntityLivingBase) target;

				Vec3d vec = living.func_174791_d();
				if(caster.equals(target)){
					if(type == ESpellType.PULL)
						vec = caster.func_70040_Z();
					else
						vec = caster.func_70040_Z().func_72444_a(new Vec3d(0, 0, 0));
					pScale *= 2;
				}else{
					if(type == ESpellType.PULL)
						vec = vec.func_72444_a(caster.func_174791_d());
					else
						vec = vec.func_178788_d(caster.func_174791_d());
					vec = vec.func_72432_b();
					// A zero-damage hit attributes the effect to the caster before the knockback
					// is applied.
					living.func_70097_a(DamageSource.func_76365_a(caster), 0);
					if(living instanceof EntityPlayer)
						if(caster.func_130014_f_().func_73046_m().func_71219_W())
							pScale /= 2;
						else
							pScale = 0;
				}
				if(pScale != 0){
					// Vertical motion gets half the scale. Player targets receive a velocity
					// packet, because their motion must be sent to their client.
					living.func_70024_g(vec.field_72450_a * pScale, vec.field_72448_b * pScale / 2.0, vec.field_72449_c * pScale);
					if(living instanceof EntityPlayer)
						((EntityPlayerMP)living).field_71135_a.func_147359_a(new SPacketEntityVelocity(living));
				}
			}
			break;
		case LIFT:
			// The lift is 1, 1.5 or 2 for strengths 0 to 2. Player targets rise by the lift / 1.5,
			// and only when the server check passes; otherwise the break leaves them unmoved after
			// the zero-damage hit.
			pScale = (2 + strength) / 2.0f;

			if(target != null && target instanceof EntityLivingBase){
				EntityLivingBase living = (EntityLivingBase) target;
				living.func_70097_a(DamageSource.func_76365_a(caster), 0);
				if(living instanceof EntityPlayer)
					if(caster.func_130014_f_().func_73046_m().func_71219_W()){
						living.func_70024_g(0.0, pScale / 1.5d, 0.0);
						((EntityPlayerMP)living).field_71135_a.func_147359_a(new SPacketEntityVelocity(living));
					}
					else
						break;
				else
					living.func_70024_g(0.0, pScale, 0.0);
			}
			break;
		case FREEZE:
			if(target != null && target instanceof EntityLivingBase){
				// Hypotherm replaces frostbite only at strength 2. The duration is 50 + 50 ×
				// strength (50, 100 or 150), and the amplifier is capped at 1.
				Potion p = MainClass.frostbite;
				if(strength > 1)
					p = MainClass.hypotherm;

				((EntityLivingBase)target).func_70097_a(DamageSource.func_76365_a(caster), 0);
				((EntityLivingBase)target).func_70690_d(new PotionEffect(p, 50 + (50 * strength), Math.min(strength, 1)));
			}
			break;
		case FLAME:
			// Damage is 3 × strength, so 0 with a bare unamplified hand, while burning still lasts
			// (strength + 1) × 5.
			if(target != null && target instanceof EntityLivingBase){
				((EntityLivingBase)target).func_70097_a(DamageSourceElemental.FIREDAMAGE.from(caster), strength * 3);
				((EntityLivingBase)target).func_70015_d((strength + 1) * 5);
			}
			break;
		// Across strengths 0 to 2, dark damage is 5, 9 and 13, shadow damage is 2, 5 and 8, and
		// void damage is 5, 10 and 15.
		case DARK_DAMAGE:
			if(target != null && target instanceof EntityLivingBase)
				((EntityLivingBase)target).func_70097_a(DamageSourceElemental.DARKDAMAGE.from(caster), 5 + strength * 4);
			break;
		case SHADOW_DAMAGE:
			if(target != null && target instanceof EntityLivingBase)
				((EntityLivingBase)target).func_70097_a(DamageSourceElemental.SHADOWDAMAGE.from(caster), 2 + strength * 3);
			break;
		case VOID_DAMAGE:
			if(target != null && target instanceof EntityLivingBase)
				((EntityLivingBase)target).func_70097_a(DamageSourceElemental.VOIDDAMAGE.from(caster), 5 + strength * 5);
			break;
		default:
			break;
		}
		return true;
	}
}
