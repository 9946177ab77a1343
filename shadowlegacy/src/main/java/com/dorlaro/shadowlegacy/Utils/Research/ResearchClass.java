/*
 * Holds one research-to-state map, seeded from a copy of the shared defaults, and mirrors it to
 * NBT and to a client as enum ordinals, so both sides rely on the enum order. checkForUpdate
 * recomputes unfinished entries from their requirement and locking researches.
 */
package com.dorlaro.shadowlegacy.Utils.Research;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.Networking.Research.ResearchMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.Research.ResearchMessageS;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class ResearchClass implements IResearch {
	
	private HashMap<EResearch, EResearchState> researches;
	
	public ResearchClass() {
		this.setResearch(MainClass.defaultResearch);
	}
	
	/**
	 * Copies the map, so later puts here leave the passed map, such as the defaults, unchanged.
	 */
	public void setResearch(HashMap<EResearch, EResearchState> research) {
		this.researches = (HashMap<EResearch, EResearchState>)research.clone();
	}
	
	@Override
	public void updateClient(MinecraftServer server, String uuid) {
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(uuid));
		if (player != null) {
			// An empty message goes first, then one per entry; research ordinal 3 in state ordinal
			// 1 is sent as 3~1. Nothing is sent if no player matches the UUID.
			ResearchMessageS.sendToPlayer(new ResearchMessage(""), player);
			
			for (EResearch r : this.researches.keySet())
				ResearchMessageS.sendToPlayer(new ResearchMessage(r.ordinal() + "~" + this.researches.get(r).ordinal()), player);
		}
	}
	
	@Override
	public void updateClient(MinecraftServer server, String uuid, EResearch... res) {
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(uuid));
		if (player != null)
			for (EResearch r : res)
				ResearchMessageS.sendToPlayer(new ResearchMessage(r.ordinal() + "~" + this.researches.get(r).ordinal()), player);
	}
	
	@Override
	public void setResearch(EResearch research, EResearchState state) {
		this.researches.put(research, state);
	}
	
	@Override
	public EResearchState getResearch(EResearch research) {
		return this.researches.get(research);
	}
	
	@Override
	public HashMap<EResearch, EResearchState> getResearch() {
		return this.researches;
	}
	
	@Override
	public NBTTagCompound writeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		for (EResearch res : this.researches.keySet())
			nbt.func_74768_a("res_" + res.ordinal(), this.researches.get(res).ordinal());
		return nbt;
	}

	@Override
	public void readNBT(NBTTagCompound nbt) {
		// Reads consecutive keys from res_0 and stops at the first index with no key, mapping each
		// index back through the enum order.
		for (int i = 0; nbt.func_74764_b("res_" + i); i++)
			this.researches.put(EResearch.values()[i], EResearchState.values()[nbt.func_74762_e("res_" + i)]);
	}
	
	@Override
	public void checkForUpdate() {
		// Replacing the value of an existing key is not a structural change, so setting states
		// inside this keySet loop does not break the iteration.
		for (EResearch r : this.researches.keySet()) {
			//Don't check complete ones
			if (!this.getResearch(r).equals(EResearchState.COMPLETE)) {
				
				//Unlock once a requirement is complete
				for (EResearch res : r.getInstance().requirements)
					if (this.getResearch(res).equals(EResearchState.COMPLETE)) {
						this.setResearch(r, EResearchState.NORMAL);
						break;
					}
				
				//Lock once a locking research is complete
				for (EResearch res : r.getInstance().locked)
					if (this.getResearch(res).equals(EResearchState.COMPLETE)) {
						// The lock check runs after the unlock check, so a research with both a
						// complete requirement and a complete locking research ends LOCKED.
						this.setResearch(r, EResearchState.LOCKED);
						break;
					}
				
			}
		}
	}
	
}
