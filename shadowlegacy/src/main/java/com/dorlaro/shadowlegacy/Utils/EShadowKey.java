/*
 * Two constants, ALTERNATE and QUEST, with no fields or behaviour.
 */
package com.dorlaro.shadowlegacy.Utils;

public enum EShadowKey {
	ALTERNATE, QUEST
}
