/*
 * HUD bar of mana and corruption pips plus a primal charge gauge, shown only when the player has
 * the MANA_BAR passive. loadValues sizes and fills the two pip lists from the supplied totals, and
 * draw then paints the backs, the gauge, the tinted fronts and the overdraft glows in that order.
 * loadValues must run before the first draw, because both lists start null.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements.ManaBar;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.ClientInit;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.GuiElement;
import com.dorlaro.shadowlegacy.Utils.GUI.IGui;
import com.dorlaro.shadowlegacy.Utils.Helpers.ColorHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderCore;

import java.util.ArrayList;
import java.util.List;

public class ManaBar extends GuiElement {

    /**
     * -1 differs from any count of zero or more, so the first loadValues always builds both lists.
     */
    private int maxMana = -1;
    private int maxCorruption = -1;
    public List<ManaPip> manaPips;
    public List<ManaPip> corruptPips;
    private int primalCharge = 0;

    public ManaBar(IGui container, int x, int y) {
        super(container, x, y);
    }

    public void loadValues(int maxMana, int maxCorruption, int mana, int corruption, int chargeMana, int chargeCorruption, int primalCharge) {
        // Pips are rebuilt only when the maximum changes; otherwise the existing pips, with any
        // running glow animations, are kept.
        if (maxMana != this.maxMana) {
            this.maxMana = maxMana;
            manaPips = new ArrayList<ManaPip>(maxMana);
            int mCount = 0;
            for (int i = 0; i < maxMana; i++) {
                manaPips.add(new ManaPip(this, mCount, true, ModHelper.maxChargeValue));
                mCount++;
            }
        }
        if (maxCorruption != this.maxCorruption) {
            this.maxCorruption = maxCorruption;
            corruptPips = new ArrayList<ManaPip>(maxCorruption);
            int mCount = 0;
            for (int i = 0; i < maxCorruption; i++) {
                corruptPips.add(new ManaPip(this, mCount, false, ModHelper.maxChargeValue));
                mCount++;
            }
        }
        // Fill rule: with maxMana 5, mana 2 and chargeMana c, pips 0 and 1 are full, pip 2 holds
        // c, and pips 3 and 4 are empty. mana must not exceed maxMana, or get runs past the end of
        // the list; when mana equals maxMana there is no partial pip.
        for (int i = 0; i < mana; i++) {
            manaPips.get(i).setChargeValue(ModHelper.maxChargeValue);
        }
        if (mana < maxMana) {
            manaPips.get(mana).setChargeValue(chargeMana);
            for (int i = mana + 1; i < maxMana; i++) {
                manaPips.get(i).setChargeValue(0);
            }
        }
        for (int i = 0; i < corruption; i++) {
            corruptPips.get(i).setChargeValue(ModHelper.maxChargeValue);
        }
        if (corruption < maxCorruption) {
            corruptPips.get(corruption).setChargeValue(chargeCorruption);
            for (int i = corruption + 1; i < maxCorruption; i++) {
                corruptPips.get(i).setChargeValue(0);
            }
        }
        this.primalCharge = primalCharge;
    }

    @Override
    public int draw(int currentSheet, int mouseX, int mouseY) {
        int val = super.draw(currentSheet, mouseX, mouseY);
        container.getGui().blit(x, y, 88, 36, 16, 20);
        for (ManaPip pip: manaPips) {
            pip.renderBack();
        }
        for (ManaPip pip: corruptPips) {
            pip.renderBack();
        }
        // The shared alpha pulses between 0.8 and 1.0 as container time advances.
        float temp = (float)Math.abs(Math.sin(container.getTime() / 60F)) * 0.2F + 0.8F;
        RenderCore.color4f(ColorHelper.primalColour[0], ColorHelper.primalColour[1], ColorHelper.primalColour[2], temp);
        // Gauge height in pixels out of 18: half of maxChargeValue gives 9. Both the target y and
        // the texture row move up by value, so the fill grows from the bottom.
        int value = (int)Math.floor(((double)primalCharge / ModHelper.maxChargeValue) * 18);
        container.getGui().blit(x + 1, y + 1 + 18 - value, 88, 74 - value, 14, value);
        RenderCore.color4f(ColorHelper.manaColour[0], ColorHelper.manaColour[1], ColorHelper.manaColour[2], temp);
        for (ManaPip pip: manaPips) {
            pip.renderFront();
        }
        RenderCore.color4f(ColorHelper.corruptColour[0], ColorHelper.corruptColour[1], ColorHelper.corruptColour[2], temp);
        for (ManaPip pip: corruptPips) {
            pip.renderFront();
        }
        // Overdraft glows are drawn last so they sit over the tinted fronts.
        for (ManaPip pip: manaPips) {
            pip.renderOverdraft();
        }
        for (ManaPip pip: corruptPips) {
            pip.renderOverdraft();
        }
        return val;
    }

    @Override
    public boolean canDraw() {
        return ClientInit.passiveData.has(EPassive.MANA_BAR);
    }

}
