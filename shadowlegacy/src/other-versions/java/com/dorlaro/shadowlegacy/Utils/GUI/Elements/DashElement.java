/*
 * Draws the dash ability indicator on a GUI: a frame, an icon whose opacity follows recharge
 * progress, a fading glow and the remaining dash count. Each draw reads the client's dash data and
 * starts the glow when the dash value has dropped. Starting the glow registers procGlow with the
 * container, which advances it until animTime units of container time pass.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements;

import com.dorlaro.shadowlegacy.Passives.Abilities.Dash.DashData;
import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.ClientInit;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.GUI.IGui;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderCore;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;

public class DashElement extends GuiElement
{
	private Runnable animation;

	public boolean glowing = false;
	private int count = 0;
	private int startTime = 0;
	/**
	 * Glow length in container time units. Glow alpha falls from 1 as count rises, e.g. count 10
	 * gives 1 - 10/20 = 0.5.
	 */
	private static final int animTime = 20;

	// Used to detect dashing
	private int lastDash = 0;

	public DashElement(IGui container, int x, int y)
	{
		super(container, x, y);
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int val = super.draw(currentSheet, mouseX, mouseY);
		
		PassiveData pData = ClientInit.passiveData;
		
		// Nothing at all is drawn unless the dash passive state is 2.
		if(pData.getState(EPassive.DASH) == 2)
		{
			// Check if the player has dashed recently.
			DashData dd = (DashData)pData.linkedData.get(EPassive.DASH);

			// A drop in dd.dash since the previous draw starts the glow; lastDash is then updated
			// so each drop triggers once.
			if(lastDash > dd.dash)
			{
				commenceGlowAnim();
			}

			lastDash = dd.dash;

			AbstractGui gui = container.getGui();

			gui.blit(x, y, 122, 0, 16, 16);

			float transparency = 0.0f;

			if(dd.dash == 0)
			{
				transparency = 1.0f;
			}
			else
			{
				// Partial charge sets the icon alpha, e.g. charge 5 of maxCharge 20 gives 0.25,
				// while dd.dash of 0 gives a fully opaque icon.
				transparency = ((float)dd.charge) / dd.maxCharge;
			}

			RenderCore.color4f(1.0f, 1.0f, 1.0f, transparency);

			gui.blit(x + 2, y + 2, 122, 16, 12, 12);

			if(this.glowing)
			{
				RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f - count / (float)animTime);

				gui.blit(x + 3, y + 5, 122, 28, 10, 6);
			}

			// Shows dashCount minus dash in green, e.g. dashCount 3 and dash 1 prints 2.
			Minecraft.func_71410_x().field_71466_p.func_175063_a((dd.dashCount - dd.dash) + "", x + 12, y + 10, Color.GREEN.getRGB());
		}

		return val;
	}

	public void commenceGlowAnim()
	{
		this.count = 0;
		this.startTime = container.getTime();
		this.glowing = true;

		this.setAnimation(this::procGlow);
	}

	public void procGlow()
	{
		if(startTime + animTime < container.getTime())
		{
			this.glowing = false;
			this.cancelAnimation();
		}
		else
		{
			++count;
		}
	}

	public void setAnimation(Runnable animation)
	{
		cancelAnimation();
		this.animation = animation;
		container.addAnimation(this.animation);
	}

	public void cancelAnimation()
	{
		container.cancelAnimation(animation);

		this.animation = null;
	}
}
