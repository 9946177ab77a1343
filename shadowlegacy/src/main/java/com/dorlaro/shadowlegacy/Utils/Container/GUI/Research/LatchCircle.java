/*
 * Draws the rune circle used to spell letters in the knowledge book by linking eight LatchNodes.
 * Each node reports drags to setCurrentLatch, connectLatch and resetLatch, which edit latches, a
 * map from a source node index to a target node index. draw renders the base texture, the stored
 * links and the link being dragged to the mouse. getLetter compares latches against the static
 * letter table, and setLatches loads one letter's pattern. fail, success, learn and noLetter start
 * a 40-frame flash, tinted by outcome, that draw counts down.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IGui;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Render.RenderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class LatchCircle extends GuiElement {

	//Anim
	private int animTime = 0;
	private int anim = 0;
	private char lastLetter = 'a';
	
	/**
	 * One link map per letter, indexed 0 for 'a' through 25 for 'z'. Keys and values are node
	 * indices 0..7 and follow the same source-to-target form as latches. Because each key holds
	 * one link, a letter can leave a node at most once.
	 */
	private static List<Map<Integer, Integer>> letterList = new ArrayList<Map<Integer, Integer>>();
	
	static {
		Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		map.put(0,3);
		map.put(3,5);
		map.put(5,0);
		letterList.add(map); //A
		map = new HashMap<Integer, Integer>();
		map.put(1,3);
		map.put(3,7);
		map.put(7,5);
		map.put(5,1);
		letterList.add(map); //B
		map = new HashMap<Integer, Integer>();
		map.put(0,7);
		map.put(1,0);
		map.put(4,0);
		map.put(3,4);
		map.put(5,4);
		letterList.add(map); //C
		map = new HashMap<Integer, Integer>();
		map.put(0,3);
		map.put(3,4);
		map.put(4,5);
		map.put(5,0);
		letterList.add(map); //D
		map = new HashMap<Integer, Integer>();
		map.put(0,1);
		map.put(1,2);
		map.put(2,3);
		map.put(3,4);
		map.put(4,5);
		map.put(5,7);
		map.put(7,0);
		letterList.add(map); //E
		map = new HashMap<Integer, Integer>();
		map.put(7,1);
		map.put(1,2);
		map.put(2,5);
		map.put(5,7);
		letterList.add(map); //F
		map = new HashMap<Integer, Integer>();
		map.put(2,1);
		map.put(1,0);
		map.put(0,7);
		map.put(7,6);
		map.put(6,5);
		map.put(5,4);
		map.put(4,3);
		map.put(3,7);
		letterList.add(map); //G
		map = new HashMap<Integer, Integer>();
		map.put(4,6);
		map.put(6,1);
		map.put(1,7);
		map.put(7,2);
		map.put(2,4);
		letterList.add(map); //H
		map = new HashMap<Integer, Integer>();
		map.put(0,2);
		map.put(2,4);
		map.put(4,6);
		map.put(6,0);
		letterList.add(map); //I
		map = new HashMap<Integer, Integer>();
		map.put(7,6);
		map.put(6,2);
		map.put(2,4);
		map.put(4,7);
		letterList.add(map); //J
		map = new HashMap<Integer, Integer>();
		map.put(1,3);
		map.put(3,5);
		map.put(5,7);
		map.put(7,1);
		letterList.add(map); //K
		map = new HashMap<Integer, Integer>();
		map.put(1,6);
		map.put(6,3);
		map.put(3,5);
		map.put(5,2);
		map.put(2,7);
		map.put(7,1);
		letterList.add(map); //L
		map = new HashMap<Integer, Integer>();
		map.put(0,3);
		map.put(3,4);
		map.put(4,1);
		map.put(1,6);
		map.put(6,5);
		map.put(5,0);
		letterList.add(map); //M
		map = new HashMap<Integer, Integer>();
		map.put(0,1);
		map.put(1,6);
		map.put(6,7);
		map.put(7,4);
		map.put(4,5);
		map.put(5,2);
		map.put(2,3);
		map.put(3,0);
		letterList.add(map); //N
		map = new HashMap<Integer, Integer>();
		map.put(0,1);
		map.put(1,2);
		map.put(2,3);
		map.put(3,4);
		map.put(4,5);
		map.put(5,6);
		map.put(6,7);
		map.put(7,0);
		letterList.add(map); //O
		map = new HashMap<Integer, Integer>();
		map.put(1,0);
		map.put(0,7);
		map.put(7,6);
		map.put(6,2);
		map.put(2,3);
		map.put(3,4);
		map.put(4,5);
		letterList.add(map); //P
		map = new HashMap<Integer, Integer>();
		map.put(1,7);
		map.put(7,3);
		map.put(3,2);
		map.put(2,6);
		map.put(6,5);
		map.put(5,1);
		letterList.add(map); //Q
		map = new HashMap<Integer, Integer>();
		map.put(1,7);
		map.put(7,6);
		map.put(6,4);
		map.put(4,2);
		map.put(2,1);
		letterList.add(map); //R
		map = new HashMap<Integer, Integer>();
		map.put(1,2);
		map.put(2,3);
		map.put(3,5);
		map.put(5,6);
		map.put(6,7);
		map.put(7,4);
		map.put(4,1);
		letterList.add(map); //S
		map = new HashMap<Integer, Integer>();
		map.put(0,3);
		map.put(3,2);
		map.put(2,6);
		map.put(6,5);
		map.put(5,0);
		letterList.add(map); //T
		map = new HashMap<Integer, Integer>();
		map.put(0,3);
		map.put(3,6);
		map.put(6,1);
		map.put(1,4);
		map.put(4,7);
		map.put(7,2);
		map.put(2,5);
		map.put(5,0);
		letterList.add(map); //U
		map = new HashMap<Integer, Integer>();
		map.put(1,2);
		map.put(2,3);
		map.put(3,0);
		map.put(0,5);
		map.put(5,6);
		map.put(6,7);
		letterList.add(map); //V
		map = new HashMap<Integer, Integer>();
		map.put(1,4);
		map.put(4,7);
		map.put(2,3);
		map.put(3,0);
		map.put(0,5);
		map.put(5,6);
		letterList.add(map); //W
		map = new HashMap<Integer, Integer>();
		map.put(1,5);
		map.put(7,3);
		letterList.add(map); //X
		map = new HashMap<Integer, Integer>();
		map.put(1,2);
		map.put(2,4);
		map.put(4,6);
		map.put(6,7);
		map.put(7,3);
		map.put(3,0);
		map.put(0,5);
		map.put(5,1);
		letterList.add(map); //Y
		map = new HashMap<Integer, Integer>();
		map.put(7,0);
		map.put(0,4);
		map.put(4,3);
		letterList.add(map); //Z
	};
	
	private List<LatchNode> nodes;
	private int width = 200;
	private int height = 200;
	
	private int currentLatch = -1;
	public boolean setlatch = false;
	
	//Int (value) w/ link (key)
	//Int i corresponds to location on outside of circle
	public Map<Integer, Integer> latches = new HashMap<Integer, Integer>();
	
	public LatchCircle(IGui container, int x, int y) {
		super(container, x, y);
		nodes = new ArrayList<LatchNode>();
		// Node index matters, since it is what the letter table stores. Index 0 is at the top and
		// the indices go clockwise in screen coordinates around the 200-pixel circle, with 2 at
		// the right, 4 at the bottom and 6 at the left.
		nodes.add(new LatchNode(container, this, x+96, y+41));
		nodes.add(new LatchNode(container, this, x+136, y+59));
		nodes.add(new LatchNode(container, this, x+151, y+98));
		nodes.add(new LatchNode(container, this, x+135, y+136));
		nodes.add(new LatchNode(container, this, x+97, y+152));
		nodes.add(new LatchNode(container, this, x+58, y+138));
		nodes.add(new LatchNode(container, this, x+42, y+98));
		nodes.add(new LatchNode(container, this, x+57, y+58));
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		// animTime is decremented before drawing, so the first frame after setAnim(..., 40) uses
		// 39. f falls from near 1 toward 0, fading the overlay out while it grows and easing the
		// base tint back.
		if(animTime > 0) {
			animTime--;
		}
		int val = super.draw(currentSheet, mouseX, mouseY);
		if(animTime > 0) {
			float f = (float)(animTime)/40F;
			if(anim != 3) {
				switch(anim) {
				case 0: GL11.glColor4f(1F, 0F, 0F, f); break;
				case 1: GL11.glColor4f(0F, 1F, 1F, f); break;
				case 2: GL11.glColor4f(1F, 1F, 0F, f); break;
				}
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/letters/" + lastLetter + ".png"));
				// The letter image grows from the centre as f shrinks. Example: animTime 30 gives
				// f = 0.75, so size = 50, drawn from x+75, y+75.
				int size = (int)((1F-f) * 200F);
				RenderHelper.drawScaledRect(x+100-size/2, y+100-size/2, size, size);
			}
			// The tint carries over to the rune base drawn next. It goes from red (fail), cyan
			// (success), yellow (learn) or white-to-black (no letter) toward the untinted colour
			// as f drops.
			switch(anim) {
			case 0: GL11.glColor4f(1F, 1F-f, 1F-f, 1F); break;
			case 1: GL11.glColor4f(1F-f, 1F, 1F, 1F); break;
			case 2: GL11.glColor4f(1F, 1F, 1F-f, 1F); break;
			case 3: GL11.glColor4f(f, f, f, 1F); break;
			}
		}
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/rune_base.png"));
		RenderHelper.drawScaledRect(x, y, 200, 200);
		setupSpriteSheet();
		GL11.glColor4f(1F, 1F, 1F, 1F);
		// The red channel is masked off while link lines are drawn, then restored.
		GL11.glColorMask(false, true, true, true);
		for(Integer i : latches.keySet()) {
			LatchNode n1 = nodes.get(i);
			LatchNode n2 = nodes.get(latches.get(i));
			ModHelper.drawLine(container, n1.getMidX(), n2.getMidX(), n1.getMidY(), n2.getMidY(), getContainer().iterator);
		}
		if(currentLatch != -1) {
			ModHelper.drawLine(container, nodes.get(currentLatch).getMidX(), mouseX, nodes.get(currentLatch).getMidY(), mouseY, getContainer().iterator);
		}
		GL11.glColorMask(true, true, true, true);
		return val;
	}
	
	/** Returns the width of the circle **/
	public int getWidth() {
		return width;
	}
	
	/** Returns the height of the circle **/
	public int getHeight() {
		return height;
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		for(LatchNode n : nodes) {
			n.setVisible(visible);
		}
	}
	
	public void resetLatch(LatchNode node) {
		// Only the link leaving this node is removed; links from other nodes that end here stay.
		int n = nodes.indexOf(node);
		latches.remove(n);
	}
	
	/**
	 * Expects setCurrentLatch to have named the start node first. Dropping onto the start node
	 * itself stores nothing, and an existing link from that start is replaced.
	 */
	public void connectLatch(LatchNode node) {
		int index = nodes.indexOf(node);
		if(index != currentLatch) {
			latches.put(currentLatch, index);
		} 
	}
	
	public void setCurrentLatch(LatchNode node) {
		if(node == null) {
			currentLatch =- 1;
		} else currentLatch = nodes.indexOf(node);
	}
	
	/** Returns the node we are drawing from **/
	public int getCurrentLatch() {
		return currentLatch;
	}
	
	public KnowledgeBookGUIContainer getContainer() {
		return (KnowledgeBookGUIContainer)container;
	}
	
	/**
	 * A letter matches when latches has exactly as many links and every table link is present in
	 * either direction. Example: the table for X holds {1:5, 7:3}, and latches {5:1, 3:7} also
	 * match, through the reverse lookup. Letters are tried in alphabet order, so the first match
	 * wins, and 0 means no match.
	 */
	public char getLetter() {
		for(int i = 0; i < letterList.size(); i++) {
			boolean noCancel = true;
			boolean matched = false;
			if(latches.size() == letterList.get(i).size()) {
				//compare to letter list
				for(int j : letterList.get(i).keySet()) {
					int val = letterList.get(i).get(j);
					Integer latch = latches.get(j);
					if(!(latch != null && latch == val)) {
						latch = latches.get(val);
						if(latch == null || latch != j) {
							noCancel = false;
							break;
						}
					}
				}
				if(noCancel) {
					matched = true;
				}
			}
			if(matched) {
				// Index 0 becomes 'a' (97), 25 becomes 'z'.
				return (char)(i+97);
			}
		}
		return 0;
	}
	
	public void setLatches(char c) {
		// c must be 'a'..'z'. Any other char gives an index outside the 26 tables. The map is
		// copied, so later edits to latches leave the table untouched.
		int v = ((int)c)-97;
		latches = new HashMap<Integer, Integer>(letterList.get(v));
	}
	
	public void resetAnim() {
		animTime = 0;
	}
	
	public void fail(char c) {
		setAnim(0,40);
		lastLetter = c;
	}
	
	public void success(char c) {
		setAnim(1,40);
		lastLetter = c;
	}
	
	public void learn(char c) {
		setAnim(2,40);
		lastLetter = c;
	}
	
	public void noLetter() {
		setAnim(3,40);
	}
	
	/**
	 * anim picks the colour (0 fail, 1 success, 2 learn, 3 no letter), and time is the length in
	 * frames. draw scales alpha by time/40, so lengths other than 40 shift where the fade starts.
	 */
	public void setAnim(int anim, int time) {
		this.anim = anim;
		this.animTime = time;
	}
}
