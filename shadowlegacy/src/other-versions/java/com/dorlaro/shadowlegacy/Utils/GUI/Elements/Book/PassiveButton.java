/*
 * Book button for one passive in the abilities view. A left click sends the passive's ordinal to
 * the server under "pb"; any other button opens that passive's page by writing page, title and
 * icon into the BookScreen, which the title bar then shows. Sprite and tooltip both derive a
 * display state from client-side passive and mana data.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements.Book;

import com.dorlaro.shadowlegacy.Items.Book.BookScreen;
import com.dorlaro.shadowlegacy.Items.Book.EBookMode;
import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.ClientInit;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.StandardButton;
import com.dorlaro.shadowlegacy.Utils.GUI.Screens.StandardScreen;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.NetworkHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderHelper;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.resources.I18n;

public class PassiveButton extends StandardButton {

    /**
     * Tooltip keys indexed by display state: 0 unavailable, 1 disabled, 2 enabled.
     */
    private String[] states = {
        "sl.tooltip.unavailable",
        "sl.tooltip.disabled",
        "sl.tooltip.enabled"
    };
    private EPassive passive;

    public PassiveButton(StandardScreen container, EPassive passive) {
        // Buttons sit on a grid of 28-pixel cells, and columns 4 and above get an extra 12-pixel
        // gap, so column 3 sits at x 95 and column 4 at x 135. Row 2 sits at y 59.
        super(container, (passive.x < 4 ? 11 : 23) + (passive.x * 28), 3 + (passive.y * 28), 26, 26);
        this.passive = passive;
    }

    @Override
    public int doDraw(int currentSheet, int mouseX, int mouseY, boolean hovering) {
        int val = ClientInit.passiveData.getState(passive);
        int mana = ClientInit.manaData.maxMana;
        // A disabled passive is shown as unavailable when maximum mana, not current mana, is below
        // its cost, or when the passive refuses to be enabled with the current passive data.
        if (val == 1) {
            if (mana < passive.manaCost) val = 0;
            if (!passive.getPassive().canEnable(ClientInit.passiveData)) val = 0;
        }
        // State 0 uses the sprite at column 122, state 1 the one at 70, and anything else the one
        // at 18; hovering shifts each by 26.
        if (val == 0) {
            container.getGui().blit(x, y, 122 + (hovering ? 26 : 0), 110, 26, 26);
        } else if (val == 1) {
            container.getGui().blit(x, y, 70 + (hovering ? 26 : 0), 110, 26, 26);
        } else {
            container.getGui().blit(x, y, 18 + (hovering ? 26 : 0), 110, 26, 26);
        }
        RenderHelper.renderItemIntoGui(passive.stack, x + 5, y + 5);
        return 1;
    }

    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton) {
        if (mouseButton == 0) {
            NetworkHelper.dataToServer("pb", passive.ordinal());
        } else {
            BookScreen screen = (BookScreen)container;
            screen.page = passive.ordinal();
            screen.titleText = I18n.func_135052_a(ModHelper.concat("sl.passive.", passive.name().toLowerCase()));
            screen.iconStack = passive.stack;
        }
    }

    @Override
    public boolean canDraw() {
        BookScreen screen = (BookScreen)container;
        return screen.mode == EBookMode.ABILITIES && screen.page == -1;
    }

    @Override
    public List<String> getTooltip() {
        int val = ClientInit.passiveData.getState(passive);
        int mana = ClientInit.manaData.maxMana;
        // Applies the same downgrade as doDraw, so the tooltip state matches the sprite.
        if (val == 1) {
            if (mana < passive.manaCost) val = 0;
            if (!passive.getPassive().canEnable(ClientInit.passiveData)) val = 0;
        }
        List<String> tooltip = new LinkedList<String>();
        tooltip.add(ModHelper.concat(I18n.func_135052_a(ModHelper.concat("sl.passive.", passive.name().toLowerCase())), ": ", I18n.func_135052_a(states[val])));
        // Cost lines appear only for positive costs; the § codes colour the numbers.
        if (passive.manaCost > 0) {
            tooltip.add(ModHelper.concat(I18n.func_135052_a("sl.tooltip.mana_cost"), ": §b", passive.manaCost));
        }
        if (passive.corruptCost > 0) {
            tooltip.add(ModHelper.concat(I18n.func_135052_a("sl.tooltip.corrupt_cost"), ": §d", passive.corruptCost));
        }
        tooltip.add(I18n.func_135052_a("sl.tooltip.right_click_info"));
        return tooltip;
    }

}
