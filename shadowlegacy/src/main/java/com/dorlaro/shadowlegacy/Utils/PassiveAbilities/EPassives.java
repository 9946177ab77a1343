/*
 * Lists every passive ability with its mana and corruption activation costs, its category, a
 * potionToRemove value and a client-side icon stack. The chained private constructors fill in
 * default values for any arguments a constant leaves out. initClient must run on the client to
 * replace the empty icons. PassivesClass stores and sends each passive by its ordinal, so the
 * order of these constants decides what saved NBT and network values mean.
 */
package com.dorlaro.shadowlegacy.Utils.PassiveAbilities;

import com.dorlaro.shadowlegacy.Items.EItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public enum EPassives {

	MANA_BAR(0, EPassiveType.BASIC),	
	QUEST_TRACKER(0, EPassiveType.BASIC),
	FORTUNE(1, EPassiveType.MINING),
	AUTO_SMELT(2, EPassiveType.MINING),
	SILK_TOUCH(1, EPassiveType.MINING),
	KNOCKBACK(1, EPassiveType.COMBAT),
	FIRE_STRIKE(1, EPassiveType.COMBAT),
	PUNCH(2, EPassiveType.COMBAT),
	STEP_ASSIST(1, EPassiveType.MOVEMENT),
	SPEED_BOOST(1, EPassiveType.MOVEMENT, 1),
	JUMP_BOOST(1, EPassiveType.MOVEMENT, 8),
	REACH(2, EPassiveType.UTILITY),
	MANA_REGEN(4, EPassiveType.MAGIC),
	FAST_MINE(2, EPassiveType.MINING, 3),
	MAGNETIC(2, EPassiveType.UTILITY),
	REPAIR(3, EPassiveType.UTILITY),
	FLURRY(2, EPassiveType.COMBAT),
	WATER_ASSIST(2, EPassiveType.UTILITY),
	POISON_TOUCH(1, EPassiveType.COMBAT);
	
	public final int manaActivationCost;
	public final int corruptActivationCost;
	public final EPassiveType type;
	/**
	 * Starts as the empty stack on both sides and stays empty on the server, because only the
	 * client-only initClient replaces it.
	 */
	public ItemStack display = ItemStack.field_190927_a;
	/**
	 * Holds -1 when a constant gives no value; only SPEED_BOOST, JUMP_BOOST and FAST_MINE set it.
	 */
	public final int potionToRemove;
	
	private EPassives(int manaCost, int corruptCost, EPassiveType type, int pot)
	{
		this.manaActivationCost = manaCost;
		this.corruptActivationCost = corruptCost;
		this.type = type;
		this.potionToRemove = pot;
	}
	
	/**
	 * Every shown constant uses either this form or the two-argument one below, so all of them
	 * have a corruption cost of 0.
	 */
	private EPassives(int manaCost, EPassiveType type, int pot)
	{
		this(manaCost, 0, type, pot);
	}
	
	/**
	 * Forms that leave out the mana cost default it to 1.
	 */
	private EPassives(EPassiveType type, int pot)
	{
		this(1, 0, type, pot);
	}
	
	private EPassives(int manaCost, int corruptCost, EPassiveType type)
	{
		this(manaCost, corruptCost, type, -1);
	}
	
	private EPassives(int manaCost, EPassiveType type)
	{
		this(manaCost, 0, type, -1);
	}
	
	private EPassives(EPassiveType type)
	{
		this(1, 0, type, -1);
	}
	
	@SideOnly(Side.CLIENT)
	public static void initClient()
	{
		// Calls getItem on EItems entries, so the items those entries return must already be
		// available when this runs. The MANA_REGEN icon below uses item damage 7.
		MANA_BAR.display = new ItemStack(EItems.BOOK.getItem());
		QUEST_TRACKER.display = new ItemStack(EItems.BOOK.getItem());
		FORTUNE.display = new ItemStack(Items.field_151045_i);
		AUTO_SMELT.display = new ItemStack(Items.field_151065_br);
		SILK_TOUCH.display = new ItemStack(Items.field_151005_D);
		STEP_ASSIST.display = new ItemStack(Blocks.field_150389_bf);
		SPEED_BOOST.display = new ItemStack(Items.field_151008_G);
		JUMP_BOOST.display = new ItemStack(Items.field_179556_br);
		REACH.display = new ItemStack(Blocks.field_150347_e);
		KNOCKBACK.display = new ItemStack(Items.field_151040_l);
		FIRE_STRIKE.display = new ItemStack(Items.field_151072_bj);
		PUNCH.display = new ItemStack(Items.field_151048_u);
		MANA_REGEN.display = new ItemStack(EItems.CRYSTAL.getItem(), 1, 7);
		FAST_MINE.display = new ItemStack(Items.field_151046_w);
		MAGNETIC.display = new ItemStack(Items.field_151042_j);
		REPAIR.display = new ItemStack(Blocks.field_150395_bd);
		FLURRY.display = new ItemStack(Items.field_151128_bU);
		WATER_ASSIST.display = new ItemStack(Items.field_151131_as);
		POISON_TOUCH.display = new ItemStack(Items.field_151071_bq);
	}
	
}
