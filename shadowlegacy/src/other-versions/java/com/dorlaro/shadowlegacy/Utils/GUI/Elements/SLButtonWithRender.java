/*
 * Button of caller-chosen size that leaves all drawing to an IHoverRender callback given its
 * screen position. It keeps a single-string tooltip and forwards clicks to a consumer.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

import com.dorlaro.shadowlegacy.Utils.GUI.Screens.StandardScreen;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

public class SLButtonWithRender extends GuiElement implements IClickable
{
	protected Consumer<Integer> click;
	
	private int height;
	private int width;

	protected int u;
	protected int v;

	protected String tooltip;
	
	protected IHoverRender render;
	
	public SLButtonWithRender(StandardScreen container, int x, int y, int width, int height, int spriteSheet, String tooltip, Consumer<Integer> click, IHoverRender render)
	{
		super(container, x, y, spriteSheet);
		// Starts hidden, so hovering, and clicks that depend on it, stay off until
		// setVisible(true).
		this.visible = false;
		
		this.height = height;
		this.width = width;

		this.tooltip = tooltip;
		this.click = click;
		this.render = render;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton)
	{
		// Pass down the click
		click.accept(mouseButton);
	}

	@Nonnull
	@Override
	public List<String> getTooltip()
	{
		return ModHelper.wrap(new String[]{this.tooltip});
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int ret = super.draw(currentSheet, mouseX, mouseY);
		
		// No background is drawn and the sheet is not rebound afterwards; the returned index is
		// still this element's sheet.
		render.render(x, y, mouseX, mouseY);
		
		return ret;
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
}
