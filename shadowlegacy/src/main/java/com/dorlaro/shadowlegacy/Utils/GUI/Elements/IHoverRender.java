package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

/**
 * The x and y given by the buttons are the element's tab-adjusted screen position.
 */
public interface IHoverRender
{
	/**
	 * Render any special hover effects.
	 * 
	 * @param x Screen pos of the button
	 * @param y Screen pos of the button
	 * @param mouseX Mouse position
	 * @param mouseY Mouse position
	 */
	void render(int x, int y, double mouseX, double mouseY);
}
