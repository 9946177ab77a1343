/*
 * Contract for a store mapping each research to its state: set and read entries, save and load
 * them as NBT, push all or chosen entries to a client by UUID string, and recompute states.
 */
package com.dorlaro.shadowlegacy.Utils.Research;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public interface IResearch {

	void setResearch(EResearch research, EResearchState state);
	
	EResearchState getResearch(EResearch research);
	
	HashMap<EResearch, EResearchState> getResearch();
	
	void readNBT(NBTTagCompound compound);
	
	NBTTagCompound writeNBT();

	void setResearch(HashMap<EResearch, EResearchState> defaultResearch);
	
	void updateClient(MinecraftServer server, String uuid);
	
	void updateClient(MinecraftServer server, String uuid, EResearch... res);
	
	void checkForUpdate();
	
}
