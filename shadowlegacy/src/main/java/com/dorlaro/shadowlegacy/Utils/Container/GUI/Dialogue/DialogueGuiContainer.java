/*
 * Shows one dialogue page and up to four response buttons, keyed by the string dialogueID, which
 * selects the translation keys sl.dialogue.<id> and sl.response.<id>.<n>. The constructor picks
 * the starting ID from the player's first quest, and the setup override builds the buttons. Each
 * button click goes to runDialogue, which either appends the chosen index to the ID or jumps to a
 * fixed ID. Because a button is visible only when its response key translates, the translation
 * files decide how many choices show.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Dialogue;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataQuest;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestInstance;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class DialogueGuiContainer extends StandardGUIContainer<DialogueContainer>
{
	private Color mainTxtColor=new Color(80,40,80);
	public String dialogueID="";
	private DialogueButton[] buttons = new DialogueButton[4];
	public DialogueGuiContainer(DialogueContainer inventorySlotsIn) 
	{
		super(inventorySlotsIn, 256, 256);
        List<QuestInstance> qs = SavedDataQuest.get(Minecraft.func_71410_x().field_71439_g).getQuests();
        // Dialogue starts at monutan0 only when the first quest's ID is monutan_1; otherwise
        // dialogueID stays empty and the keys become sl.dialogue. and sl.response..0.
        if (!qs.isEmpty())
        	if (qs.get(0).quest.questID.equals("monutan_1"))
        		dialogueID="monutan0";
	}

    @Override
	public void func_73866_w_()
    {
    	super.func_73866_w_();
    	// Buttons stack 18 pixels apart, starting 184 below the screen top, so index 2 sits at
    	// y+220. They are rebuilt every time setup runs, so they follow the current x and y.
    	for (int i = 0; i < buttons.length; i++)
    		buttons[i] = new DialogueButton(this, x+19, y+184+(18*i), i);
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy","textures/gui/dialogue.png"));
		this.func_73729_b(x, y, 0, 0, 256, 256);
        drawElements(mouseX, mouseY);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	super.func_146979_b(mouseX, mouseY);
    	this.drawDialogue(this.field_146289_q, getDialogue(), mainTxtColor.getRGB());
    	drawTooltips(mouseX, mouseY);
    }
    
    public String getDialogue()
    {return I18n.func_74838_a("sl.dialogue."+dialogueID);}
    
    // null when no translation exists for this response
    public String getDialogueResponse(int index)
    {
    	String trans = "sl.response."+dialogueID+"."+index;
    	String s = I18n.func_74838_a(trans);
    	// I18n returns the key unchanged when it has no translation, so equality with the key
    	// means the response is missing.
    	if (s.equals(trans)) return null;
    	return s;
    }
    
    public void runDialogue(int index)
    {
    	// For example, from monutan0 choosing 1 gives monutan01, then choosing 0 gives monutan010,
    	// and any choice there leads to monutan1. At monutan10 a book message is sent and the ID
    	// stays unchanged.
    	if (dialogueID.equals("monutan010") || dialogueID.equals("monutan011"))
    		setDialogueID("monutan1");
    	else if (dialogueID.equals("monutan001") || dialogueID.equals("monutan000"))
    		setDialogueID("monutan01");
    	else if (dialogueID.equals("monutan10"))
    		ModHelper.sendBookMessageFromGUI("df", "0");
    	else setDialogueID(dialogueID+index);
    }
    
    public void setDialogueID(String s)
    {dialogueID=s;}
    
	public void drawDialogue(FontRenderer fontRenderer, String text, int color)
	{
    	int useY = 2, useX = 2;
    	// Wraps the text to 252 pixels and draws each line without shadow, stepping down by the
    	// font height plus 3 pixels.
    	List<String> strings = fontRenderer.func_78271_c(text, 252);
		for (int i = 0; i < strings.size(); ++i)
		{
			fontRenderer.func_175065_a(strings.get(i), useX, useY, color, false);
			useY += fontRenderer.field_78288_b + 3;
		}
	}
}
