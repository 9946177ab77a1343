/*
 * Draws a 112 by 12 framed bar whose inner fill, up to 108 by 8 pixels, is scaled by prog over
 * maxProg and tinted by one colour, or by a blend of two colours stepped by the container's
 * iterator. Values come from setProg or from a snapshot of a tracked objective in the player's
 * saved data. The tooltip shows the description and then the count in yellow.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataObjectives;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.text.translation.I18n;

public class ProgressBar extends GuiElement implements IHoverable {

    private Color c1;
    private Color c2;
    private int prog;
    private int maxProg;
    private String tooltip;

    public ProgressBar(IGui container, int x, int y, Color c1) {
        this(container, x, y, c1, null);
    }

    public ProgressBar(IGui container, int x, int y, Color c1, Color c2) {
        super(container, x, y);
        this.c1 = c1;
        this.c2 = c2;
        this.maxProg = 0;
        this.prog = 0;
        tooltip = "";
    }

    public void setTrackedObjective(EObjective objective) {
        tooltip = I18n.func_74838_a("progress." + objective.name().toLowerCase() + ".tooltip");
        maxProg = objective.max;
        // A snapshot: the shown count stays the same until this or setProg is called again.
        prog = SavedDataObjectives.get(Minecraft.func_71410_x().field_71439_g).getObjectives().get(objective.ordinal());
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public void setProg(int prog, int maxProg) {
        this.prog = prog;
        this.maxProg = maxProg;
    }

    @Override
    public int draw(int currentSheet, int mouseX, int mouseY) {
        int val = super.draw(currentSheet, mouseX, mouseY);
        setupSpriteSheet();
        GlStateManager.func_179131_c(1, 1, 1, 1F);
        // Frame sprite at v 78, or v 98 while hovered.
        container.getGui().func_73729_b(x, y, 18, 78 + (hovering(mouseX, mouseY) ? 20 : 0), 112, 12 );
        float r = c1.getRed();
        float g = c1.getGreen();
        float b = c1.getBlue();
        // Blend example: iterator 51 gives per 0.2, so a red of 200 in c1 and 100 in c2 becomes
        // 100 × 0.2 + 200 × 0.8 = 180.
        if (c2 != null && container.getIterator() != 0) {
            float r1 = c2.getRed(), g1 = c2.getGreen(), b1 = c2.getBlue();
            float per = (container.getIterator()) / 255F;
            r = r1 * per + r * (1 - per);
            g = g1 * per + g * (1 - per);
            b = b1 * per + b * (1 - per);
        }
        r /= 255F; b /= 255F; g /= 255F;
        GlStateManager.func_179131_c(r, g, b, 1.0F);
        // For prog 3 of 4 the fill is round(108 × 0.75) = 81 pixels; the default 0 of 0 gives NaN,
        // which rounds to 0, so nothing is filled.
        float percent = (float)prog / (float)maxProg;
        container.getGui().func_73729_b(x + 2, y + 2, 18, 90, Math.round(108 * percent), 8 );
        GlStateManager.func_179131_c(1,1,1,1);
        return val;
    }

    @Override
    public int getHeight() {
        return 12;
    }

    @Override
    public int getWidth() {
        return 112;
    }

    @Nonnull
    @Override
    public List<String> getTooltip() {
        return ModHelper.wrap(new String[]{tooltip, "§e" +prog + " / " + maxProg});
    }
}
