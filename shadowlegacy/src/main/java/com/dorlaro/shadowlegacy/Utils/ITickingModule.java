package com.dorlaro.shadowlegacy.Utils;

/**
 * An interface representing a module which ticks
 */
public interface ITickingModule {

	/**
	 * Holds the work this module does each time it is ticked.
	 */
	void onTick();
}
