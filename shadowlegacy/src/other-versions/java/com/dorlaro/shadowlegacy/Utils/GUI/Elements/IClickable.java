/*
 * Hoverable element that also receives mouse clicks with the button.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

public interface IClickable extends IHoverable
{
	void onClick(double mouseX, double mouseY, int mouseButton);
}
