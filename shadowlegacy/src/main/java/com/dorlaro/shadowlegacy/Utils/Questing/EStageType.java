/*
 * Maps each stage kind to the QuestStage subclass that Quest.deserialize builds from NBT. Saved
 * stages store the ordinal, so constant order matters.
 */
package com.dorlaro.shadowlegacy.Utils.Questing;

import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.QuestStageTriggered;

public enum EStageType {
	
	TRIGGERED(QuestStageTriggered.class),
	INSTANCE(QuestInstanceStage.class);
	
	public final Class<? extends QuestStage> stageClass;
	
	EStageType(Class<? extends QuestStage> stageClass){
		this.stageClass = stageClass;
	}
	
}
