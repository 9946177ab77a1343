/*
 * Kinds of laser-grid tile, each with how many rotation states it cycles through and whether a
 * player may edit it; the default is one fixed state.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.Laser;

public enum EGridTileTypes
{
	BLANK(1, true),
	BLOCK,
	START(4),
	END,
	MIRROR(4),
	SPLITTER(4),
	DUAL_MIRROR(2);
	
	public final int states;
	public final boolean canInteract;
	
	EGridTileTypes(int states, boolean canInteract)
	{
		this.states = states;
		this.canInteract = canInteract;
	}
	
	EGridTileTypes()
	{
		this(1, false);
	}
	
	EGridTileTypes(int states)
	{
		this(states, true);
	}
}
