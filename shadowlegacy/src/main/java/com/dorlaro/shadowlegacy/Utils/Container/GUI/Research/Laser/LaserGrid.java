/*
 * Renders and runs an 11 by 11 laser puzzle on a knowledge book research page. generatePuzzle
 * places a start tile with a facing and several end tiles, sets how many mirrors, splitters and
 * dual mirrors the player gets, and regenerates until a flood fill from the start reaches every
 * end. update rebuilds the beam from the start and marks the ends it hits, and solved reads those
 * marks. The pType, pState and pMaxState fields hold the piece the player has picked, set by the
 * PlacementOption buttons or by adjustPType.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.Laser;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IGui;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Render.RenderHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class LaserGrid extends GuiElement {

	/**
	 * Indexed as tiles[x][y], with both indexes in 0 to size - 1.
	 */
	protected GridTile[][] tiles;
	private PuzzleRenderer renderer;
	
	protected final int size = 11;
	
	private int startX;
	private int startY;
	private int startDir;
	/**
	 * endX and endY are parallel lists, so entry i of each gives the position of end i.
	 */
	private List<Integer> endX;
	private List<Integer> endY;
	
	protected List<Laser> lasers = new ArrayList<Laser>();
	
	public int mirrors = 0;
	public int splitters = 0;
	public int dualMirrors = 0;

	/**
	 * Index into types, or -1 for no piece picked, which getpType reports as null and adjustPType
	 * leaves alone.
	 */
	public int pType = 0;
	public int pState = 0;
	public int pMaxState = EGridTileTypes.MIRROR.states;
	public EGridTileTypes[] types = new EGridTileTypes[] {EGridTileTypes.MIRROR, EGridTileTypes.SPLITTER, EGridTileTypes.DUAL_MIRROR};
	
	public int getEnds() {
		return endX.size();
	}
	
	public LaserGrid(IGui container, int x, int y) {
		super(container, x, y);
		
		endX = new ArrayList<Integer>();
		endY = new ArrayList<Integer>();
		
		tiles = new GridTile[size][size];
		for (int i = 0; i < size; i++)
			for (int j = 0; j < size; j++)
				tiles[i][j] = new GridTile(this, i, j);
		
		renderer = new PuzzleRenderer(this);

		// One button per entry of types, with its index setting its slot and its selection value.
		int max = types.length;
		for (int i = 0; i < max; i++)
			new PlacementOption(this, types[i], i);
		
		setVisible(false);
	}

	@Override
	public boolean isVisible()
	{
		// The cast requires the container to be a KnowledgeBookGUIContainer, and the grid hides
		// while its help screen is shown.
		return super.isVisible() && !((KnowledgeBookGUIContainer)container).helpScreen;
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/blocks/crafter_crystal.png"));
		RenderHelper.drawScaledRect(x, y, 200, 200);
		
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/rune_base.png"));
		GlStateManager.func_179147_l();
		// The tint's alpha rises with the container's iterator, from 0.11 at 0 to 0.25 at 255.
		float percent = ((float)container.getIterator()) / 255F;
		GlStateManager.func_179131_c(0.4F, 1F, 0.4F, 0.11F + 0.14F * percent);
		RenderHelper.drawScaledRect(x, y, 200, 200);
		
		KnowledgeBookGUIContainer cont = (KnowledgeBookGUIContainer)getContainer();
		// Research pages use negative numbers, so page -1 maps to the first EResearch value and
		// page -2 to the second.
		EResearch r = EResearch.values()[(-cont.page) - 1];
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/letters/" + r.instance.toWrite.charAt(0) + ".png"));
		RenderHelper.drawScaledRect(x + 20, y + 20, 160, 160);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		GlStateManager.func_179084_k();
		setupSpriteSheet();
		return 0;
	}

	public void drawPuzzle() {
		GlStateManager.func_179147_l();
		GL11.glColor4f(1F, 1F, 1F, 1F);
		// Red is masked off while the lasers draw, so they only write green, blue and alpha.
		GL11.glColorMask(false, true, true, true);
		for (Laser las : lasers)
			las.draw();
		GL11.glColorMask(true, true, true, true);
		GlStateManager.func_179084_k();
		setupSpriteSheet();
	}
	
	public void update() {
		int max = getEnds();
		// End marks are cleared first so that only ends the new beam reaches end up marked.
		for (int i = 0; i < max; i++)
			tiles[endX.get(i)][endY.get(i)].hasLaser = false;
		lasers.clear();
		Laser l = new Laser(this, startX, startY, startDir);
		l.calculateLength();
	}
	
	public void reset() {
		for (GridTile[] row : tiles)
			for (GridTile t : row)
				t.reset();
	}
	
	public void generatePuzzle(int ends) {
		reset();
		
		startX = ModHelper.rand.nextInt(size);
		startY = ModHelper.rand.nextInt(size);
		endX.clear();
		endY.clear();
		
		for (int i = 0; i < ends; i++) {
			boolean canDo = false;
			while (!canDo) {
				int endX = ModHelper.rand.nextInt(size);
				int endY = ModHelper.rand.nextInt(size);
				// An end must be more than 2 steps (Manhattan distance) from the start, and at
				// least 2 from every end already placed.
				if (Math.abs(startX - endX) + Math.abs(startY - endY) <= 2)
					continue;
				canDo = true;
				for (int j = 0; j < i; j++)
					if (Math.abs(endX - this.endX.get(j)) + Math.abs(endY - this.endY.get(j)) < 2) {
						canDo = false;
						break;
					}
				if (canDo) {
					this.endX.add(endX);
					this.endY.add(endY);
				}
			}
		}
		
		// Picks random facings until the tile in front of the start lies inside the grid. The
		// directions are 0 up (y - 1), 1 left, 2 down and 3 right.
		while (true) {
			startDir = ModHelper.rand.nextInt(4);
			int xMulti = 0;
			int yMulti = 0;
			switch (startDir) {
				case 0:
				xMulti = 0; 
				yMulti = -1;
				break;
				case 1:
				xMulti = -1;
				yMulti = 0;
				break;
				case 2:
				xMulti = 0;
				yMulti = 1;
				break;
				case 3:
				xMulti = 1;
				yMulti = 0;
				break;
			}
			int tempX = xMulti + startX;
			int tempY = yMulti + startY;
			if (tempX >= 0 && tempX < size && tempY >= 0 && tempY < size)
				break;
		}
		tiles[startX][startY].setTypeWithState(EGridTileTypes.START, startDir);
		
		splitters = ends - 1;
		dualMirrors = ends / 2;
		mirrors = 0;
		// Starts mirrors at splitters - dualMirrors + 1. For 3 ends that gives splitters 2,
		// dualMirrors 1 and mirrors 2.
		mirrors -= dualMirrors - 1 - splitters;
		List<Integer> already = new ArrayList<Integer>();
		for (int endIdx = 0; endIdx < ends; endIdx++) {
			int endIX = endX.get(endIdx);
			int endIY = endY.get(endIdx);
			tiles[endIX][endIY].setType(EGridTileTypes.END);
			
			// Each end adds the turns the walk in calculateMirrors needs to reach it from the
			// start.
			mirrors += calculateMirrors(startX, startY, startDir, endIX, endIY);
			
			if (already.contains(endIdx))
				continue;
			
			for (int j = endIdx + 1; j < ends; j++)
			{
				if (already.contains(j))
					mirrors++;
				else {
					int endJX = endX.get(j);
					int endJY = endY.get(j);
					
					// Two ends in the same row or column with a gap between them make a pair that
					// costs 2 fewer mirrors. The partner goes into already, so it adds no pair of
					// its own, and every later end counted against it adds one mirror back.
					if ((endIX == endJX && Math.abs(endIY - endJY) > 1) || (endIY == endJY && Math.abs(endIX - endJX) > 1)) {
						mirrors -= 2;
						already.add(j);
						break;
					}
				}
			}
		}
		mirrors = Math.max(mirrors, 0);
		
		// An unreachable layout is thrown away and a new one is built by calling this method
		// again.
		if (!testPuzzle()) {
			generatePuzzle(ends);
			return;
		}
		
		update();
	}

	// Walks in straight lines towards the end, counting one mirror per turn
	public int calculateMirrors(int startX, int startY, int dir, int endX, int endY)
	{
		int count = 0;
		int oX = 0;
		int oY = 0;

		int useX = startX;
		int useY = startY;
		
		switch (dir) {
			case 0:
			oY = -1;
			break;
			case 1:
			oX = -1;
			break;
			case 2:
			oY = 1;
			break;
			case 3:
			oX = 1;
			break;
		}
		
		while (true)
		{
			useX += oX;
			useY += oY;
			if (useX == endX && useY == endY)
				return count;
			else if ((oX < 0 && useX == 0)
					|| (oX > 0 && useX + 1 >= size)
					|| (oX != 0 && useX == endX)) {
				int nDir = 0;
				// After a horizontal leg it turns down if the current leg began above the end or
				// on row 0, and up otherwise. The next leg then starts from the turning tile.
				if (startY < endY || startY == 0)
					nDir = 2;
				else
					nDir = 0;
				
				return count + 1 + calculateMirrors(useX, useY, nDir, endX, endY);
			}
			else if ((oY < 0 && useY == 0)
					|| (oY > 0 && useY + 1 >= size)
					|| (oY != 0 && useY == endY)) {
				int nDir = 0;
				if (startX < endX || startX == 0)
					nDir = 3;
				else
					nDir = 1;
				
				return count + 1 + calculateMirrors(useX, useY, nDir, endX, endY);
			}
		}
	}
	
	public IGui getContainer()
	{
		return container;
	}

	public boolean solved() {
		boolean val = true;
		for (int i = 0; i < getEnds(); i++)
			if (!(val = tiles[endX.get(i)][endY.get(i)].hasLaser))
				break;
		return val;
	}
	
	public void refund(EGridTileTypes type) {
		switch (type) {
		case MIRROR:
			mirrors++;
			break;
		case DUAL_MIRROR:
			dualMirrors++;
			break;
		case SPLITTER:
			splitters++;
			break;
		default:
			break;
		}
	}

	public EGridTileTypes getpType() {
		if (pType == -1)
			return null;
		return types[pType];
	}

	public void adjustPType(int scroll) {
		if (pType == -1)
			return;
		if (scroll < 0) {
			pType++;
			if (pType >= types.length)
				pType = 0;
			pState = 0;
			pMaxState = types[pType].states;
		}
		else {
			pType--;
			if (pType < 0)
				pType = types.length - 1;
			pState = 0;
			pMaxState = types[pType].states;
		}
	}

	public boolean testPuzzle() {
		int endsTested = 0;
		List<GridTile> testTiles = new LinkedList<>();
		testTiles.add(this.getTile(startX, startY, startDir));

		while (!testTiles.isEmpty()) {
			GridTile t = testTiles.get(0);
			// Flood fill from the tile in front of the start. It spreads only out of BLANK tiles,
			// and each neighbour is queued once, counting the ENDs it meets.
			if (t.getType() == EGridTileTypes.BLANK) {
				for (int i = 0; i < 4; i++) {
					GridTile neighbor = getTile(t.xIndex, t.yIndex, i);
					if (neighbor != null && !neighbor.tested) {
						neighbor.tested = true;
						if (neighbor.getType() == EGridTileTypes.END) {
							endsTested++;
						}
						testTiles.add(neighbor);
					}
				}
			}
			testTiles.remove(0);
		}

		// True only when the fill reaches every end.
		return endsTested == endX.size();
	}

	public GridTile getTile(int x, int y, int dir)
	{
		int tx = x;
		int ty = y;
		switch (dir) {
			case 0:
			ty = y - 1;
			break;
			case 1:
			tx = x - 1;
			break;
			case 2:
			ty = y + 1;
			break;
			case 3:
			tx = x + 1;
			break;
		}

		if (tx >= 0 && tx < size && ty >= 0 && ty < size)
			return tiles[tx][ty];

		return null;
	}
	

}
