/*
 * Tracks a player's progress through one Quest: progress is the index of the current stage, and
 * stageInstance holds that stage's runtime state. Triggers are forwarded to the stage instance.
 * updateProgress moves to the next stage once the current one is complete.
 */
package com.dorlaro.shadowlegacy.Utils.Questing;

import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.EQuestTrigger;

import net.minecraft.nbt.NBTTagCompound;

public class QuestInstance {

	public Quest quest;
	public int progress = 0;
	public QuestStageInstance stageInstance;
	
	public QuestInstance(Quest quest){
		this.quest = quest;
		// The quest needs at least one stage, otherwise get(0) throws.
		this.stageInstance = new QuestStageInstance(this.quest.stages.get(0));
	}
	
	public QuestInstance(NBTTagCompound tag){
		deserialize(tag);
	}
	
	public NBTTagCompound serialize(){
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("quest:progress", progress);
		// Solid quests are saved by ID and looked up in the registry on load; any other quest is
		// embedded in full.
		if(!quest.solid){
			tag.func_74782_a("quest:quest", quest.serialize());
		}
		else{
			tag.func_74778_a("quest:id", quest.questID);
		}
		tag.func_74782_a("quest:stage_instance", stageInstance.serialize());
		return tag;
	}
	
	public void deserialize(NBTTagCompound tag){
		progress = tag.func_74762_e("quest:progress");
		if(tag.func_74764_b("quest:quest")){
			quest = new Quest(tag.func_74775_l("quest:quest"));
		}
		else{
			quest = Quest.quests.get(tag.func_74779_i("quest:id"));
		}
		// progress must be read first because it selects the stage that the saved stage state
		// attaches to.
		stageInstance = new QuestStageInstance(quest.stages.get(progress), tag.func_74775_l("quest:stage_instance"));
	}
	
	public void trigger(EQuestTrigger trigger){
		stageInstance.triggerComplete(trigger);
	}
	
	public void trigger(EInstance instance){
		stageInstance.triggerComplete(instance);
	}
	
	public boolean isComplete(){
		return updateProgress();
	}
	
	/**
	 * Example: with two stages and progress 1, a complete stage makes progress 2 and finished
	 * true, and stageInstance becomes null. After a true result the instance must not be updated
	 * again.
	 */
	public boolean updateProgress(){
		boolean didProgress = false;
		if(stageInstance.isComplete()){
			progress ++;
			didProgress = true;
		}
		boolean finished = progress >= quest.stages.size();
		if(didProgress){
			if(finished){
				stageInstance = null;
			}
			else{
				stageInstance = new QuestStageInstance(quest.stages.get(progress));
			}
		}
		return finished;
	}
	
}
