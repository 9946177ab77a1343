/*
 * Implements the knowledge book item and keeps its state in the stack's tag compound, under two
 * keys. "sllet" holds 26 boolean flags "l0" to "l25", one per letter. "slres" holds a player id, a
 * research id and a progress value. Using the item refreshes the player's research data and then
 * opens a GUI whose id encodes the hand used. The static helpers create the tag when it is
 * missing, so callers need not prepare the stack first.
 */
package com.dorlaro.shadowlegacy.Items.KnowledgeBook;

import com.dorlaro.shadowlegacy.Items.BasicItem;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class KnowledgeBook extends BasicItem
{
	public KnowledgeBook(EItems item)
	{	
		super(item);
		setMaxStackSize(1);
		func_77642_a(this);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		SavedDataResearch.updateClient(playerIn);
		// The GUI id is the hand's ordinal plus one, so the main hand gives 1 and the off hand
		// gives 2; the GUI handler can tell which hand holds the book. The player's block position
		// is passed as the coordinates.
		playerIn.openGui(ShadowLegacy.instance, handIn.ordinal() + 1, worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p());
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	/**
	 * Replaces any existing "sllet" compound, so calling this on a book that has already learned
	 * letters resets every flag to false.
	 */
	public static void setupLetters(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null)
			tag = new NBTTagCompound();
		NBTTagCompound nbt = new NBTTagCompound();
		for(int i = 0; i < 26; i++)
			nbt.func_74757_a("l" + i, false);
		tag.func_74782_a("sllet", nbt);
		stack.func_77982_d(tag);
	}
	
	/**
	 * Overwrites the whole "slres" compound each time; earlier player, research and progress
	 * values are not merged.
	 */
	public static void setCurrentResearch(ItemStack stack, String playerID, int resID, int prog)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null)
			tag = new NBTTagCompound();
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("player", playerID);
		nbt.func_74768_a("res", resID);
		nbt.func_74768_a("prog", prog);
		tag.func_74782_a("slres", nbt);
		stack.func_77982_d(tag);
	}
	
	/**
	 * Returns null both when the stack has no tag and when the tag lacks "slres", so callers must
	 * null-check.
	 */
	public static NBTTagCompound getCurrentResearch(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null)
			return null;
		if(tag.func_74764_b("slres"))
			return tag.func_74775_l("slres");
		return null;
	}
	
	public static NBTTagCompound getLetters(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null)
			return null;
		if(tag.func_74764_b("sllet"))
			return tag.func_74775_l("sllet");
		return null;
	}
	
	/**
	 * Sets the flag "l" + (c - 'a'), so 'c' sets "l2". Characters outside 'a' to 'z' produce keys
	 * beyond the 26 flags created by setupLetters. When no letter compound exists, it is created
	 * and the method recurses once; the second call finds the compound.
	 */
	public static void learnLetter(ItemStack stack, char c)
	{
		NBTTagCompound tag = getLetters(stack);
		if(tag == null)
		{
			setupLetters(stack);
			learnLetter(stack, c);
		}
		else tag.func_74757_a("l" + (c - 'a'), true);
	}
}
