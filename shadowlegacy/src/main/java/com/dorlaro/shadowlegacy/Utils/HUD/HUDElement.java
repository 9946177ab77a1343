package com.dorlaro.shadowlegacy.Utils.HUD;

import com.dorlaro.shadowlegacy.MainClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/** abstract class of a GUI element. Can be rendered and has a position.*/
public abstract class HUDElement
{
	public int x = 0, y = 0;
	public RenderGameOverlayEvent.ElementType type;
	
	/** @param xpos x position
	 * @param ypos y position
	 * @param elementType type of element this counts as*/
	public HUDElement(int xpos, int ypos, RenderGameOverlayEvent.ElementType elementType)
	{
		x = xpos;
		y = ypos;
		type = elementType;
		// Every element adds itself to MainClass.hudElements on construction, so creating one is
		// enough to have it listed; nothing here removes it.
		MainClass.hudElements.add(this);
	}
	
	/** called on render*/
	public abstract void render(Minecraft mc, ScaledResolution sr, float partialticks);
	
	/** checks whether the element should be rendered.*/
	public abstract boolean shouldRender(Minecraft mc);
	
}
