/*
 * One cell of the laser puzzle grid: it draws itself, lets the player place, remove and rotate
 * pieces, and bends beams that pass over it. Clicks and scrolls spend from or refund to the shared
 * grid's piece counters and read its selected placement type and state (getpType, pState). After
 * every edit, update forwards to grid.update. When a Laser walks over the cell, laserInteract
 * either lets the beam pass or stops it, and mirrors and splitters start new Lasers from this
 * cell. Directions follow Laser's offsets: 0 is y-1, 1 is x-1, 2 is y+1 and 3 is x+1.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.Laser;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IScrollable;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

public class GridTile extends GuiElement implements IClickable, IScrollable
{
	private LaserGrid grid;
	
	public int xIndex;
	public int yIndex;
	
	/**
	 * Cell-level lock, separate from the type's own canInteract flag. setType clears it for cells
	 * fixed by the puzzle, and only reset sets it again. Player placements assign type directly,
	 * so those cells stay editable.
	 */
	private boolean canInteract = true;
	
	private EGridTileTypes type = EGridTileTypes.BLANK;
	/**
	 * Rotation index, kept in 0..type.states-1 by incrementState and decrementState.
	 */
	private int state = 0;
	
	public boolean tested = false;
	/**
	 * Set by laserInteract when a beam reaches an END cell and used to light it. Only reset clears
	 * it.
	 */
	public boolean hasLaser = false;
	
	public GridTile(LaserGrid grid, int xIndex, int yIndex)
	{
		// Cells sit on an 18-pixel pitch inside a 1-pixel border, so xIndex 2 lands at grid X +
		// 37.
		super(grid.getContainer(), grid.getX() + 1 + xIndex * (16 + 2), grid.getY() + 1 + yIndex * (16 + 2));
		
		this.grid = grid;
		this.xIndex = xIndex;
		this.yIndex = yIndex;
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int val = super.draw(currentSheet, mouseX, mouseY);
		
		// Cell frame. The sprite source moves down 18 pixels while hovered.
		container.getGui().func_73729_b(x, y, 34, 205 + (hovering(mouseX, mouseY) ? (16 + 2) : 0), 16 + 2, 16 + 2);
		
		// Locked cells get a backing sprite, with a different one for START.
		if(!canInteract)
			if(type == EGridTileTypes.START)
				container.getGui().func_73729_b(x + 1, y + 1, 50, 189, 16, 16);
			else
				container.getGui().func_73729_b(x + 1, y + 1, 34, 189, 16, 16);
		
		ItemStack stack = null;
		
		switch(type)
		{
			case MIRROR:
				stack = new ItemStack(EBlocks.MIRROR.getBlock(), 1, state);
				break;
				
			case DUAL_MIRROR:
				stack = new ItemStack(EBlocks.DUAL_MIRROR.getBlock(), 1, state);
				break;
				
			case SPLITTER:
				stack = new ItemStack(EBlocks.SPLITTER.getBlock(), 1, state);
				break;
				
			case START:
				// START is lit once the whole grid reports solved, while END is lit per cell
				// through hasLaser.
				if(grid.solved())
					container.getGui().func_73729_b(x + 1, y + 1, 34, 173, 16, 16);
				stack = new ItemStack(EBlocks.START.getBlock(), 1, state);
				break;
				
			case END:
				if(hasLaser)
					container.getGui().func_73729_b(x + 1, y + 1, 34, 173, 16, 16);
				stack = new ItemStack(EBlocks.END.getBlock(), 1, 0);
				break;
				
			case BLOCK:
				stack = new ItemStack(EBlocks.BLOCK.getBlock(), 1, 0);
				break;
				
			case BLANK:
				// An empty editable cell previews the selected placement piece only while hovered.
				if(hovering(mouseX, mouseY) && canInteract && type.canInteract && grid.getpType() != null)
				{
					Block b = null;
					
					switch(grid.getpType())
					{
						case MIRROR:
							b = EBlocks.MIRROR.getBlock();
							break;
							
						case DUAL_MIRROR:
							b = EBlocks.DUAL_MIRROR.getBlock();
							break;
							
						case SPLITTER:
							b = EBlocks.SPLITTER.getBlock();
							break;
							
						default:
							break;
					}
					
					if(b != null) stack = new ItemStack(b, 1, grid.pState);
				}
				break;
				
			default:
				break;
		}
		
		if(stack != null)
		{
			// Item rendering is bracketed by the lighting enable and disable calls.
			net.minecraft.client.renderer.RenderHelper.func_74520_c();
			Minecraft.func_71410_x().func_175599_af().func_175042_a(stack, x + 1, y + 1);
			net.minecraft.client.renderer.RenderHelper.func_74518_a();
		}
		
		// The sprite sheet is set up again after the item render so the hover overlay below is
		// drawn from it in plain white.
		this.setupSpriteSheet();
		GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
		
		if((type == EGridTileTypes.BLANK) && hovering(mouseX, mouseY))
		{
			GlStateManager.func_179097_i();
			container.getGui().func_73729_b(x + 1, y + 1, 72, 44, 16, 16);
			GlStateManager.func_179126_j();
		}
		
		return val;
	}

	public void update()
	{
		grid.update();
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton)
	{
		// Left button: with the GuiContainer key check it removes and refunds the piece; otherwise
		// it places, swaps or removes one.
		if(mouseButton == 0)
		{
			if(GuiContainer.func_146272_n())
			{
				if(canInteract && type.canInteract)
				{
					grid.refund(type);
					
					state = 0;
					type = EGridTileTypes.BLANK;
					update();
				}
			}
			else
			{
				if(canInteract && type.canInteract)
				{
					// With no placement type selected, the cell is cleared without a refund.
					if(grid.getpType() == null)
					{
						state = 0;
						type = EGridTileTypes.BLANK;
						update();
					}
					else
					{
						boolean change = false;
						
						// Placing a different type needs a piece in stock. For example, with
						// mirrors at 0, nothing changes.
						if(type != grid.getpType())
						{
							switch(grid.getpType())
							{
								case MIRROR:
									if(grid.mirrors > 0)
									{
										grid.mirrors--;
										change = true;
									}
									break;
									
								case DUAL_MIRROR:
									if(grid.dualMirrors > 0)
									{
										grid.dualMirrors--;
										change = true;
									}
									break;
									
								case SPLITTER:
									if(grid.splitters > 0)
									{
										grid.splitters--;
										change = true;
									}
									break;
									
								default:
									break;
							}
							
							if(change)
							{
								// The piece being replaced goes back to its counter only after the
								// new one was taken.
								grid.refund(type);
								
								state = grid.pState;
								type = grid.getpType();
								update();
							}
						}
						else
						{
							// Clicking with the same type as already placed removes it and refunds
							// it.
							grid.refund(type);
							
							state = 0;
							type = EGridTileTypes.BLANK;
							update();
						}
					}
				}
			}
		}
		else if(canInteract && type.canInteract)
		{
			// Other buttons rotate the piece, and the key check chooses the direction.
			if(GuiContainer.func_146272_n())
			{
				this.incrementState();
				this.update();
			}
			else
			{
				this.decrementState();
				this.update();
			}
		}
	}
	
	@Override
	public int getHeight()
	{
		return 16 + 2;
	}

	@Override
	public int getWidth()
	{
		return 16 + 2;
	}

	@Override
	public @Nonnull List<String> getTooltip()
	{
		return new ArrayList<String>();
	}

	@Override
	public boolean isVisible()
	{
		// Requires the grid's container to be a KnowledgeBookGUIContainer, or the cast throws.
		return grid.isVisible() && ((KnowledgeBookGUIContainer)grid.getContainer()).gridLoaded;
	}
	
	/**
	 * Returns the cell to an editable, empty, unlit BLANK.
	 */
	public void reset()
	{
		hasLaser = false;
		canInteract = true;
		type = EGridTileTypes.BLANK;
		state = 0;
		tested = false;
	}
	
	/**
	 * Wraps around. A MIRROR (4 states) goes from 3 to 0, and one-state types stay at 0.
	 */
	public void incrementState()
	{
		if(state + 1 < type.states)
			state += 1;
		else
			state = 0;
	}
	
	public void decrementState()
	{
		if(state > 0)
			state -= 1;
		else
			state = type.states - 1;
	}
	
	/**
	 * Setting a type through here locks the cell against player edits.
	 */
	public void setType(EGridTileTypes type)
	{
		this.type = type;
		this.canInteract = false;
	}
	
	public void setState(int state)
	{
		this.state = state;
	}
	
	public void setTypeWithState(EGridTileTypes type, int state)
	{
		this.setType(type);
		this.state = state;
	}
	
	public EGridTileTypes getType()
	{
		return type;
	}
	
	/**
	 * Returns true only for BLANK, which lets the beam continue. Every other type stops it, and
	 * mirrors and splitters first start new Lasers from this cell in the mapped directions.
	 */
	public boolean laserInteract(Laser l)
	{
		int dir = 0;
		int nDir = -1;
		
		switch(type)
		{
			case MIRROR:
				dir = l.dir;
				nDir = interactionMirror(state, dir);
				if(nDir != -1)
				{
					Laser las = new Laser(grid, xIndex, yIndex, nDir);
					las.calculateLength();
				}
				return false;
			case DUAL_MIRROR:
				dir = l.dir;
				nDir = interactionDualMirror(state, dir);
				if(nDir != -1)
				{
					Laser las = new Laser(grid, xIndex, yIndex, nDir);
					las.calculateLength();
				}
				return false;
			case SPLITTER:
				dir = l.dir;
				int[] out = interactionSplitter(state, dir);
				if(out != null)
				{
					for(int j = 0, max = out.length; j < max; j++)
					{
						Laser las = new Laser(grid, xIndex, yIndex, out[j]);
						las.calculateLength();
					}
				}
				return false;
			case START:
				return false;
			case END:
				hasLaser = true;
				return false;
			case BLOCK:
				return false;
			default:
				return true;
		}
	}
	
	/**
	 * One-sided mirror: each state reflects two incoming directions and blocks the other two by
	 * returning -1. For example, state 0 turns dir 1 into 0 and dir 2 into 3.
	 */
	public int interactionMirror(int state, int dir)
	{
		int nDir = -1;
		
		switch(state)
		{
			case 0:
				switch(dir)
				{
					case 1:
						nDir = 0;
						break;
						
					case 2:
						nDir = 3;
						break;
						
					default:
						break;
				}
				break;
				
			case 1:
				switch(dir)
				{
					case 2:
						nDir = 1;
						break;
						
					case 3:
						nDir = 0;
						break;
						
					default:
						break;
				}
				break;
				
			case 2:
				switch(dir)
				{
					case 0:
						nDir = 1;
						break;
						
					case 3:
						nDir = 2;
						break;
						
					default:
						break;
				}
				break;
				
			case 3:
				switch(dir)
				{
					case 0:
						nDir = 3;
						break;
						
					case 1:
						nDir = 2;
						break;

					default:
						break;
				}
				break;
				
			default:
				break;
		}
		
		return nDir;
	}
	
	/**
	 * Two-sided mirror reflects every direction. State 0 swaps 0↔1 and 2↔3, and state 1 swaps 0↔3
	 * and 1↔2.
	 */
	public int interactionDualMirror(int state, int dir)
	{
		int nDir = -1;
		
		switch(state)
		{
			case 0:
				switch(dir)
				{
					case 0:
						nDir = 1;
						break;
						
					case 1:
						nDir = 0;
						break;
						
					case 2:
						nDir = 3;
						break;
						
					case 3:
						nDir = 2;
						break;
						
					default:
						break;
				}
				break;
				
			case 1:
				switch(dir)
				{
					case 0:
						nDir = 3;
						break;
						
					case 1:
						nDir = 2;
						break;
						
					case 2:
						nDir = 1;
						break;
						
					case 3:
						nDir = 0;
						break;
						
					default:
						break;
				}
				break;
				
			default:
				break;
		}
		
		return nDir;
	}
	
	/**
	 * Splits only a beam arriving in one direction per state into the two perpendicular
	 * directions. For example, state 0 turns dir 2 into {1, 3}; anything else gives null and is
	 * blocked.
	 */
	public int[] interactionSplitter(int state, int dir)
	{
		int[] nDir = null;
		
		switch(state)
		{
			case 0:
				if(dir == 2)
					nDir = new int[] {1, 3};
				break;
				
			case 1:
				if(dir == 3)
					nDir = new int[] {0, 2};
				break;
				
			case 2:
				if(dir == 0)
					nDir = new int[] {1, 3};
				break;
				
			case 3:
				if(dir == 1)
					nDir = new int[] {0, 2};
				break;
				
			default:
				break;
		}
		
		return nDir;
	}
	
	@Override
	public void onScroll(int amount)
	{
		// Editable multi-state cells rotate on scroll. Otherwise scrolling changes the grid's
		// placement selection: with the key check it changes the type, and without it it cycles
		// pState within pMaxState.
		if(canInteract && type.canInteract && type.states > 1)
		{
			if(amount > 0)
				this.incrementState();
			else
				this.decrementState();
			
			this.update();
		}
		else
			if(GuiContainer.func_146272_n())
				grid.adjustPType(amount);
			else
				if(amount > 0)
					grid.pState = ModHelper.incrementValue(grid.pState, grid.pMaxState);
				else
					grid.pState = ModHelper.decrementValue(grid.pState, grid.pMaxState);
	}
}
