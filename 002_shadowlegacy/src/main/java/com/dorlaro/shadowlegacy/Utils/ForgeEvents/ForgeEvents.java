package com.dorlaro.shadowlegacy.Utils.ForgeEvents;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.ElementalEquipment.GliderItem;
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

public class ForgeEvents
{
	//event for joining the world that appropriately add the player to the data
	@SubscribeEvent
	public void playerJoinTheGame(EntityJoinWorldEvent event)
	{
		if (event.getEntity() instanceof EntityPlayer)
		{
			String id = ( (EntityPlayer) event.getEntity()).func_146103_bH().getId().toString();

			SavedDataResearch res = SavedDataResearch.get(event.getWorld());
			SavedDataMana mana = SavedDataMana.get(event.getWorld());
			SavedDataQuest quest = SavedDataQuest.get(event.getWorld());
			SavedDataPassives passives = SavedDataPassives.get(event.getWorld());
			SavedDataObjectives objectives = SavedDataObjectives.get(event.getWorld());

			if (res.research.get(id) == null) res.research.put(id, new ResearchClass());
			if (mana.mana.get(id) == null) mana.mana.put(id, new ManaClass());
			if (quest.quest.get(id) == null) quest.quest.put(id, new QuestClass());
			if (passives.passive.get(id) == null) passives.passive.put(id, new PassivesClass());
			if (objectives.objectives.get(id) == null) objectives.objectives.put(id, new ObjectiveClass());

			res.func_76185_a();
			mana.func_76185_a();
			quest.func_76185_a();
			passives.func_76185_a();
			objectives.func_76185_a();

			if (!(event.getWorld().field_72995_K)) MainClass.toUpdate.put(id, 0);
		}
	}

	//cancels bucket filling in the safe dimension
	@SubscribeEvent()
	public void preventBucket(FillBucketEvent event)
	{
		if (event.getWorld().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) event.setCanceled(true);
	}

	//protects blocks in the safe dimension
	@SubscribeEvent()
	public void protectDimension(PlayerInteractEvent.LeftClickBlock event)
	{
		if (event.getEntity().func_130014_f_().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) event.setCanceled(true);
	}
	//protects blocks in the safe dimension
	@SubscribeEvent()
	public void protectDimension(BlockEvent.BreakEvent event)
	{
		if (event.getPlayer().func_130014_f_().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) event.setCanceled(true);
	}
	//protects blocks in the safe dimension
	@SubscribeEvent()
	public void protectDimension(BlockEvent.PlaceEvent event)
	{
		if (event.getPlayer().func_130014_f_().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID) event.setCanceled(true);
	}

	//protects players in instances
	@SubscribeEvent()
	public void playerDiesInInstance(LivingDeathEvent event)
	{
		if (event.getEntityLiving() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (player.field_70170_p.field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID)
			{
				player.func_70606_j(player.func_110138_aP() );
				SavedDataInstanceSafe.exitInstance(player, false);
				event.setCanceled(true);
			}
		}
	}

	//air artifact or air elemental tools negate fall damage
	@SubscribeEvent()
	public void fallDamage(LivingFallEvent event)
	{
		if (event.getEntityLiving() != null && event.getEntityLiving() instanceof EntityPlayer)
		{
			ItemStack stack1 = event.getEntityLiving().func_184586_b(EnumHand.MAIN_HAND);
			ItemStack stack2 = event.getEntityLiving().func_184586_b(EnumHand.OFF_HAND);

			if (SavedDataResearch.hasResearch( (EntityPlayer) event.getEntityLiving(), EResearch.AIR_UTIL) && ( (EItems.ARTIFACT.getItem().equals(stack1.func_77973_b() ) && stack1.func_77960_j() == 3) || (EItems.ARTIFACT.getItem().equals(stack2.func_77973_b() ) && stack2.func_77960_j() == 3) ) ) event.setDamageMultiplier(0.0f);

			if (SavedDataResearch.hasResearch((EntityPlayer)event.getEntityLiving(), EResearch.IMPROVED_TOOLS) && ((!stack1.func_190926_b() && stack1.func_77973_b() instanceof CommonElementalTool && ((CommonElementalTool)stack1.func_77973_b()).getElement() == 4) || (!stack2.func_190926_b() && stack2.func_77973_b() instanceof CommonElementalTool && ((CommonElementalTool)stack2.func_77973_b()).getElement() == 4)))
			{
				if (!event.getEntityLiving().func_130014_f_().field_72995_K && event.getDamageMultiplier() > 0.0f) SavedDataObjectives.progressObj((EntityPlayer)event.getEntityLiving(), EObjective.AIR_UTIL);
				event.setDamageMultiplier(0.0f);
			}
		}
	}

	//fire protection, strike passives and shadow damage absorbed by mana
	@SubscribeEvent()
	public void shadowDamage(LivingAttackEvent event)
	{
		if (!event.getEntityLiving().field_70170_p.field_72995_K)
		{
			if (event.getEntityLiving() instanceof EntityPlayer)
			{
				ItemStack stack1 = event.getEntityLiving().func_184586_b(EnumHand.MAIN_HAND);
				ItemStack stack2 = event.getEntityLiving().func_184586_b(EnumHand.OFF_HAND);

				if (SavedDataResearch.hasResearch((EntityPlayer)event.getEntityLiving(), EResearch.FIRE_UTIL) && (((EItems.ARTIFACT.getItem().equals(stack1.func_77973_b() ) && stack1.func_77960_j() == 2)) || (EItems.ARTIFACT.getItem().equals(stack2.func_77973_b() ) && stack2.func_77960_j() == 2)) && event.getSource().func_76347_k() ) event.setCanceled(true);
			}

			if (event.getSource().func_76346_g() != null && event.getSource().func_76346_g() instanceof EntityPlayer)
			{
				EntityPlayer p = (EntityPlayer) event.getSource().func_76346_g();

				if (!event.getSource().func_76352_a() && !event.getSource().func_82725_o() && event.getEntity() instanceof EntityLivingBase)
				{
					SavedDataPassives passiveData = SavedDataPassives.get(p.field_70170_p);
					IPassives pass = passiveData.getPassives(p);

					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.FIRE_STRIKE))
					{
						event.getEntity().func_70015_d(5);
					}

					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.POISON_TOUCH))
					{
						event.getEntityLiving().func_70690_d(new PotionEffect(Potion.func_188412_a(19), 200, 0) );
					}
				}
			}

			if (event.getSource() instanceof ShadowDamage && event.getEntityLiving() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)event.getEntityLiving();
				SavedDataMana mana = SavedDataMana.get(player.field_70170_p);
				IMana m = mana.getManaInstance(player);

				if (m.getMaxMana() > 0)
				{
					int overflow = (int)event.getAmount() - m.getMaxMana();
					m.corrupt( (int)event.getAmount() );
					if (overflow > 0) event.getEntity().func_70097_a(event.getSource(), overflow);
					event.setCanceled(true);
				}
			}
		}
	}

	//players with the knockback passive deal 2.5 times the knockback
	@SubscribeEvent()
	public void playerKnocksBack(LivingKnockBackEvent event)
	{
		if (!event.getAttacker().func_130014_f_().field_72995_K && event.getOriginalAttacker() != null && (event.getOriginalAttacker() instanceof EntityPlayer) )
		{
			SavedDataPassives passiveData = SavedDataPassives.get(event.getOriginalAttacker().field_70170_p);
			IPassives pass = passiveData.getPassives( (EntityPlayer) event.getOriginalAttacker());

			if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.KNOCKBACK) ) event.setStrength(event.getOriginalStrength() * 2.5f);
		}
	}

	@SubscribeEvent()
	public void playerTickEvent(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;

		//we would like to do this on both server and client
		try
		{
			SavedDataPassives passiveData = SavedDataPassives.get(player.field_70170_p);
			IPassives p = passiveData.getPassives(player);

			//step assist
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.STEP_ASSIST) ) player.field_70138_W = 1.17f;
			else if (player.field_70138_W == 1.17f) player.field_70138_W = MainClass.oldStepHeight;
		}
		catch (Exception nullException) {}

		if (event.side == Side.SERVER)
		{
			SavedDataPassives passiveData = SavedDataPassives.get(player.field_70170_p);
			IPassives p = passiveData.getPassives(player);
			String pId = player.func_146103_bH().getId().toString();

			SavedDataMana mana = SavedDataMana.get(player.field_70170_p);
			IMana m = mana.getManaInstance(player);

			int oldM = m.getMana();
			int oldC = m.getCorruption();

			//mana regen
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.MANA_REGEN) ) m.regenerate();
			m.regenerate();
			mana.func_76185_a();

			if (m.getMana() != oldM || m.getCorruption() != oldC) m.updateClient(player.func_184102_h(), pId);

			//delayed client sync after joining
			if (MainClass.toUpdate.containsKey(pId) )
			{
				if (MainClass.toUpdate.get(pId) >= MainClass.updateDelay)
				{
					SavedDataResearch.updateClient(player);
					SavedDataQuest.updateClient(player);
					SavedDataMana.updateClient(player);
					SavedDataPassives.updateClient(player);
					SavedDataObjectives.updateClient(player);

					MainClass.toUpdate.remove(pId);
				}
				else MainClass.toUpdate.put(pId, MainClass.toUpdate.get(pId) + 1);
			}

			//fast mine
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.FAST_MINE) )
			{
				Potion pot = Potion.func_188412_a(3);
				PotionEffect current = player.func_70660_b(pot);
				if (current != null && current.func_82720_e() ) player.func_184596_c(pot);
				ShadowPotionEffect potion = new ShadowPotionEffect(pot, 320, 1, false, false);
				player.func_70690_d(potion);
			}

			//speed boost
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.SPEED_BOOST) )
			{
				Potion pot = Potion.func_188412_a(1);
				PotionEffect current = player.func_70660_b(pot);
				if (current != null && current.func_82720_e() ) player.func_184596_c(pot);
				ShadowPotionEffect potion = new ShadowPotionEffect(pot, 320, 1, false, false);
				player.func_70690_d(potion);
			}

			//jump boost
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.JUMP_BOOST) )
			{
				Potion pot = Potion.func_188412_a(8);
				PotionEffect current = player.func_70660_b(pot);
				if (current != null && current.func_82720_e() ) player.func_184596_c(pot);
				ShadowPotionEffect potion = new ShadowPotionEffect(pot, 320, 1, false, false);
				player.func_70690_d(potion);
			}

			//reach
			AbstractAttributeMap map = player.func_110140_aT();
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.REACH) )
			{
				Multimap<String, AttributeModifier> mods = HashMultimap.create();
				mods.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(MainClass.reachID, "sl:reach", 3.5, 0).func_111168_a(false) );
				map.func_111147_b(mods);
			}
			else map.func_111151_a(EntityPlayer.REACH_DISTANCE).func_188479_b(MainClass.reachID);

			//punch
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.PUNCH) && player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b() )
			{
				Multimap<String, AttributeModifier> mods = HashMultimap.create();
				mods.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(MainClass.punchID, "sl:punch", 3.0, 0).func_111168_a(false) );
				map.func_111147_b(mods);
			}
			else map.func_111151_a(SharedMonsterAttributes.field_111264_e).func_188479_b(MainClass.punchID);

			//flurry
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.FLURRY) )
			{
				Multimap<String, AttributeModifier> mods = HashMultimap.create();
				mods.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(MainClass.flurryID, "sl:flurry", 0.5, 0).func_111168_a(false) );
				map.func_111147_b(mods);
			}
			else map.func_111151_a(SharedMonsterAttributes.field_188790_f).func_188479_b(MainClass.flurryID);

			//repair
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.REPAIR) && player.field_70173_aa % 80 == 0)
			{
				for (EnumHand hand : EnumHand.values() )
				{
					ItemStack stack = player.func_184586_b(hand);
					if (stack.func_77984_f() && stack.func_77952_i() < stack.func_77958_k() ) stack.func_77964_b(stack.func_77952_i() - 1);
				}
			}

			//magnetic
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.MAGNETIC) && player.func_70093_af() )
			{
				List<EntityItem> list = player.field_70170_p.func_72872_a(EntityItem.class, new AxisAlignedBB(-8, -8, -8, 8, 8, 8).func_72317_d(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b, player.func_174791_d().field_72449_c) );
				for (EntityItem i : list)
				{
					i.func_70634_a(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b, player.func_174791_d().field_72449_c);
				}

			}

			//water assist
			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.WATER_ASSIST) )
			{
				if (player.func_70055_a(Material.field_151586_h) )
				{
					if (player.field_70173_aa % 80 == 0) player.func_70050_g(Math.max(300, player.func_70086_ai() + 20) );
					player.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 300, 0, true, false));
				}
				else if (player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c() instanceof BlockLiquid) player.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 300, 0, true, false) );
			}
		}
		else if (Minecraft.func_71410_x().field_71439_g.equals(player))
		{
			( (ITickable) MainClass.hudElements.get(0) ).func_73660_a();
		}

		//glider: slows falling and resets fall distance
		if (player instanceof EntityPlayerMP)
		{
			ItemStack stack = player.func_184582_a(EntityEquipmentSlot.CHEST);
			if (!stack.func_190926_b() && stack.func_77973_b() instanceof GliderItem)
			{
				if (!player.field_70122_E)
				{
					player.func_70024_g(0.0D, 0.03D, 0.0D);
					( (EntityPlayerMP) player).field_71135_a.func_147359_a(new SPacketEntityVelocity(player) );
				}
				player.field_70143_R = 0.0f;
			}
		}
	}

	private static Map<ResourceLocation, EResearch> advancementMap = new HashMap<>();

	static
	{
		advancementMap.put(new ResourceLocation("shadowlegacy", "knowledge"), EResearch.BASICS);
		advancementMap.put(new ResourceLocation("shadowlegacy", "dusts"), EResearch.DUST);
		advancementMap.put(new ResourceLocation("shadowlegacy", "ritual"), EResearch.RITUAL);
		advancementMap.put(new ResourceLocation("shadowlegacy", "crystal"), EResearch.CRYSTAL);
	}

	@SubscribeEvent
	public void playerEarnsAdv(AdvancementEvent event)
	{
		if (event.getEntityPlayer() != null && !event.getEntityPlayer().func_130014_f_().field_72995_K)
		{
			Advancement adv = event.getAdvancement();
			EResearch res = advancementMap.get(adv.func_192067_g() );

			if (res != null)
			{
				ModHelper.unlockResearchFromObjective(event.getEntityPlayer() );
				SavedDataResearch.setResearch(event.getEntityPlayer(), res, EResearchState.COMPLETE);
			}
		}
	}

	@SubscribeEvent()
	public void breakSpeed(PlayerEvent.BreakSpeed event)
	{
		if (event.getEntity() != null && event.getEntity() instanceof EntityPlayer)
		{
			SavedDataPassives passiveData = SavedDataPassives.get(event.getEntityPlayer().field_70170_p);
			IPassives p = passiveData.getPassives(event.getEntityPlayer());

			if (SavedDataPassives.isPassiveActiveFast(p, EPassives.WATER_ASSIST) && event.getEntityPlayer().func_70055_a(Material.field_151586_h)) event.setNewSpeed(event.getNewSpeed() * 5.0f);
		}
	}

	//silk touch passive stops exp drops when breaking
	@SubscribeEvent()
	public void breakEvents(BlockEvent.BreakEvent event)
	{
		if (event.getPlayer() != null)
		{
			IPassives pass = SavedDataPassives.get(event.getPlayer() );
			if (pass != null && SavedDataPassives.isPassiveActiveFast(pass, EPassives.SILK_TOUCH) ) event.setExpToDrop(0);
		}
	}

	//the actual silk touch effect
	@SubscribeEvent()
	public void harvestEvents(BlockEvent.HarvestDropsEvent event)
	{
		if (event.getHarvester() != null)
		{
			IPassives pass = SavedDataPassives.get(event.getHarvester() );

			if (pass != null)
			{
				if (!event.isSilkTouching() )       //silk touch has not been natively applied
				{
					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.SILK_TOUCH) )     //silk touch is active
					{
						//1. set the default drop
						event.getDrops().clear();
						event.getDrops().add(ModHelper.getSilkDrop(event.getState() ) );

						//2. see if fortune is active and add to fortune level
						int fortuneL = event.getFortuneLevel();
						if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.FORTUNE) ) fortuneL++;

						//3.  see if auto smelt is active and execute smelt RECIPE, if valid (with fortune multiplier)
						if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.AUTO_SMELT) )
						{
							List<ItemStack> stacks = ModHelper.smeltDrops(event.getDrops(), fortuneL);
							event.getDrops().clear();
							event.getDrops().addAll(stacks);
						}
					}
					else        //fortune and auto smelt
					{
						int fortuneL = event.getFortuneLevel();

						//fortune: keep the larger stack of each matching drop
						if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.FORTUNE) )
						{
							fortuneL++;
							NonNullList<ItemStack> drops = NonNullList.func_191196_a();
							event.getState().func_177230_c().getDrops(drops, event.getWorld(), event.getPos(), event.getState(), fortuneL);

							for (int i = 0;  i < drops.size(); i++)
							{
								ItemStack newStack = drops.get(i);
								for (int j = 0; j < event.getDrops().size(); j++)
								{
									ItemStack oldStack = event.getDrops().get(j);
									if (ModHelper.compareStacks(oldStack, newStack) )
									{
										if (newStack.func_190916_E() > oldStack.func_190916_E()) event.getDrops().set(j, newStack.func_77946_l() );
										break;
									}
								}
							}
						}

						//auto smelt applied last
						if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.AUTO_SMELT) )
						{
							List<ItemStack> stacks = ModHelper.smeltDrops(event.getDrops(), fortuneL);
							event.getDrops().clear();
							event.getDrops().addAll(stacks);
						}
					}
				}
				else
				{
					int fortuneL = event.getFortuneLevel();
					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.FORTUNE) ) fortuneL++;

					if (SavedDataPassives.isPassiveActiveFast(pass, EPassives.AUTO_SMELT) )
					{
						List<ItemStack> stacks = ModHelper.smeltDrops(event.getDrops(), fortuneL);
						event.getDrops().clear();
						event.getDrops().addAll(stacks);
					}
				}
			}
		}
	}
}
