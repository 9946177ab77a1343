/*
 * Default IQuest implementation backed by two ArrayLists; a new player starts with the registered
 * monutan_1 quest active and tracked. updateClient serializes the state with writeNBT and sends
 * its string form through QuestMessageS.
 */
package com.dorlaro.shadowlegacy.Utils.Questing;

import com.dorlaro.shadowlegacy.Utils.Networking.Quest.QuestMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.Quest.QuestMessageS;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class QuestClass implements IQuest{

	public List<QuestInstance> quests = new ArrayList<QuestInstance>();
	public List<QuestInstance> trackedQuests = new ArrayList<QuestInstance>();
	
	public QuestClass(){
		// Relies on Quest's static block having registered monutan_1.
		quests.add(new QuestInstance(Quest.quests.get("monutan_1")));
		// The tracked list holds the same object as the quest list, which the indexOf call in
		// writeNBT depends on.
		trackedQuests.add(quests.get(0));
	}
	
	@Override
	public List<QuestInstance> getQuests() {
		return quests;
	}

	@Override
	public void setQuests(List<QuestInstance> value) {
		quests = value;
	}

	@Override
	public List<QuestInstance> getTrackedQuests() {
		return trackedQuests;
	}

	@Override
	public void setTrackedQuests(List<QuestInstance> value) {
		trackedQuests = value;
	}

	@Override
	public void updateClient(MinecraftServer server, String playerId){
		// UUID.fromString throws IllegalArgumentException when playerId is malformed.
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(playerId));
		QuestMessageS.sendToPlayer(new QuestMessage(this.writeNBT().toString()), player);
	}

}
