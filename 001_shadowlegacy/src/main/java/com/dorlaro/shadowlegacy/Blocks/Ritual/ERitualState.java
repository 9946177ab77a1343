package com.dorlaro.shadowlegacy.Blocks.Ritual;

/**
 * Animation state of a ritual circle: idle, failed, waiting (no mana or research) or succeeding.
 */
public enum ERitualState {
	NORMAL, FAIL, STANDBY, SUCCESS
}
