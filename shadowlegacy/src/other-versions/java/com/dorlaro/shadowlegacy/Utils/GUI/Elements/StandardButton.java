/*
 * Abstract button base with fixed width and height: draw binds the sheet if needed, works out
 * hovering, and hands both to the subclass's doDraw.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

import com.dorlaro.shadowlegacy.Utils.GUI.Screens.StandardScreen;

/**
 * An abstract class for buttons
 */
public abstract class StandardButton extends GuiElement implements IClickable
{
	private int width;
	private int height;
	
	public StandardButton(StandardScreen container, int x, int y, int width, int height, int sheet)
	{
		super(container, x, y, sheet);
		this.width = width;
		this.height = height;
	}
	
	public StandardButton(StandardScreen container, int x, int y, int width, int height)
	{
		// Defaults to sprite sheet 0.
		this(container, x, y, width, height, 0);
	}

	@Override
	public int getHeight()
	{
		return this.height;
	}

	@Override
	public int getWidth()
	{
		return this.width;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		super.draw(currentSheet, mouseX, mouseY);
		
		// doDraw's result, not the base index, tells the caller which sheet is bound afterwards.
		return this.doDraw(currentSheet, mouseX, mouseY, hovering(mouseX, mouseY));
	}
	
	/**
	 * Perform the draw
	 */
	public abstract int doDraw(int currentSheet, int mouseX, int mouseY, boolean hovering);
}
