/*
 * Forge registry handlers for the mod's blocks, items, recipes and potions. Block registration
 * builds an item block for each block and appends it to ShadowLegacy.instance.itemToReg.
 * ItemRegister then registers that list, so it relies on block registration having run first,
 * which Forge does. After items exist, rendering is prepared on the client proxy and the ore
 * dictionary is filled.
 */
package com.dorlaro.shadowlegacy.Utils.ForgeEvents;

import com.dorlaro.shadowlegacy.Blocks.Coloured.ColouredItemBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.CrystalBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.CrystalItemBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.IColouredBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.IStairSlabBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.ShadowSlab;
import com.dorlaro.shadowlegacy.Blocks.Coloured.SlabItemBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.StairBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.StairSlabItemBlock;
import com.dorlaro.shadowlegacy.Blocks.RotatedItemBlock;
import com.dorlaro.shadowlegacy.Blocks.RotatedItemBlock2;
import com.dorlaro.shadowlegacy.Blocks.RotationBlock;
import com.dorlaro.shadowlegacy.Blocks.RotationBlock2;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.OreDictRegistry;
import com.dorlaro.shadowlegacy.Utils.Recipes.InitCrafting;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Registries 
{
	@SubscribeEvent
	public void ItemRegister(RegistryEvent.Register<Item> event)
	{
		for(Item i : ShadowLegacy.instance.itemToReg)
		{
			event.getRegistry().register(i);
		}
		
		// Rendering setup runs only when the proxy is the client one, so a dedicated server skips
		// it.
		if(ShadowLegacy.proxy instanceof ClientProxy)
		{
			MainClass.prepareRendering();
		}
		// Ore dictionary entries are set up only after every item in the list has been registered.
		OreDictRegistry.init();
	}
	
	@SubscribeEvent
	public void BlockRegister(RegistryEvent.Register<Block> event)
	{
		for(Block b : ShadowLegacy.instance.blockToReg)
		{
			event.getRegistry().register(b);
			// A plain ItemBlock is the default, and the first matching branch below replaces it; a
			// block fitting several checks gets the earliest one, e.g. a CrystalBlock that is also
			// an IColouredBlock gets a CrystalItemBlock.
			ItemBlock itemBlock = new ItemBlock(b);
			
			if(b instanceof CrystalBlock)
			{
				itemBlock = new CrystalItemBlock(b);
			}else if(b instanceof StairBlock)
			{
				itemBlock = new StairSlabItemBlock((IStairSlabBlock) b);
			}else if(b instanceof ShadowSlab)
			{
				itemBlock = new SlabItemBlock((IStairSlabBlock) b);
			}else if(b instanceof IColouredBlock)
			{
				itemBlock = new ColouredItemBlock(b);
			}else if(b instanceof RotationBlock)
			{
				itemBlock = new RotatedItemBlock(b);
			}else if(b instanceof RotationBlock2)
			{
				itemBlock = new RotatedItemBlock2(b);
			}
			
			// The item block takes the block's registry name, so the two share one id.
			itemBlock.setRegistryName(b.getRegistryName());
			// Appending to itemToReg is how the item block reaches ItemRegister and the item
			// colour handlers.
			ShadowLegacy.instance.itemToReg.add(itemBlock);
		}
		
	}
	
	@SubscribeEvent
	public void RecipeRegister(RegistryEvent.Register<IRecipe> event)
	{
		// Recipe creation is handed off entirely to InitCrafting, which receives the event.
		InitCrafting.init(event);
	}
	
	@SubscribeEvent
	public void PotionRegister(RegistryEvent.Register<Potion> event)
	{
		// The three potion instances are created in MainClass and only registered here.
		event.getRegistry().register(MainClass.purify);
		event.getRegistry().register(MainClass.frostbite);
		event.getRegistry().register(MainClass.hypotherm);
	}
}
