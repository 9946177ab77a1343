/*
 * Holds a player's active quest instances and a tracked subset of them, and drives them. The
 * trigger methods pass an event to every instance; any instance that then reports completion goes
 * to ModHelper.onCompleteQuest and is dropped from both lists. Implementers supply the two lists
 * and the client update. readNBT and writeNBT save the quests under quest0, quest1, … and each
 * tracked entry as its index in the quest list.
 */
package com.dorlaro.shadowlegacy.Utils.Questing;

import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.EQuestTrigger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public interface IQuest {

	public abstract List<QuestInstance> getQuests();
	public abstract void setQuests(List<QuestInstance> value);
	public default void addQuest(Quest q){
		this.addQuest(new QuestInstance(q));
	}
	public default void addQuest(QuestInstance q){
		this.getQuests().add(q);
	}
	
	public default void runQuestTrigger(EntityPlayer player, EQuestTrigger trigger){
		// Uses an explicit Iterator so completed entries can be removed during the loop. Removing
		// through the list itself would throw ConcurrentModificationException for lists such as
		// ArrayList.
		Iterator<QuestInstance> iterator = this.getQuests().iterator();
		while(iterator.hasNext()){
			QuestInstance q = iterator.next();
			q.trigger(trigger);
			// isComplete also advances the instance to its next stage, so it is not a pure query.
			// It must run after trigger so the stage just triggered is counted.
			if(q.isComplete()){
				ModHelper.onCompleteQuest(player, q.quest);
				removeQuestFromTracker(q);
				iterator.remove();
			}
		}
	}
	
	/**
	 * Same loop as runQuestTrigger, but it passes an EInstance, which only instance stages react
	 * to.
	 */
	public default void runQuestTriggerInstance(EntityPlayer player, EInstance instance){
		Iterator<QuestInstance> iterator = this.getQuests().iterator();
		while(iterator.hasNext()){
			QuestInstance q = iterator.next();
			q.trigger(instance);
			if(q.isComplete()){
				ModHelper.onCompleteQuest(player, q.quest);
				removeQuestFromTracker(q);
				iterator.remove();
			}
		}
	}
	
	public abstract List<QuestInstance> getTrackedQuests();
	public abstract void setTrackedQuests(List<QuestInstance> trackedQuests);
	
	public default boolean addQuestToTracker(QuestInstance instance){
		// Caps the tracker at five entries and returns false when it is full. Duplicates are not
		// checked.
		if(this.getTrackedQuests().size() < 5){
			this.getTrackedQuests().add(instance);
			return true;
		}
		return false;
	}
	
	public default void removeQuestFromTracker(QuestInstance instance){
		this.getTrackedQuests().remove(instance);
	}
	
	/**
	 * Sweeps for completion without firing a trigger. Because isComplete advances at most one
	 * stage per call, each sweep moves an instance forward by at most one stage.
	 */
	public default void updateQuestState(EntityPlayer player){
		Iterator<QuestInstance> iterator = this.getQuests().iterator();
		while(iterator.hasNext()){
			QuestInstance q = iterator.next();
			if(q.isComplete()){
				ModHelper.onCompleteQuest(player, q.quest);
				iterator.remove();
				this.removeQuestFromTracker(q);
			}
		}
	}
	
	public abstract void updateClient(MinecraftServer server, String playerId);
	
	public default void readNBT(NBTTagCompound nbt){
		List<QuestInstance> quests;
		int i;
		
		i = 0;
		quests = new ArrayList<QuestInstance>();
		// Reads consecutive keys until the first gap, so a missing index ends the list there.
		while(nbt.func_74764_b("quest" + i)){
			quests.add(new QuestInstance(nbt.func_74775_l("quest" + i)));
			i++;
		}
		// The quests must be set before the tracked entries are read, because each track value is
		// resolved by getQuests().get. Each value must therefore be a valid index into the list
		// just loaded.
		this.setQuests(quests);
		
		i = 0;
		quests = new ArrayList<QuestInstance>();
		while(nbt.func_74764_b("track" + i)){
			quests.add((this.getQuests().get(nbt.func_74762_e("track" + i))));
			i++;
		}
		this.setTrackedQuests(quests);
	}
	
	public default NBTTagCompound writeNBT(){
		NBTTagCompound tag = new NBTTagCompound();
		
		List<QuestInstance> quests = this.getQuests();
		for(int i = 0, max = quests.size(); i < max; i++){
			tag.func_74782_a("quest" + i, quests.get(i).serialize());
		}
		
		List<QuestInstance> tracked = this.getTrackedQuests();
		for(int i = 0, max = tracked.size(); i < max; i++){
			// QuestInstance defines no equals, so indexOf matches by identity. A tracked instance
			// that is not in the quest list is stored as -1.
			tag.func_74768_a("track" + i, quests.indexOf(tracked.get(i)));
		}
		
		return tag;
	}
	
}
