/*
 * A quest stage finished by one named event, holding fixed objective text and the single trigger
 * it waits for.
 */
package com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered;

import com.dorlaro.shadowlegacy.Utils.Questing.EStageType;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStage;

public class QuestStageTriggered extends QuestStage {

	private String objectiveText;
	private EQuestTrigger trigger;
	
	public QuestStageTriggered(String objectiveText, EQuestTrigger trigger) {
		super(EStageType.TRIGGERED, 0);
		this.objectiveText = objectiveText;
		this.trigger = trigger;
	}

	@Override
	public String getObjectiveText() {
		return objectiveText;
	}

	/**
	 * True only for that exact enum constant; a null argument matches only a stage built with a
	 * null trigger.
	 */
	public boolean complete(EQuestTrigger trigger) {
		return trigger == this.trigger;
	}

}
