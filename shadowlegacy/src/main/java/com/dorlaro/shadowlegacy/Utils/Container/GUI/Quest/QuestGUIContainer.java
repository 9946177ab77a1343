/*
 * Draws the quest book from the client player's SavedDataQuest data. A left column of
 * SelectableTextBoxes lists quest names, and the right page shows the selected quest's objective
 * text. Track and instance buttons appear depending on that quest and on the current dimension.
 * selectedQuest is the shared state: an index into getQuests(), or -1 for none. Clicking a name
 * sets it, the background pass validates it, and the buttons send it to the server as "qt" or "qi"
 * book messages.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Quest;

import com.dorlaro.shadowlegacy.Utils.Container.GUI.QuestBookButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SelectableTextBox;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataQuest;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Questing.EStageType;
import com.dorlaro.shadowlegacy.Utils.Questing.IQuest;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestInstance;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class QuestGUIContainer extends StandardGUIContainer<QuestContainer> {
	
	private Color mainTxtColor = new Color(80, 40, 80);
	private Color textColor = new Color(255,0,255);
	
	private List<SelectableTextBox> questSlots = new ArrayList<SelectableTextBox>();
	private int questOff = 0;
	private int selectedQuest = -1;
	private int linesPPage = 38;

	private QuestBookButton track;
	private QuestBookButton instanceButton;
	
	private String[] trackButtonText = new String[] {I18n.func_74838_a("tooltip.tracking.quest"), I18n.func_74838_a("tooltip.not_tracking.quest")};
	private String[] instanceButtonText = new String[] {I18n.func_74838_a("tooltip.instance.quest"), I18n.func_74838_a("tooltip.not_instance.quest")};

	public QuestGUIContainer(QuestContainer container) {
		super(container,256,256);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int xOff = 12;
		int yOff = 6;
		track = new QuestBookButton(this, x+238, y+184, 0, 190, "", this::toggleTrack);
		instanceButton = new QuestBookButton(this, x+238, y+238, 0, 224, "", this::enterInstance);
		questSlots.clear();
		// Slots are spaced one font height plus one pixel apart, from 0 to 168 inclusive. With the
		// 9-pixel vanilla font the step is 10, so i runs 0..160 and 17 slots are made. The list is
		// cleared first because this runs again on every resize.
		for(int i = 0; i <= 168; i+=field_146289_q.field_78288_b+1) {
			questSlots.add(new SelectableTextBox(this, x + xOff, y + yOff + i, "", mainTxtColor, textColor));
		}
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/quest.png"));
		func_73729_b(x, y, 0, 0, 256, 256);
		IQuest q = SavedDataQuest.get(Minecraft.func_71410_x().field_71439_g);
		track.setVisible(false);
		instanceButton.setVisible(false);
		boolean inInstance = Minecraft.func_71410_x().field_71441_e.field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID;
		if(selectedQuest != -1) {
			try {
				track.setVisible(true);
				QuestInstance qst = q.getQuests().get(selectedQuest);
				if(q.getTrackedQuests().contains(qst)) {
					track.setV(207);
					track.setTooltip(trackButtonText[0]);
				} else {
					track.setV(190);
					track.setTooltip(trackButtonText[1]);
				}
				// The instance button only appears for a selected quest whose current stage is an
				// INSTANCE stage. Its tooltip depends on whether the player is already in the
				// instance dimension.
				if(qst.stageInstance.stage.type == EStageType.INSTANCE) {
					instanceButton.setVisible(true);
					if(inInstance) {
						instanceButton.setTooltip(instanceButtonText[0]);
					} else instanceButton.setTooltip(instanceButtonText[1]);
				}
			} catch(Exception e) {
				// Any failure here, such as the index falling past the end after the quest list
				// shrank, drops the selection. The foreground pass then draws no objective.
				selectedQuest = -1;
			}
		}
		// Inside the instance dimension the button is always offered, even with nothing selected.
		// In that case enterInstance sends selectedQuest as -1.
		if(!instanceButton.isVisible() && inInstance) {
			instanceButton.setVisible(true);
			instanceButton.setTooltip(instanceButtonText[0]);
		}
		drawElements(mouseX, mouseY);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		IQuest q = SavedDataQuest.get(Minecraft.func_71410_x().field_71439_g);
		if(selectedQuest != -1) {
			// No guard is needed here, because the background pass runs first in each frame and
			// has already reset a bad index to -1.
			QuestInstance qst = q.getQuests().get(selectedQuest);
			drawQuestText(this.field_146289_q, qst.stageInstance.getObjectiveText(
					), 0, 0, mainTxtColor.getRGB(), 0);
		}
		// Only as many names as there are slots are shown; boxes past the end of the list are not
		// rewritten.
		int max = Math.min(q.getQuests().size(), questSlots.size());
		for(int i = 0; i < max; i++) {
			int val = i+questOff;
			QuestInstance quest = q.getQuests().get(val);
			SelectableTextBox box = questSlots.get(i);
			if(val == selectedQuest) {
				box.setText("§n"+quest.quest.questName);
			} else box.setText(quest.quest.questName);
			// Each frame rebinds the click handler, and the lambda captures the slot's own list
			// index in val.
			box.setClickFunc(() -> setQuestDisplay(val));
		}
		drawTooltips(mouseX, mouseY);
	}

	private void toggleTrack() {
		if(selectedQuest != -1) {
			ModHelper.sendBookMessageFromGUI("qt", selectedQuest);
		}
	}
	
	private void enterInstance() {
		ModHelper.sendBookMessageFromGUI("qi", selectedQuest);
	}
	
	private void setQuestDisplay(int i) {
		selectedQuest = i;
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);
	}
	
	/**
	 * Coordinates are relative to the GUI origin. The right page starts 132 pixels in, and text is
	 * wrapped to 110 pixels. Up to linesPPage lines are drawn from offset, and the return value
	 * says whether more remain. Example: 45 wrapped lines with offset 0 draw 38 lines and return
	 * true; with offset 10, 35 lines are drawn and it returns false.
	 */
	public boolean drawQuestText(FontRenderer fontRenderer, String text, int offX, int offY, int color, int offset) {
		int useY = offY + 6;
		int useX = offX + 132;
		fontRenderer.func_175065_a("§n" + I18n.func_74838_a("quest.objective.text"), useX, useY, textColor.getRGB(), false);
		useY += fontRenderer.field_78288_b + 2;
		java.util.List<String> strings = fontRenderer.func_78271_c(text, 110);
		boolean hasMore = strings.size() - offset > linesPPage;
		for(int i=0;i<Math.min(linesPPage, strings.size() - offset);i++) {
			fontRenderer.func_175065_a(strings.get(i+offset), useX, useY, color, false);
			useY += fontRenderer.field_78288_b + 3;
	    }
		return hasMore;
	}
}
