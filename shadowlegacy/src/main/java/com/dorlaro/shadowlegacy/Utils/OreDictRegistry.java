/*
 * Registers a one-item stack of Blocks.field_150354_m with metadata 1 under the ore dictionary
 * name "sand".
 */
package com.dorlaro.shadowlegacy.Utils;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictRegistry {
	
	public static void init(){
		OreDictionary.registerOre("sand", new ItemStack(Blocks.field_150354_m, 1, 1));
	}
}
