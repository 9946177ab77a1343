/*
 * Declares per-player storage for passive abilities: an int value per EPassives constant, NBT save
 * and load, reset to defaults, and pushing values to a client.
 */
package com.dorlaro.shadowlegacy.Utils.PassiveAbilities;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public interface IPassives {

	public void setPassive(EPassives passive, int val);
	
	public int getPassive(EPassives passive);
	
	public HashMap<EPassives, Integer> getPassives();
	
	public void readNBT(NBTTagCompound compound);
	
	public NBTTagCompound writeNBT();
	
	public void setPassives(HashMap<EPassives, Integer> passives);
	
	/**
	 * PassivesClass reads s as a player UUID string.
	 */
	public void updateClient(MinecraftServer server, String s);
	
	public void updateClient(MinecraftServer server, String s, EPassives... changed);
	
	public void reset();
	
}
