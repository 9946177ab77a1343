/*
 * Placed at the grid's position, it draws the grid's lasers through drawPuzzle in its own draw
 * pass and is shown only while the grid is.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.Laser;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;

public class PuzzleRenderer extends GuiElement {

	private LaserGrid grid;
	
	public PuzzleRenderer(LaserGrid grid) {
		super(grid.getContainer(), grid.getX(), grid.getY());
		this.grid = grid;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(currentSheet, mouseX, mouseY);
		grid.drawPuzzle();
		return val;
	}

	@Override
	public boolean isVisible()
	{
		return grid.isVisible();
	}
	
}
