/*
 * Names the events that can complete a triggered quest stage.
 */
package com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered;

public enum EQuestTrigger {
	OPEN_JOURNAL,
	MONUTAN_SPEECH_0,
	MASTER_DARKNESS
	;
}
