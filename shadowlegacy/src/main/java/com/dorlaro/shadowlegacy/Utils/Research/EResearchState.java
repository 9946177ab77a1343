/*
 * Five research state values, with no attached data.
 */
package com.dorlaro.shadowlegacy.Utils.Research;

public enum EResearchState
{
	REQUIRES, NORMAL, HIDDEN, COMPLETE, LOCKED
}
