/*
 * The lifecycle contract for a proxy: one method for each Forge loading event, plus isClient so
 * the client implementation can be told apart.
 */
package com.dorlaro.shadowlegacy.Proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public interface IProxy {

	public void preInit(FMLPreInitializationEvent e);
	
	public void init(FMLInitializationEvent e);

	public void postInit(FMLPostInitializationEvent e);

	public void load(FMLLoadEvent e);
	
	public boolean isClient();
}
