/*
 * Base for positioned GUI elements: it stores an offset and resolves the screen position from an
 * optional tab or the container's screen origin. It binds its sprite sheet only when needed while
 * drawing. Construction registers the element with the container, and draw returns the sheet index
 * so callers can skip rebinding when the next element uses the same sheet.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

import com.dorlaro.shadowlegacy.Utils.GUI.IGui;

import net.minecraft.util.ResourceLocation;

public abstract class GuiElement
{
	protected int x;
	// For setTab
	protected int y;
	
	// Sprite sheet used
	protected int sheetIndex;
	
	// The actual x/y - for setTab
	protected int xFix;
	protected int yFix;
	
	public IGui container;

	protected boolean visible;
	
	private Tab tab = null;
	
	public GuiElement(IGui container, int x, int y, int sheetIndex)
	{
		this(container, x, y, sheetIndex, null);
	}
	
	public GuiElement(IGui container, int x, int y, int sheetIndex, Tab tab)
	{
		this.container = container;
		
		this.xFix = x;
		this.yFix = y;
		
		// Must follow the container assignment, since relX and relY read the container when there
		// is no tab.
		this.setTab(tab);
		
		this.sheetIndex = sheetIndex;
		this.visible = true;
		
		// Runs before any subclass constructor body, so subclass fields are still unset when the
		// container receives the element.
		container.addElement(this);
	}

	/**
	 * Set the tab of this class. Will update its x and y.
	 * 
	 * @param tab Tab
	 */
	public void setTab(Tab tab)
	{
		this.tab = tab;
		this.x = xFix + relX();
		this.y = yFix + relY();
	}
	
	public GuiElement(IGui container, int x, int y)
	{
		this(container, x, y, 0);
	}

	public int setupSpriteSheet()
	{
		// Sheet 2, for example, binds textures/gui/common2.png in the shadowlegacy namespace.
		this.container.getMinecraftInstance().func_110434_K().func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common" + sheetIndex + ".png"));
		
		return sheetIndex;
	}
	
	public boolean canDraw()
	{
		return visible && (tab == null || tab.isOpen());
	}

	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		if(sheetIndex != currentSheet)
		{
			this.setupSpriteSheet();
		}
		
		return sheetIndex;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public void setY(int y)
	{
		this.y = y;
	}
	
	public int relX()
	{
		if(this.tab != null)
		{
			return this.tab.x - this.tab.getMaxWidth();
		}
		else
		{
			return this.container.getScreenX();
		}
	}
	
	public int relY()
	{
		if(this.tab != null)
		{
			return this.tab.y;
		}
		else
		{
			return this.container.getScreenY();
		}
	}
}
