/*
 * Registers Forge event handlers that tie the mod's per-player saved data (research, mana, quests,
 * passives, objectives) to gameplay events. Joining creates any missing per-player records and
 * queues the player in MainClass.toUpdate. The player tick handler then counts that entry up and
 * pushes all five stores to the client once MainClass.updateDelay is reached. Most other handlers
 * look up the player's IPassives or research state and then change the event: cancelling it,
 * scaling a value, rewriting drops, or applying potion effects and attribute modifiers every tick.
 * A separate group cancels bucket, block, interaction and death events inside the
 * DimensionInstanceSafe dimension.
 */
package com.dorlaro.shadowlegacy.Utils.ForgeEvents;

import com.dorlaro.shadowlegacy.Items.ElementalEquipment.GliderItem;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.Tools.Elemental.CommonElementalTool;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataMana;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataObjectives;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataPassives;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataQuest;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.SavedDataInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.Mana.IMana;
import com.dorlaro.shadowlegacy.Utils.Mana.ManaClass;
import com.dorlaro.shadowlegacy.Utils.Mana.ShadowDamage;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Objectives.ObjectiveClass;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.IPassives;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.PassivesClass;
import com.dorlaro.shadowlegacy.Utils.Potions.ShadowPotionEffect;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestClass;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;
import com.dorlaro.shadowlegacy.Utils.Research.ResearchClass;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class ForgeEvents {

	/**
	 * Fires for every entity joining a world, so only players pass the first check. The key is the
	 * string form of the id from func_146103_bH(), the same key the tick handler uses for
	 * MainClass.toUpdate.
	 */
	@SubscribeEvent
	public void playerJoinTheGame(EntityJoinWorldEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			String id = ((EntityPlayer)event.getEntity()).func_146103_bH().getId().toString();
			SavedDataResearch res = SavedDataResearch.get(event.getWorld());
			SavedDataMana mana = SavedDataMana.get(event.getWorld());
			SavedDataQuest quest = SavedDataQuest.get(event.getWorld());
			SavedDataPassives passives = SavedDataPassives.get(event.getWorld());
			SavedDataObjectives objectives = SavedDataObjectives.get(event.getWorld());
			
			// Each store gets a default record only when none exists, so rejoining keeps earlier
			// progress; later getters can then assume a record is present.
			if (res.research.get(id) == null) {
				res.research.put(id, new ResearchClass());
			}
			if (mana.mana.get(id) == null) {
				mana.mana.put(id, new ManaClass());
			}
			if (quest.quest.get(id) == null) {
				quest.quest.put(id, new QuestClass());
			}
			if (passives.passive.get(id) == null) {
				passives.passive.put(id, new PassivesClass());
			}
			if (objectives.objectives.get(id) == null) {
				objectives.objectives.put(id, new ObjectiveClass());
			}
			
			// func_76185_a is called on all five stores on every join, including when nothing new
			// was added.
			res.func_76185_a();
			mana.func_76185_a();
			quest.func_76185_a();
			passives.func_76185_a();
			objectives.func_76185_a();
			
			// Only when field_72995_K is false does the id enter toUpdate with a counter of 0;
			// playerTickEvent increments it until it reaches MainClass.updateDelay, then sends all
			// stores and removes the entry.
			if (!event.getWorld().field_72995_K) {
				MainClass.toUpdate.put(id, 0);
			}
		}
	}
	
	/**
	 * The instance dimension is kept unchanged by cancelling bucket fills, left clicks on blocks,
	 * breaking and placing whenever the acting world's dimension equals
	 * DimensionInstanceSafe.DIM_ID.
	 */
	@SubscribeEvent
	public void preventBucket(FillBucketEvent event) {
		if (event.getWorld().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) {
			event.setCanceled(true);
		}
	}
	
	@SubscribeEvent
	public void protectDimension(PlayerInteractEvent.LeftClickBlock event) {
		if (event.getEntity().func_130014_f_().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) {
			event.setCanceled(true);
		}
	}
	
	@SubscribeEvent
	public void protectDimension(BlockEvent.BreakEvent event) {
		if (event.getPlayer().func_130014_f_().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) {
			event.setCanceled(true);
		}
	}
	
	@SubscribeEvent
	public void protectDimension(BlockEvent.PlaceEvent event) {
		if (event.getPlayer().func_130014_f_().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) {
			event.setCanceled(true);
		}
	}
	
	/**
	 * Deaths inside the instance dimension are cancelled. The player's health is set to the
	 * func_110138_aP value and they are sent out through exitInstance with false.
	 */
	@SubscribeEvent
	public void playerDiesInInstance(LivingDeathEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (player.field_70170_p.field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) {
				player.func_70606_j(player.func_110138_aP());
				SavedDataInstanceSafe.exitInstance(player, false);
				event.setCanceled(true);
			}
		}
	}
	
	/**
	 * Two independent checks can each zero the fall damage multiplier. The first needs AIR_UTIL
	 * research plus an ARTIFACT with metadata 3 in either hand. The second needs IMPROVED_TOOLS
	 * research plus a CommonElementalTool whose element is 4 in either hand.
	 */
	@SubscribeEvent
	public void fallDamage(LivingFallEvent event) {
		if (event.getEntityLiving() != null && event.getEntityLiving() instanceof EntityPlayer) {
			ItemStack mainHand = event.getEntityLiving().func_184586_b(EnumHand.MAIN_HAND);
			ItemStack offHand = event.getEntityLiving().func_184586_b(EnumHand.OFF_HAND);
			if (SavedDataResearch.hasResearch((EntityPlayer)event.getEntityLiving(), EResearch.AIR_UTIL)) {
				if ((EItems.ARTIFACT.getItem().equals(mainHand.func_77973_b()) && mainHand.func_77960_j() == 3) || (EItems.ARTIFACT.getItem().equals(offHand.func_77973_b()) && offHand.func_77960_j() == 3)) {
					event.setDamageMultiplier(0.0F);
				}
			}
			// Runs after the artifact check, so its multiplier test sees any zero that check
			// already set.
			if (SavedDataResearch.hasResearch((EntityPlayer)event.getEntityLiving(), EResearch.IMPROVED_TOOLS)) {
				if ((!mainHand.func_190926_b() && mainHand.func_77973_b() instanceof CommonElementalTool && ((CommonElementalTool)mainHand.func_77973_b()).getElement() == 4) || (!offHand.func_190926_b() && offHand.func_77973_b() instanceof CommonElementalTool && ((CommonElementalTool)offHand.func_77973_b()).getElement() == 4)) {
					// The AIR_UTIL objective advances only when field_72995_K is false and the
					// multiplier is still above zero. If the artifact already cancelled the
					// damage, the tool does not also count the fall.
					if (!event.getEntityLiving().func_130014_f_().field_72995_K && event.getDamageMultiplier() > 0.0F) SavedDataObjectives.progressObj((EntityPlayer)event.getEntityLiving(), EObjective.AIR_UTIL);
					event.setDamageMultiplier(0.0F);
				}
			}
		}
	}
	
	/**
	 * Runs the whole handler only when field_72995_K is false. There are three parts: fire
	 * protection for the victim, on-hit passives for a player attacker, and conversion of
	 * ShadowDamage into mana corruption.
	 */
	@SubscribeEvent
	public void shadowDamage(LivingAttackEvent event) {
		if (!event.getEntityLiving().field_70170_p.field_72995_K) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				ItemStack mainHand = event.getEntityLiving().func_184586_b(EnumHand.MAIN_HAND);
				ItemStack offHand = event.getEntityLiving().func_184586_b(EnumHand.OFF_HAND);
				// Needs FIRE_UTIL research and an ARTIFACT with metadata 2 in either hand. Only
				// sources for which func_76347_k is true are cancelled.
				if (SavedDataResearch.hasResearch((EntityPlayer)event.getEntityLiving(), EResearch.FIRE_UTIL)) {
					if ((EItems.ARTIFACT.getItem().equals(mainHand.func_77973_b()) && mainHand.func_77960_j() == 2) || (EItems.ARTIFACT.getItem().equals(offHand.func_77973_b()) && offHand.func_77960_j() == 2)) {
						if (event.getSource().func_76347_k()) {
							event.setCanceled(true);
						}
					}
				}
			}
			// Attacks from a player whose source is neither func_76352_a nor func_82725_o trigger
			// the attacker's FIRE_STRIKE and POISON_TOUCH passives. The passives checked belong to
			// the attacker, not the victim.
			if (event.getSource().func_76346_g() != null && event.getSource().func_76346_g() instanceof EntityPlayer) {
				EntityPlayer p = (EntityPlayer) event.getSource().func_76346_g();
				if (!event.getSource().func_76352_a() && !event.getSource().func_82725_o() && event.getEntity() instanceof EntityLivingBase) {
					SavedDataPassives passiveData = SavedDataPassives.get(p.field_70170_p);
					IPassives pass = passiveData.getPassives(p);
					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.FIRE_STRIKE)) {
						// FIRE_STRIKE calls func_70015_d(5) on the target. POISON_TOUCH applies
						// potion id 19 for 200 ticks at amplifier 0.
						event.getEntity().func_70015_d(5);
					}
					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.POISON_TOUCH)) {
						event.getEntityLiving().func_70690_d(new PotionEffect(Potion.func_188412_a(19), 200, 0));
					}
				}
			}
			// ShadowDamage hitting a player with positive max mana is absorbed as corruption. A
			// player whose max mana is 0 takes the attack unchanged.
			if (event.getSource() instanceof ShadowDamage) {
				if (event.getEntityLiving() instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) event.getEntityLiving();
					SavedDataMana mana = SavedDataMana.get(player.field_70170_p);
					IMana m = mana.getManaInstance(player);
					if (m.getMaxMana() > 0) {
						// The full amount goes to corrupt, and only the part above max mana is
						// dealt again as damage. Example: 12 damage with max mana 10 corrupts 12,
						// re-applies 2, and cancels the original 12.
						int overflow = (int) event.getAmount() - m.getMaxMana();
						m.corrupt((int) event.getAmount());
						if (overflow > 0) event.getEntity().func_70097_a(event.getSource(), overflow);
						event.setCanceled(true);
					}
				}
			}
		}
	}
	
	/**
	 * Only when the original attacker is a player with the KNOCKBACK passive is the strength
	 * rescaled from the original value. Example: 0.4 becomes 1.0.
	 */
	@SubscribeEvent
	public void playerKnocksBack(LivingKnockBackEvent event) {
		if (!event.getAttacker().func_130014_f_().field_72995_K) {
			if (event.getOriginalAttacker() != null && event.getOriginalAttacker() instanceof EntityPlayer) {
				SavedDataPassives passiveData = SavedDataPassives.get(event.getOriginalAttacker().field_70170_p);
				IPassives pass = passiveData.getPassives((EntityPlayer)event.getOriginalAttacker());
				if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.KNOCKBACK)) {
					// Uses getOriginalStrength rather than getStrength, so any change made earlier
					// to the strength is replaced, not multiplied.
					event.setStrength(event.getOriginalStrength() * 2.5F);
				}
			}
		}
	}
	
	@SubscribeEvent
	public void playerTickEvent(TickEvent.PlayerTickEvent event) {
		// Handles only the END phase, so everything below runs once per player per tick.
		if (event.phase != TickEvent.Phase.END) return;
		// The step assist block runs on both sides. Any exception it throws is swallowed so that
		// the rest of the tick still runs.
		try {
			SavedDataPassives passiveData = SavedDataPassives.get(event.player.field_70170_p);
			IPassives p = passiveData.getPassives(event.player);
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.STEP_ASSIST)) {
				event.player.field_70138_W = 1.17F;
			} else {
				// 1.17 is used as a marker: the stored step height is restored only if the value
				// is exactly what this passive set, so heights set by other code stay as they are.
				if (event.player.field_70138_W == 1.17F) {
					event.player.field_70138_W = MainClass.oldStepHeight;
				}
			}
		} catch (Exception e) {}
		// Everything inside this branch runs on the server side only. It covers mana regeneration,
		// the delayed client sync, and all tick-based passives.
		if (event.side == Side.SERVER) {
			SavedDataPassives passiveData = SavedDataPassives.get(event.player.field_70170_p);
			IPassives p = passiveData.getPassives(event.player);
			String pId = event.player.func_146103_bH().getId().toString();
			SavedDataMana mana = SavedDataMana.get(event.player.field_70170_p);
			IMana m = mana.getManaInstance(event.player);
			int oldM = m.getMana();
			int oldC = m.getCorruption();
			// regenerate is called once unconditionally and once more with MANA_REGEN, so that
			// passive doubles the per-tick regeneration.
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.MANA_REGEN)) {
				m.regenerate();
			}
			m.regenerate();
			mana.func_76185_a();
			// The client is updated only when mana or corruption actually changed this tick, which
			// avoids sending a packet every tick.
			if (m.getMana() != oldM || m.getCorruption() != oldC) {
				m.updateClient(event.player.func_184102_h(), pId);
			}
			// Players join with counter 0 and gain 1 per server tick. Example: with updateDelay 20
			// the full sync runs on the tick the counter is already 20, that is, 21 ticks after
			// joining.
			if (MainClass.toUpdate.containsKey(pId)) {
				if (MainClass.toUpdate.get(pId) >= MainClass.updateDelay) {
					SavedDataResearch.updateClient(event.player);
					SavedDataQuest.updateClient(event.player);
					SavedDataMana.updateClient(event.player);
					SavedDataPassives.updateClient(event.player);
					SavedDataObjectives.updateClient(event.player);
					MainClass.toUpdate.remove(pId);
				} else {
					MainClass.toUpdate.put(pId, MainClass.toUpdate.get(pId) + 1);
				}
			}
			// FAST_MINE, SPEED_BOOST and JUMP_BOOST share one pattern: if the current effect of
			// that id reports func_82720_e, it is removed first. A fresh ShadowPotionEffect of 320
			// ticks at amplifier 1 is then applied every tick, so it never runs out while the
			// passive is active.
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.FAST_MINE)) {
				Potion pot = Potion.func_188412_a(3);
				PotionEffect current = event.player.func_70660_b(pot);
				if (current != null && current.func_82720_e()) {
					event.player.func_184596_c(pot);
				}
				ShadowPotionEffect potion = new ShadowPotionEffect(pot, 320, 1, false, false);
				event.player.func_70690_d(potion);
			}
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.SPEED_BOOST)) {
				Potion pot = Potion.func_188412_a(1);
				PotionEffect current = event.player.func_70660_b(pot);
				if (current != null && current.func_82720_e()) {
					event.player.func_184596_c(pot);
				}
				ShadowPotionEffect potion = new ShadowPotionEffect(pot, 320, 1, false, false);
				event.player.func_70690_d(potion);
			}
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.JUMP_BOOST)) {
				Potion pot = Potion.func_188412_a(8);
				PotionEffect current = event.player.func_70660_b(pot);
				if (current != null && current.func_82720_e()) {
					event.player.func_184596_c(pot);
				}
				ShadowPotionEffect potion = new ShadowPotionEffect(pot, 320, 1, false, false);
				event.player.func_70690_d(potion);
			}
			// Each attribute passive adds its modifier under a fixed UUID from MainClass while
			// active and removes it by that UUID otherwise. The fixed UUID is what lets the same
			// modifier be added every tick and still be found for removal.
			AbstractAttributeMap map = event.player.func_110140_aT();
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.REACH)) {
				Multimap<String, AttributeModifier> mods = HashMultimap.<String, AttributeModifier>create();
				// Adds 3.5 to REACH_DISTANCE with operation 0.
				mods.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(MainClass.reachID, "sl:reach", 3.5, 0).func_111168_a(false));
				map.func_111147_b(mods);
			} else {
				map.func_111151_a(EntityPlayer.REACH_DISTANCE).func_188479_b(MainClass.reachID);
			}
			// Punch adds 3 to attribute field_111264_e only while the main-hand stack reports
			// func_190926_b. Holding any item removes the modifier again.
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.PUNCH) && event.player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b()) {
				Multimap<String, AttributeModifier> mods = HashMultimap.<String, AttributeModifier>create();
				mods.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(MainClass.punchID, "sl:punch", 3, 0).func_111168_a(false));
				map.func_111147_b(mods);
			} else {
				map.func_111151_a(SharedMonsterAttributes.field_111264_e).func_188479_b(MainClass.punchID);
			}
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.FLURRY)) {
				Multimap<String, AttributeModifier> mods = HashMultimap.<String, AttributeModifier>create();
				// Flurry adds 0.5 to attribute field_188790_f, again with operation 0.
				mods.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(MainClass.flurryID, "sl:flurry", 0.5, 0).func_111168_a(false));
				map.func_111147_b(mods);
			} else {
				map.func_111151_a(SharedMonsterAttributes.field_188790_f).func_188479_b(MainClass.flurryID);
			}
			// Every 80 ticks of field_70173_aa, each hand's stack that passes func_77984_f and
			// whose func_77952_i value is below func_77958_k gets that value lowered by 1.
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.REPAIR) && event.player.field_70173_aa % 80 == 0) {
				for (EnumHand hand : EnumHand.values()) {
					ItemStack stack = event.player.func_184586_b(hand);
					if (stack.func_77984_f() && stack.func_77952_i() < stack.func_77958_k()) {
						stack.func_77964_b(stack.func_77952_i() - 1);
					}
				}
			}
			// While func_70093_af is true, every EntityItem in a 16-block cube centred on the
			// player's position is moved onto that position.
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.MAGNETIC) && event.player.func_70093_af()) {
				List<EntityItem> list = event.player.field_70170_p.func_72872_a(EntityItem.class, new AxisAlignedBB(-8, -8, -8, 8, 8, 8).func_72317_d(event.player.func_174791_d().field_72450_a, event.player.func_174791_d().field_72448_b, event.player.func_174791_d().field_72449_c));
				for (EntityItem i : list) {
					i.func_70634_a(event.player.func_174791_d().field_72450_a, event.player.func_174791_d().field_72448_b, event.player.func_174791_d().field_72449_c);
				}
			}
			// With WATER_ASSIST, being inside Material.field_151586_h adds 20 to the func_70086_ai
			// value every 80 ticks, capped at 300. Either that case, or a BlockLiquid at the
			// player's block position, applies potion id 16 for 300 ticks every tick.
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.WATER_ASSIST)) {
				if (event.player.func_70055_a(Material.field_151586_h)) {
					if (event.player.field_70173_aa % 80 == 0) {
						event.player.func_70050_g(Math.min(300, event.player.func_70086_ai() + 20));
					}
					event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 300, 0, true, false));
				} else if (event.player.field_70170_p.func_180495_p(event.player.func_180425_c()).func_177230_c() instanceof BlockLiquid) {
					event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 300, 0, true, false));
				}
			}
		} else if (Minecraft.func_71410_x().field_71439_g.equals(event.player)) {
			((ITickable) MainClass.hudElements.get(0)).func_73660_a();
		}
		// The glider logic runs for server players wearing a GliderItem in the chest slot.
		if (event.player instanceof EntityPlayerMP) {
			ItemStack stack = event.player.func_184582_a(EntityEquipmentSlot.CHEST);
			if (!stack.func_190926_b() && stack.func_77973_b() instanceof GliderItem) {
				// While field_70122_E is false, the player gets (0, 0.03, 0) through func_70024_g.
				// An SPacketEntityVelocity is then sent so the player's own client receives the
				// changed motion.
				if (!event.player.field_70122_E) {
					event.player.func_70024_g(0.0D, 0.03D, 0.0D);
					((EntityPlayerMP) event.player).field_71135_a.func_147359_a(new SPacketEntityVelocity(event.player));
				}
				// field_70143_R is zeroed every tick while the glider is worn, whether or not the
				// player is airborne.
				event.player.field_70143_R = 0.0F;
			}
		}
	}
	
	/**
	 * Maps four advancement ids in the shadowlegacy namespace to the research each one completes.
	 * Advancements not listed here are ignored.
	 */
	private static Map<ResourceLocation, EResearch> advancementMap = new HashMap<ResourceLocation,EResearch>();
	
	static {
		advancementMap.put(new ResourceLocation("shadowlegacy", "knowledge"), EResearch.BASICS);
		advancementMap.put(new ResourceLocation("shadowlegacy", "dusts"), EResearch.DUST);
		advancementMap.put(new ResourceLocation("shadowlegacy", "ritual"), EResearch.RITUAL);
		advancementMap.put(new ResourceLocation("shadowlegacy", "crystal"), EResearch.CRYSTAL);
	}
	
	/**
	 * Only when field_72995_K is false and the advancement is listed does this run. It calls
	 * unlockResearchFromObjective first and then marks the mapped research COMPLETE.
	 */
	@SubscribeEvent
	public void playerEarnsAdv(AdvancementEvent event) {
		if (event.getEntityPlayer() != null && !event.getEntityPlayer().func_130014_f_().field_72995_K) {
			Advancement adv = event.getAdvancement();
			EResearch res = advancementMap.get(adv.func_192067_g());
			if (res != null) {
				ModHelper.unlockResearchFromObjective(event.getEntityPlayer());
				SavedDataResearch.setResearch(event.getEntityPlayer(), res, EResearchState.COMPLETE);
			}
		}
	}
	
	/**
	 * WATER_ASSIST multiplies break speed by 5 while the player is inside Material.field_151586_h.
	 * Example: a speed of 1.0 becomes 5.0.
	 */
	@SubscribeEvent
	public void breakSpeed(PlayerEvent.BreakSpeed event) {
		if (event.getEntity() != null && event.getEntity() instanceof EntityPlayer) {
			SavedDataPassives passiveData = SavedDataPassives.get(event.getEntityPlayer().field_70170_p);
			IPassives p = passiveData.getPassives(event.getEntityPlayer());
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.WATER_ASSIST) && event.getEntityPlayer().func_70055_a(Material.field_151586_h)) {
				event.setNewSpeed(event.getNewSpeed() * 5.0F);
			}
		}
	}
	
	/**
	 * This get overload takes the player and may return null, hence the null check. With the
	 * SILK_TOUCH passive, blocks drop no experience.
	 */
	@SubscribeEvent
	public void breakEvents(BlockEvent.BreakEvent event) {
		if (event.getPlayer() != null) {
			IPassives pass = SavedDataPassives.get(event.getPlayer());
			if (pass != null && SavedDataPassives.isPassiveActiveFast(pass, EPassives.SILK_TOUCH)) {
				event.setExpToDrop(0);
			}
		}
	}
	
	/**
	 * Drops are rewritten along three paths: the passive silk touch path, the normal path when the
	 * tool does not silk-touch, and the path for a silk-touching tool. FORTUNE adds one level and
	 * AUTO_SMELT passes the drops through smeltDrops.
	 */
	@SubscribeEvent
	public void harvestEvents(BlockEvent.HarvestDropsEvent event) {
		if (event.getHarvester() != null) {
			IPassives pass = SavedDataPassives.get(event.getHarvester());
			if (pass != null) {
				if (!event.isSilkTouching()) {
					// The SILK_TOUCH passive replaces every drop with the single stack from
					// getSilkDrop. The raised fortune level then matters only to smeltDrops.
					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.SILK_TOUCH)) {
						event.getDrops().clear();
						event.getDrops().add(ModHelper.getSilkDrop(event.getState()));
						int fortuneL = event.getFortuneLevel();
						if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.FORTUNE)) fortuneL++;
						if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.AUTO_SMELT)) {
							List<ItemStack> stacks = ModHelper.smeltDrops(event.getDrops(), fortuneL);
							event.getDrops().clear();
							event.getDrops().addAll(stacks);
						}
					}  else {
						int fortuneL = event.getFortuneLevel();
						if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.FORTUNE)) {
							fortuneL++;
							// The block's drops are rolled again with fortune raised by one and
							// compared against the drops already in the event.
							NonNullList<ItemStack> drops = NonNullList.<ItemStack>func_191196_a();
							event.getState().func_177230_c().getDrops(drops, event.getWorld(), event.getPos(), event.getState(), fortuneL);
							// Replace a matching drop with the boosted-fortune stack when it is larger
							for (int i = 0; i < drops.size(); i++) {
								ItemStack newStack = drops.get(i);
								
								// For each re-rolled stack, only the first event drop that matches
								// by compareStacks is considered. It is replaced by a copy when
								// the new count is higher. Example: an existing 2 becomes 4 if the
								// re-roll gave 4, while re-rolled stacks with no match are not
								// added.
								for (int j = 0; j < event.getDrops().size(); ) {
									ItemStack oldStack = event.getDrops().get(j);
									if (ModHelper.compareStacks(oldStack, newStack)) {
										if (newStack.func_190916_E() > oldStack.func_190916_E()) {
											event.getDrops().set(j, newStack.func_77946_l());
										}
										break;
									}
									j++;
								}
							}
						}
						// Smelting runs after the fortune merge, so it sees the possibly enlarged
						// stacks together with the raised fortune level.
						if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.AUTO_SMELT)) {
							List<ItemStack> stacks = ModHelper.smeltDrops(event.getDrops(), fortuneL);
							event.getDrops().clear();
							event.getDrops().addAll(stacks);
						}
					}
				} else {
					// When the tool itself silk-touches, the drops are kept as they are; only
					// AUTO_SMELT changes them, using the fortune level raised by FORTUNE.
					int fortuneL = event.getFortuneLevel();
					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.FORTUNE)) fortuneL++;
					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.AUTO_SMELT)) {
						List<ItemStack> stacks = ModHelper.smeltDrops(event.getDrops(), fortuneL);
						event.getDrops().clear();
						event.getDrops().addAll(stacks);
					}
				}
			}
		}
	}
	
}
