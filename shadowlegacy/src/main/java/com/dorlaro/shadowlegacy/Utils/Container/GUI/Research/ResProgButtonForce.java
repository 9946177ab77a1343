/*
 * Force-continue button on a research page. It unlocks the research without the grid being solved
 * and charges inscription tiles instead. The cost is the research's difficulty divided by 3 with
 * integer division, or 0 for creative players. onClick charges the cost against the player's
 * largest tile slot from getBiggestSlotFor, sends an "sr" message, unlocks locally and returns to
 * lastPage. getTooltip recomputes the same cost to display it.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

public class ResProgButtonForce extends GuiElement implements IClickable {

	public ResProgButtonForce(KnowledgeBookGUIContainer container, int x, int y) {
		super(container, x, y, 0);
		visible = false;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		KnowledgeBookGUIContainer cont = getContainer();
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// The index comes from the page number the same way as in ResProgButton: page -4 is
		// research 3.
		int res = -cont.page - 1;
		EResearch r = EResearch.values()[res];
		// creative players skip the inscription tile cost
		int val = 0;
		// For example, difficulty 10 costs 3 tiles, while difficulty 2 costs 0, so easy research
		// is free even outside creative.
		if(!player.func_184812_l_()) val = r.difficulty / 3;
		int slot = ModHelper.getBiggestSlotFor(player, new ItemStack(EItems.INSCRIPTION_TILE.getItem()));
		// A zero cost passes without checking the slot, so a slot of -1 (no tiles found) blocks
		// only paid unlocks. A paid unlock also needs the slot's stack to hold at least the cost.
		if(val == 0 || (slot != -1 && player.field_71071_by.func_70301_a(slot).func_190916_E() >= val)) {
			// The inventory is touched only when something is charged.
			if(val != 0 ) {
				player.field_71071_by.func_70301_a(slot).func_190918_g(val);
				player.field_71071_by.func_70296_d();
			}
			// The message body is index_slot_cost, for example "3_5_2". For free unlocks the slot
			// may be -1 and the cost 0.
			ModHelper.sendBookMessageFromGUI("sr", res + "_" + slot + "_" + val);
			SavedDataResearch.unlockResearch(player, EResearch.values()[res]);
			cont.changePage(cont.lastPage);
		}
	}

	@Override
	public boolean isVisible() {
		return super.isVisible() && !((KnowledgeBookGUIContainer)container).helpScreen;
	}

	@Override
	public int getHeight() {
		return 18;
	}

	@Override
	public int getWidth() {
		return 18;
	}

	@Nonnull
	@Override
	public List<String> getTooltip() {
		List<String> tooltips = new ArrayList<>();
		KnowledgeBookGUIContainer cont = getContainer();
		int res = -cont.page - 1;
		EResearch r = EResearch.values()[res];
		int val = 0;
		// This must match the cost computed in onClick so the tooltip shows what a click will
		// charge.
		if(!Minecraft.func_71410_x().field_71439_g.func_184812_l_()) val = r.difficulty / 3;
		tooltips.add("§B" + I18n.func_74838_a("tooltip.res.force_continue"));
		tooltips.add(val + "x " + I18n.func_74838_a("item.inscription_tile.name"));
		return tooltips;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int ret = super.draw(currentSheet, mouseX, mouseY);
		drawBack(mouseX, mouseY);
		setupSpriteSheet();
		return ret;
	}

	private void drawBack(int mouseX, int mouseY) {
		int xOff = 0;
		// Row 18 of the sheet holds this button's cells, and hovering selects the second cell.
		int yOff = 18;
		if(hovering(mouseX, mouseY)) xOff += 18;
		container.getGui().func_73729_b(x, y, xOff, yOff, 18, 18);
	}

	public KnowledgeBookGUIContainer getContainer() {
		return (KnowledgeBookGUIContainer)container;
	}

}
