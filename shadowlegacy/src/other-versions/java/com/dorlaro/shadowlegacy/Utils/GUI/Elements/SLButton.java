/*
 * Textured button that shows one region of a sprite sheet and switches to the neighbouring region
 * while hovered. It reports a single-line tooltip and passes the mouse button of each click to its
 * consumer.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

import com.dorlaro.shadowlegacy.Utils.GUI.Screens.StandardScreen;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

public class SLButton extends GuiElement implements IClickable
{
	protected Consumer<Integer> click;
	
	private int height;
	private int width;

	protected int u;
	protected int v;

	protected String tooltip;

	public SLButton(StandardScreen container, int x, int y, int width, int height, int u, int v, int spriteSheet, String tooltip, Consumer<Integer> click)
	{
		super(container, x, y, spriteSheet);
		// Starts hidden, overriding the base default; it cannot draw or be hovered until
		// setVisible(true).
		this.visible = false;
		
		this.height = height;
		this.width = width;

		this.u = u;
		this.v = v;

		this.tooltip = tooltip;
		this.click = click;
	}

	/**
	 * Defaults to the standard size and texture
	 */
	public SLButton(StandardScreen container, int x, int y, int spriteSheet, String tooltip, Consumer<Integer> click)
	{
		this(container, x, y, 18, 18, 0, 0, spriteSheet, tooltip, click);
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
		
		drawBack(mouseX, mouseY);
		
		// Rebinds this button's own sheet after the background, so the bound texture matches the
		// returned index.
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
	
	protected void drawBack(int mouseX, int mouseY)
	{
		int xOff = this.u;
		int yOff = this.v;
		
		if(hovering(mouseX, mouseY))
		{
			// The hover image sits one width to the right, e.g. u 0 and width 18 draws from u 18
			// when hovered.
			xOff += getWidth();
		}

		// Drawn at the resolved screen position, with the width and height also used as the
		// texture region size.
		container.getGui().blit(x, y, xOff, yOff, getWidth(), getHeight());
	}
	
	/**
	 * For during runtime changing
	 */
	public void setV(int v)
	{
		this.v = v;
	}
	
	/**
	 * For during runtime changing
	 */
	public void setU(int u)
	{
		this.u = u;
	}
	
	/**
	 * Set the tooltip.
	 */
	public void setTooltip(String tooltip)
	{
		this.tooltip = tooltip;
	}
}
