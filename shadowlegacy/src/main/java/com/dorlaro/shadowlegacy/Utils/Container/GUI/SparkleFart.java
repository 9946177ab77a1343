/*
 * Short-lived overlay effect: a ring of 3x3 sparkles around a wid-by-hei area, plus a cloud sprite
 * that grows at its centre, both fading out together. Making the effect visible calls setup, which
 * rebuilds the border points at the current position and resets the timer to 1. Each draw lowers
 * the timer by 0.0125, so after 80 draws the effect hides itself. The timer also serves as the
 * alpha of the tint colour.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Render.RenderHelper;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class SparkleFart extends GuiElement
{
	private List<Point> points;
	private int wid, hei;
	private Color colour;
	private float timer, increment=0.0125f;
	private boolean doMove = true;
	private ResourceLocation cloudLoc=new ResourceLocation("shadowlegacy","textures/gui/cloud0.png");
	
	public SparkleFart(IGui container, int wid, int hei, Color colour) 
	{
		super(container, 0, 0);
		this.colour=colour;
		this.timer=1;
		this.points = new ArrayList<Point>();
		this.wid=wid;
		this.hei=hei;
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		doMove=!doMove;
		int val = super.draw(currentSheet, mouseX, mouseY);
		timer-=increment;
		if (timer<=0) setVisible(false);
		GlStateManager.func_179131_c(colour.getRed()/255f, colour.getGreen()/255f, colour.getBlue()/255f, timer);
		setupSpriteSheet();
		for (Point p : points)
		{
			// sparkles jitter every other frame
			if (doMove) p.setLocation(p.x+(ModHelper.rand.nextInt(2)==1?-1:1), p.y+(ModHelper.rand.nextInt(2)==1?-1:1));
			container.getGui().func_73729_b(p.x, p.y, 0, 158, 3, 3);
		}
		Minecraft.func_71410_x().field_71446_o.func_110577_a(cloudLoc);
		// The cloud grows from 0 at timer 1 to 32 at timer 0; at timer 0.5 the size is 16, centred
		// on (x+2*wid, y+2*hei).
		int size=(int) ((2-timer*2)*16);
		RenderHelper.drawScaledRect(x+(wid*2)-size/2, y+(hei*2)-size/2, size, size, 0);
		GlStateManager.func_179131_c(1, 1, 1, 1);
		return val;
	}
	public void setColour(Color colour) {this.colour=colour;}
	public void setup(int x, int y)
	{
		this.x=x;this.y=y;
		timer=1;
		points.clear();
		// Each unit of wid and hei spans 4 pixels; with wid 3 the width is 12 and points sit at
		// offsets 0, 4 and 8.
		int width = wid*4, height = hei*4;
		// place points along the border only
		for (int i = 0; i < width; i+=4)
			for (int j = 0; j < height; j+=4)
				if (i==0||j==0||i==width-4||j==height-4)
					points.add(new Point(x-1+i, y-1+j));
	}
	public void setup() {setup(x, y);}
	
	@Override
	public void setVisible(boolean value)
	{
		super.setVisible(value);
		if (value) setup();
	}	
}
