/*
 * Draws one clickable response row of the dialogue screen: a green-tinted bar with the translated
 * response text for its index. Clicking it passes that index to the owning DialogueGuiContainer's
 * runDialogue. The row hides itself whenever the container has no response translation for its
 * index, so the current dialogue ID decides how many rows appear.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Dialogue;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.SLButton;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

public class DialogueButton extends SLButton
{
	private static int color = Color.BLACK.getRGB();
	private int index;
	
	public DialogueButton(DialogueGuiContainer container, int x, int y, int index) 
	{
		super(container, x, y, 218, 18, 38, 110, 0, "", ()->{container.runDialogue(index);});
		this.index=index;
	}

	@Override
	protected void drawBack(int mouseX, int mouseY)
	{
        // The green channel is 1 while hovered and 0.75 otherwise; the tint is set back to white
        // before the text is drawn, so the response string is not coloured green.
        GlStateManager.func_179131_c(0, hovering(mouseX, mouseY)?1:0.75f, 0, 1);
		container.getGui().func_73729_b(x, y, u, v, getWidth(), getHeight());
        GlStateManager.func_179131_c(1, 1, 1, 1);
        DialogueGuiContainer cont = getDialogueContainer();
		cont.drawStringNoShadow(Minecraft.func_71410_x().field_71466_p, cont.getDialogueResponse(index), getX()+2, getY()+5, color);
        GlStateManager.func_179131_c(1, 1, 1, 1);
	}
	
	@Override
	public boolean isVisible() {return getDialogueContainer().getDialogueResponse(this.index)!=null;}
	
	@Override
	@Nonnull
	public List<String> getTooltip() {return new ArrayList<String>();}
	
	public DialogueGuiContainer getDialogueContainer() {return (DialogueGuiContainer) container;}
}
