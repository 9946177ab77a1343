/*
 * A selectable button for one placeable piece type, sitting in a row above the laser grid. It
 * draws the piece's block with the grid's remaining count and picks that type in the grid when
 * clicked. Its visibility follows the grid.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.Laser;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

public class PlacementOption extends GuiElement implements IClickable {

	private EGridTileTypes type;
	private LaserGrid grid;
	private int stackSize = 0;
	private int index;
	
	public PlacementOption(LaserGrid grid, EGridTileTypes type, int index) {
		// Buttons sit 20 pixels apart, starting one pixel in from the grid's left edge, and 18
		// pixels above it.
		super(grid.getContainer(), grid.getX() + 1 + index * 20, grid.getY() - 18);
		this.grid = grid;
		this.type = type;
		this.index = index;
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int val = super.draw(currentSheet, mouseX, mouseY);
		// The texture offset moves 18 pixels right while hovered and 18 pixels down while this
		// type is selected.
		container.getGui().func_73729_b(x, y, hovering(mouseX, mouseY) ? 18 : 0, grid.pType == index ? 18 : 0, 18, 18);
		ItemStack stack = null;
		
		switch (type) {
			case MIRROR:
			// The stack holds at least one item so the icon still draws at zero, while the overlay
			// text shows the true count from stackSize.
			stack = new ItemStack(EBlocks.MIRROR.getBlock(), Math.max(grid.mirrors, 1), 0);
			stackSize = grid.mirrors;
			break;
			case SPLITTER:
			stack = new ItemStack(EBlocks.SPLITTER.getBlock(), Math.max(grid.splitters, 1), 0);
			stackSize = grid.splitters;
			break;
			case DUAL_MIRROR:
			stack = new ItemStack(EBlocks.DUAL_MIRROR.getBlock(), Math.max(grid.dualMirrors, 1), 0);
			stackSize = grid.dualMirrors;
			break;
			default:
			break;
		}
		
		if (stack != null) {
			RenderHelper.func_74520_c();
			Minecraft.func_71410_x().func_175599_af().func_175042_a(stack, x + 1, y + 1);
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_180453_a(Minecraft.func_71410_x().field_71466_p, stack, x + 1, y + 1, ""+stackSize);
		}
		GlStateManager.func_179140_f();
		setupSpriteSheet();
		return val;
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		grid.pType = index;
		grid.pState = 0;
		// Picking a type resets its state to 0 and takes the state count from that type.
		grid.pMaxState = grid.types[index].states;
	}

	@Override
	public int getHeight() {
		return 18;
	}

	@Override
	public int getWidth() {
		return 18;
	}

	@Override
	@Nonnull
	public List<String> getTooltip(){
		// The key comes from the lowercased enum name, so MIRROR reads
		// "tooltip.res.placement.mirror".
		return ModHelper.wrap(new String[] {I18n.func_74838_a("tooltip.res.placement." + type.name().toLowerCase())});
	}

	@Override
	public boolean isVisible()
	{
		return grid.isVisible();
	}
}
