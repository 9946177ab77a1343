/*
 * Draws the player's mana and corruption bar and the tracked-quest text on the overlay, then the
 * attached GUI elements such as the SparkleFart effect. render runs each frame: it binds
 * common0.png, keeps the current Gui in a field for the drawing helpers, and uses saved mana and
 * quest data. The bar is drawn back first (drawBack), then filled (drawFront and drawFrontPart).
 * func_73660_a is the ticking side and moves the fill alpha that drawFront reads. manaBefore and
 * corruptBefore carry values between frames so the sparkle appears only when a value rises.
 */
package com.dorlaro.shadowlegacy.Utils.HUD;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IGui;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SparkleFart;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataMana;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataPassives;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataQuest;
import com.dorlaro.shadowlegacy.Utils.Mana.IMana;
import com.dorlaro.shadowlegacy.Utils.Mana.ManaClass;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.Questing.IQuest;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestInstance;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class ShadowHud extends HUDElement implements ITickable, IGui
{
	/**
	 * alpha is a percentage; drawFront divides it by 100 to get the fill opacity, and multi is the
	 * step applied each tick.
	 */
	private int multi = 1;
	private int alpha = 100;
	
	/**
	 * Top-left pixel of the bar and of the quest text.
	 */
	private int offX = 1;
	private int offY = 1;
	
	private Gui gui;
	private List<GuiElement> elements;
	
	/**
	 * The back pieces start at texture (88,0) and the fill pieces at (88,12); frontY also serves
	 * as the bar height. Each bar unit is unitLen (6) pixels wide.
	 */
	private static final int backX = 88;
	private static final int backY = 0;
	private static final int frontX = 88;
	private static final int frontY = 12;
	private static final int unitLen = 6;
	
	private static final Color manaColor = new Color(Integer.decode("#1FBBE7"));
	private static final Color corruptColor = new Color(Integer.decode("#BB35CB"));
	
	/**
	 * Shared sparkle effect; setup moves it and it is shown only when mana or corruption rises.
	 */
	private SparkleFart fart;
	
	/**
	 * Last drawn unit counts, so a rise can be detected.
	 */
	private int manaBefore = 0;
	private int corruptBefore = 0;
	
	public ShadowHud(int x, int y, RenderGameOverlayEvent.ElementType type)
	{
		super(x, y, type);
		setElements(new ArrayList<GuiElement>());
		
		fart = new SparkleFart(this, 5, 2, Color.YELLOW);
		fart.setVisible(false);
	}

	@Override
	public void render(Minecraft mc, ScaledResolution sr, float partialticks)
	{
		// drawBack, drawFront and getGui use this field, so it is set here before any drawing;
		// getGui returns null until the first render.
		gui = mc.field_71456_v;
		
		mc.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"));
		
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		int yAdj = 1;
		
		if(player != null)
		{
			//mana
			try
			{
				// The mana bar is hidden while the first quest in the list has the ID "monutan_1",
				// or when the MANA_BAR passive is off.
				QuestInstance qInstance = SavedDataQuest.get(player).getQuests().isEmpty() ? null : SavedDataQuest.get(player).getQuests().get(0);
	
				if((qInstance == null || !qInstance.quest.questID.equals("monutan_1")) && SavedDataPassives.isPassiveActive(player, EPassives.MANA_BAR))
				{
					IMana mana = SavedDataMana.get(mc.field_71441_e).mana.get(player.func_146103_bH().getId().toString());
					if(mana != null)
					{
						// Values are turned into bar units by dividing by ManaClass.multi; integer
						// division drops any leftover.
						int barLen = (mana.getMaxMana() + mana.getMaxCorruption()) / ManaClass.multi;
						
						int m = mana.getMana() / ManaClass.multi;
						int c = mana.getCorruption() / ManaClass.multi;
						
						yAdj += frontY;
						
						// A mana rise takes priority. If both values rise in the same frame,
						// corruptBefore stays unchanged, so the corruption sparkle appears on the
						// next frame instead.
						boolean didM = false;
						if(manaBefore != m)
						{
							if(manaBefore < m)
							{
								fart.setup(2 + (m - 1) * unitLen - unitLen, 2);
								fart.setColour(manaColor);
								fart.setVisible(true);
								didM = true;
							}
							
							manaBefore = m;
						}
						if(corruptBefore != c && !(didM))
						{
							if(corruptBefore < c)
							{
								fart.setup(2 + (m + c - 1) * unitLen - unitLen, 2);
								fart.setColour(corruptColor);
								fart.setVisible(true);
							}
							corruptBefore = c;
						}

						// Background first, so the fill is drawn over it.
						drawBack(barLen);
						drawFront(barLen, m, c);
						
					}
					
					
				}
				
				// Quest text starts at yAdj, which is 1, or 13 when the bar was drawn, so it sits
				// below the bar.
				if(SavedDataPassives.isPassiveActive(player, EPassives.QUEST_TRACKER))
				{
					IQuest q = SavedDataQuest.get(player);
					
					if(q != null)
					{
						FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
						
						// Each tracked quest gets an underlined magenta title and then white
						// objective lines split by func_78271_c at width 120. yAdj moves down
						// field_78288_b+2 after the title and field_78288_b+1 after each line.
						for(QuestInstance qst : q.getTrackedQuests())
						{	
							fontRenderer.func_175065_a("§n" + qst.quest.questName, offX + 1, offY + yAdj, Color.MAGENTA.getRGB(), true);
							yAdj += fontRenderer.field_78288_b + 2;
							
							List<String> strings = fontRenderer.func_78271_c(qst.stageInstance.getObjectiveText(), 120);
							
							for(String s : strings)
							{
								fontRenderer.func_175065_a(s, offX + 1, offY + yAdj, Color.WHITE.getRGB(), true);
								yAdj += fontRenderer.field_78288_b + 1;
							}

						}
					}
					
					
				}
			}
			catch(Exception e) {}

		}
		
		// This runs even when there is no player or an exception skipped the section above.
		this.drawElements(0, 0);
	}
	
	@Override
	public boolean shouldRender(Minecraft minecraft)
	{
		return true;
	}

	/**
	 * Width for n ≥ 2 units is 8+(n−2)·6+8. For example, n=4 gives a left cap, middles at offX+8
	 * and offX+14, and a right cap at offX+20, 28 pixels in total. One unit uses two 5-pixel
	 * halves instead.
	 */
	private void drawBack(int barLen)
	{
		if(barLen <= 0)
			return;
		
		if(barLen == 1)
		{
			gui.func_73729_b(offX, offY, backX, backY, unitLen - 1, frontY);
			
			gui.func_73729_b(offX + unitLen - 1, offY, backX + 17, backY, unitLen - 1, frontY);
		}
		else
		{
			int b = barLen - 2;
			
			gui.func_73729_b(offX, offY, backX, backY, 8, frontY);
			
			for(int i = 0; i < b; i++)
			{
				gui.func_73729_b(offX + 8 + i * unitLen, offY, backX + 8, backY, unitLen, frontY);
			}
			
			gui.func_73729_b(offX + 8 + b * unitLen, offY, backX + 14, backY, 8, frontY);
		}
	}
	
	/**
	 * Colour is applied through GL11 tint before drawing. Corruption units fill first from the
	 * left, then mana continues from the next index. For example, c=2 and m=3 put corruption at
	 * indices 0–1 and mana at 2–4.
	 */
	private void drawFront(int barLen, int mana, int corruption)
	{
		float alp = (float)alpha / 100F;
		
		Color color = corruptColor;
		
		if(barLen <= 0)
			return;
		
		if(barLen == 1)
		{
			if(corruption <= 0)
				color = manaColor;
			
			GL11.glColor4f((float)color.getRed() / 255F, (float)color.getGreen() / 255F, (float)color.getBlue() / 255F, alp);
			
			if(mana + corruption > 0)
			{
				gui.func_73729_b(offX + 2, offY + 2, frontX, frontY, unitLen / 2, frontY - 4);
				
				gui.func_73729_b(offX + 2 + unitLen / 2, offY + 2, frontX + 3, frontY, unitLen / 2, frontY - 4);
			}
			
			
		}
		else
		{
			GL11.glColor4f((float)color.getRed() / 255F, (float)color.getGreen() / 255F, (float)color.getBlue() / 255F, alp);
			
			int i = 0;
			for(; i < corruption; i++)
				drawFrontPart(i, barLen);
			
			color = manaColor;
			GL11.glColor4f((float)color.getRed() / 255F, (float)color.getGreen() / 255F, (float)color.getBlue() / 255F, alp);
			
			for(int j = 0; j < mana; j++)
				drawFrontPart(j + i, barLen);
		}
		
		// Resets the tint so later drawing is not coloured; the early return on barLen ≤ 0 skips
		// this, but no tint was set then.
		GL11.glColor4f(1F, 1F, 1F, 1F);
	}

	/**
	 * Starting at 100 with step +1, the first tick reaches 101 and flips the step. Alpha then
	 * falls to 50, flips, and rises to 100, giving an opacity between 0.5 and 1.0.
	 */
	@Override
	public void func_73660_a()
	{
		alpha += multi;
		if((alpha >= 100 && multi > 0) || (alpha <= 50 && multi < 0))
			multi = -multi;
	}

	/**
	 * Unit i sits at offX+2+i·6. Index 0 is built from two 3-pixel halves, the last index from two
	 * other halves, and any other index from one 6-pixel piece.
	 */
	private void drawFrontPart(int index, int barLen)
	{
		if(index == 0)
		{
			//start
			gui.func_73729_b(offX + 2, offY + 2, frontX, frontY, unitLen / 2, frontY - 4);
			
			gui.func_73729_b(offX + 2 + unitLen / 2, offY + 2, frontX + 9, frontY, unitLen / 2, frontY - 4);
		}
		else if(index == barLen - 1)
		{
			gui.func_73729_b(offX + 2 + index * unitLen, offY + 2, frontX + 6, frontY, unitLen / 2, frontY - 4);
			
			gui.func_73729_b(offX + 2 + index * unitLen + unitLen / 2, offY + 2, frontX + 3, frontY, unitLen / 2, frontY - 4);
		}
		else
		{
			//middle
			gui.func_73729_b(offX + 2 + index * unitLen, offY + 2, frontX + 6, frontY, unitLen, frontY - 4);
		}
	}

	@Override
	public int getSpriteSheet()
	{
		return 0;
	}

	@Override
	public void setSpriteSheet(int value){}

	@Override
	public Gui getGui()
	{
		return gui;
	}

	@Override
	public List<GuiElement> getElements()
	{
		return elements;
	}

	@Override
	public void setElements(List<GuiElement> elements)
	{
		this.elements = elements;
	}
}
