/*
 * Four research tabs, each with a display stack set on the client and a lazily built lowercase
 * translation key.
 */
package com.dorlaro.shadowlegacy.Utils.Research;

import com.dorlaro.shadowlegacy.Items.EItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public enum EResearchTab
{
	BASICS,
	TRANSMUTATION,
	SPELLS,
	EQUIPMENT;
	
	public ItemStack display = ItemStack.field_190927_a;
	private String unlocalname = null;
	
	public String unlocalname()
	{
		// toString is already lowercase, so SPELLS gives "research.sl.tab.spells".
		if(unlocalname == null) { unlocalname = "research.sl.tab." + this.toString().toLowerCase(); }
		return unlocalname;
	}
	
	/**
	 * Only toString is lowercased; name() still returns uppercase.
	 */
	@Override
	public String toString()
	{
		return super.toString().toLowerCase();
	}
	
	@SideOnly(Side.CLIENT)
	public static void initClient()
	{
		BASICS.display = new ItemStack(EItems.BOOK.getItem());
		TRANSMUTATION.display = new ItemStack(EItems.PHILOSOPHERS_STONE.getItem());
		EQUIPMENT.display = new ItemStack(EItems.NATURAL_PICK.getItem());
		SPELLS.display = new ItemStack(EItems.STAFF.getItem());
	}
}
