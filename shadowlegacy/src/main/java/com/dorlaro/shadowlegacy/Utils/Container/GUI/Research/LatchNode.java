/*
 * A 7x7 clickable point on a latch circle. A click while the circle's current latch is -1 resets
 * this node's latch, makes this node the current latch and sets the circle's setlatch flag. Any
 * other click passes the node to connectLatch. getMidX and getMidY give the node's centre to code
 * that draws between nodes.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IGui;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class LatchNode extends GuiElement implements IClickable {

	private LatchCircle circle;

	public LatchNode(IGui container, LatchCircle circle, int x, int y) {
		super(container, x, y);
		this.circle = circle;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(currentSheet, mouseX, mouseY);
		// The hovered and idle branches differ only in the first offset, 249 versus 242, so
		// hovering swaps to the neighbouring 7x7 cell.
		if(hovering(mouseX, mouseY)) container.getGui().func_73729_b(x, y, 249, 248, 7, 7);
		else container.getGui().func_73729_b(x, y, 242, 248, 7, 7);
		return val;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		if(circle.getCurrentLatch() == -1) {
			circle.resetLatch(this);
			circle.setCurrentLatch(this);
			circle.setlatch = true;
		} else {
			circle.connectLatch(this);
		}
	}

	@Override
	public int getHeight() {
		return 7;
	}

	@Override
	public int getWidth() {
		return 7;
	}

	@Nonnull
	@Override
	public List<String> getTooltip() {
		return new ArrayList<String>();
	}

	/**
	 * Offset 3 is the middle pixel of the 7-pixel square, so a node at x 10 has its centre at 13.
	 */
	public int getMidX(){
		return getX() + 3;
	}

	public int getMidY(){
		return getY() + 3;
	}

}
