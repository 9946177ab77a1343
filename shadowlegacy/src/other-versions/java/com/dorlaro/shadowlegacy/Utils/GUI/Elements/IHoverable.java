package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

import com.dorlaro.shadowlegacy.Utils.Helpers.InputHelper;

import java.util.List;

/**
 * Implementors must extend GuiElement, because getElement casts this.
 */
public interface IHoverable
{
	public int getX();
	public int getY();
	public int getHeight();
	public int getWidth();
	
	/**
	 * Returns if the mouse is hovering over the element
	 */
	default boolean hovering(double mouseX, double mouseY)
	{
		// You can't click on things you can't see!
		return this.getElement().canDraw()
				&& InputHelper.mouseInArea(mouseX, mouseY, getX(), getY(), getX() + getWidth(), getY() + getHeight());
	}
	
	List<String> getTooltip();
	
	default GuiElement getElement()
	{
		return (GuiElement)this;
	}
}
