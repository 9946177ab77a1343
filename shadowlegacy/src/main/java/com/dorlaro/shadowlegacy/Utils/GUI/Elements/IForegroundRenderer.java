package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

/**
 * Takes int mouse coordinates, unlike the double ones passed to IHoverRender.
 */
public interface IForegroundRenderer
{
	/**
	 * Draws foreground tooltips
	 * 
	 * @param mouseX Mouse X pos
	 * @param mouseY Mouse Y pos
	 */
	void drawForeground(int mouseX, int mouseY);
}
