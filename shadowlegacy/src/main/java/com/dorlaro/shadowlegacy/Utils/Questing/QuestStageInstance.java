/*
 * Runtime state for one stage of a QuestInstance: a progress count and a sticky complete flag. It
 * is saved to NBT separately from the stage definition, which the owner passes in again on load.
 */
package com.dorlaro.shadowlegacy.Utils.Questing;

import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.EQuestTrigger;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.QuestStageTriggered;

import net.minecraft.nbt.NBTTagCompound;

public class QuestStageInstance{

	public QuestStage stage;
	public int progress = 0;
	public boolean complete = false;
	
	public QuestStageInstance(QuestStage stage){
		this.stage = stage;
	}
	
	/**
	 * The stage is set first because deserialize restores only progress and complete.
	 */
	public QuestStageInstance(QuestStage stage, NBTTagCompound tag){
		this(stage);
		deserialize(tag);
	}
	
	public boolean isComplete(){
		// Triggered and instance stages complete only through the flag. Other stages also complete
		// once progress reaches maxProg, so one with maxProg 0 is complete immediately.
		return this.complete || (progress >= stage.maxProg && !(stage instanceof QuestStageTriggered) && !(stage instanceof QuestInstanceStage));
	}
	
	public String getObjectiveText(){
		String objectiveText = stage.getObjectiveText();
		// Example: maxProg 5 and progress 2 append ": 2 / 5". With maxProg 0 the text is returned
		// plain.
		if(stage.maxProg != 0){
			objectiveText += ": " + progress + " / " + stage.maxProg;
		}
		return objectiveText;
	}
	
	public NBTTagCompound serialize(){
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("stage:progress", progress);
		tag.func_74757_a("stage:complete", complete);
		return tag;
	}
	
	public void deserialize(NBTTagCompound tag){
		progress = tag.func_74762_e("stage:progress");
		complete = tag.func_74767_n("stage:complete");
	}
	
	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	public boolean getComplete() {
		return complete;
	}
	
	public void forceComplete(){
		this.complete = true;
	}
	
	public void triggerComplete(EQuestTrigger trigger){
		if(stage instanceof QuestStageTriggered){
			// The flag is sticky: a later trigger that does not match never clears it. Stages of
			// other types ignore the trigger.
			this.complete = this.complete || ((QuestStageTriggered)stage).complete(trigger);
		}
	}
	
	public void triggerComplete(EInstance instance){
		if(stage instanceof QuestInstanceStage){
			// Same sticky rule as above, for instance stages matched by EInstance equality.
			this.complete = this.complete || ((QuestInstanceStage)stage).complete(instance);
		}
	}
	
}
