/*
 * A straight beam segment running from a cell's centre in one of four directions. Constructing it
 * registers it in grid.lasers. calculateLength walks cells, and each cell's laserInteract can
 * start further Lasers recursively. draw renders the beam as a 4-pixel strip.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.Laser;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Render.RenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Laser
{
	private LaserGrid grid;
	
	public int x;
	public int y;
	
	public int startX;
	public int startY;
	
	public int length;
	public int dir;
	
	public Laser(LaserGrid grid, int startX, int startY, int dir)
	{
		this.grid = grid;
		
		this.dir = dir;
		
		// Registration happens in the constructor, so every Laser created by a tile is tracked
		// even before its length is known.
		this.grid.lasers.add(this);
		
		// Pixel origin at the cell centre: grid X + 8 + startX·18.
		this.x = grid.getX() + 8 + startX * (16 + 2);
		this.y = grid.getY() + 8 + startY * (16 + 2);
		
		this.startX = startX;
		this.startY = startY;
	}
	
	public void draw()
	{
		if(((KnowledgeBookGUIContainer)grid.getContainer()).gridLoaded)
		{
			int drawX = x;
			int drawY = y;
			
			int multiX = 4;
			int multiY = 4;
			
			// Up and left beams shift the origin back by length so the rectangle still has
			// positive size.
			switch(dir)
			{
				case 0:
					drawY -= length;
					
					multiY = length;
					break;
					
				case 1:
					drawX -= length;
					
					multiX = length;
					break;
					
				case 2:
					multiY = length;
					break;
					
				case 3:
					multiX = length;
					break;
					
				default:
					break;
			}
			
			// Horizontal beams (width changed from 4) use laser2, vertical ones laser3.
			if(multiX != 4)
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/laser2.png"));
			else
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/laser3.png"));
			
			RenderHelper.drawScaledRect(drawX, drawY, multiX, multiY);
		}
	}
	
	public void calculateLength()
	{
		int len = 0;
		
		int oX = 0;
		int oY = 0;
		
		int size = grid.size;
		
		while(true)
		{
			int workX = startX + oX;
			int workY = startY + oY;
			
			// The starting cell, where len is 0, is not asked to interact, so the emitting tile
			// doesn't stop its own beam.
			if((workX < 0) || (workX >= size) || (workY < 0) || (workY >= size))
			{
				// Leaving the grid takes back half a step. For example, on an empty size-5 grid
				// from x 0 going right, the length is 5·18 − 9 = 81.
				len -= 9;
				break;
			}
			else if((len != 0) && !grid.tiles[workX][workY].laserInteract(this))
			{
				break;
			}
			
			len += 16 + 2;
			
			switch(dir)
			{
				case 0:
					oY -= 1;
					break;
					
				case 1:
					oX -= 1;
					break;
					
				case 2:
					oY += 1;
					break;
					
				case 3:
					oX += 1;
					break;
					
				default:
					break;
			}
		}
		
		length = len;
	}
}
