/*
 * Ritual circle stages: only NORMAL lets the circle take in items, and each stage draws the runes
 * in its own colour.
 */
package com.dorlaro.shadowlegacy.Blocks.Ritual;

public enum ERitualState {
	NORMAL, FAIL, STANDBY, SUCCESS
}
