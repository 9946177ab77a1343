/*
 * Builds the eight tool materials for elemental tools once, when the class first loads, and holds
 * them in an array that is indexed by element number.
 */
package com.dorlaro.shadowlegacy.Items.Tools.Elemental;

import com.dorlaro.shadowlegacy.Utils.CommonValues;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class ElementalToolTypes {
	
	/**
	 * The array order is the element index that ElementalSword uses, running from 0 "neutral" to 7
	 * "pure". The arguments are name, harvest level, max uses, efficiency, damage and
	 * enchantability, so index 2 "earth" gets 1000 uses.
	 */
	public static Item.ToolMaterial[] elementalToolMaterials = new Item.ToolMaterial[] {EnumHelper.addToolMaterial("neutral", CommonValues.MININGLEVEL.IRON, 500, 6F, 2F, 10),
																			  EnumHelper.addToolMaterial("water", CommonValues.MININGLEVEL.DIAMOND, 500, 8F, 3F, 20),
																			  EnumHelper.addToolMaterial("earth", CommonValues.MININGLEVEL.DIAMOND, 1000, 6F, 3.5F, 20),
																			  EnumHelper.addToolMaterial("fire", CommonValues.MININGLEVEL.DIAMOND, 500, 8F, 2.5F, 20),
																			  EnumHelper.addToolMaterial("air", CommonValues.MININGLEVEL.DIAMOND, 400, 10F, 3F, 20),
																			  EnumHelper.addToolMaterial("light", CommonValues.MININGLEVEL.DIAMOND, 600, 8.5F, 4F, 20),
																			  EnumHelper.addToolMaterial("dark", CommonValues.MININGLEVEL.DIAMOND, 600, 8.5F, 4F, 20),
																			  EnumHelper.addToolMaterial("pure", CommonValues.MININGLEVEL.OBSIDIAN, 1000, 10F, 4F, 22)};

}
