/*
 * Mod entry point that Forge registers through @Mod. Forge fills in instance and proxy, then calls
 * the three loading stages in order, and each stage goes straight to the proxy for the running
 * side. The public lists are shared registration state that blocks and items add themselves to as
 * they are built.
 */
package com.dorlaro.shadowlegacy;

import com.dorlaro.shadowlegacy.Blocks.Coloured.ShadowSlab;
import com.dorlaro.shadowlegacy.Blocks.Coloured.StairBlock;
import com.dorlaro.shadowlegacy.Proxy.IProxy;
import com.dorlaro.shadowlegacy.Utils.Reference;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_Name, version = Reference.version)
public class ShadowLegacy {

	@Mod.Instance(Reference.MOD_ID)
	public static ShadowLegacy instance;

	/**
	 * Forge injects the client or server proxy class according to the side before preInit, so the
	 * handlers below can use it.
	 */
	@SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
	public static IProxy proxy;

	// Filled by the item constructors and by the ItemBlocks of blockToReg
	public List<Item> itemToReg = new ArrayList<Item>();

	/**
	 * Blocks waiting to be registered.
	 */
	public List<Block> blockToReg = new ArrayList<Block>();

	// index = colour * 15 + block
	public List<StairBlock> stairs = new ArrayList<StairBlock>();

	// index = colour * 15 + block
	public List<ShadowSlab> slabs = new ArrayList<ShadowSlab>();

	/**
	 * Forge calls preInit, init and postInit in that order; each one only forwards its event to
	 * the proxy.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		proxy.preInit(e);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		proxy.postInit(e);
	}

}
