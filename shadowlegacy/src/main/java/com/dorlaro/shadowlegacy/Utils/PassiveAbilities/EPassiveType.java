/*
 * Categories that group the passive abilities declared in EPassives.
 */
package com.dorlaro.shadowlegacy.Utils.PassiveAbilities;

public enum EPassiveType {

	BASIC,
	MINING,
	COMBAT,
	MOVEMENT,
	UTILITY,
	MAGIC;
	
}
