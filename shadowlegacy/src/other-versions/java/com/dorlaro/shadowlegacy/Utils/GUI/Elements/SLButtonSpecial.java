/*
 * Fixed 18 by 18 button whose drawing is handed to an IHoverRender callback. Its tooltip is
 * fetched from a supplier on every request, so the tooltip can change without setters.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

import com.dorlaro.shadowlegacy.Utils.GUI.Screens.StandardScreen;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

public class SLButtonSpecial extends GuiElement implements IClickable
{
	protected Consumer<Integer> click;

	private int height = 18;
	private int width = 18;

	protected Supplier<List<String>> tooltip;
	
	private IHoverRender render;

	public SLButtonSpecial(StandardScreen container, int x, int y, int spriteSheet, Supplier<List<String>> tooltip, Consumer<Integer> click, IHoverRender render)
	{
		super(container, x, y, spriteSheet);

		this.tooltip = tooltip;
		this.click = click;
		
		this.render = render;
		
		// Unlike SLButton, this button starts visible.
		this.visible = true;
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
		// The supplier is evaluated on each call and its list is returned as given.
		return tooltip.get();
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int ret = super.draw(currentSheet, mouseX, mouseY);
		
		render.render(x, y, mouseX, mouseY);
		
		// The sheet is bound again after the callback, whatever texture the callback bound.
		setupSpriteSheet();
		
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
