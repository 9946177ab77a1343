/*
 * Clickable sprite button that runs its Runnable on click and shows a one-line tooltip. It starts
 * hidden, so it is neither drawn nor hovered until setVisible(true). The normal sprite sits at (u,
 * v) and the hovered one directly to its right.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

public class SLButton extends GuiElement implements IClickable {

    protected Runnable click;
    private int height;
    private int width;
    protected int u, v;
    protected String tooltip;

    public SLButton(ShadowGuiContainer container, int x, int y, int width, int height, int u, int v, int spriteSheet, String tooltip, Runnable click) {
        super(container, x, y, spriteSheet);
        visible = false;
        this.height = height;
        this.width = width;
        this.u = u;
        this.v = v;
        this.tooltip = tooltip;
        this.click = click;
    }

    public SLButton(ShadowGuiContainer container, int x, int y, int spriteSheet, String tooltip, Runnable click) {
        // Default size is 18 by 18 with the sprite at u 0, v 0.
        this(container, x, y, 18, 18, 0, 0, spriteSheet, tooltip, click);
    }

    @Override
    public void onClick(int mouseX, int mouseY, int mouseButton) {
        click.run();
    }

    @Nonnull
    @Override
    public List<String> getTooltip() {
        return ModHelper.wrap(new String[]{tooltip});
    }

    @Override
    public int draw(int currentSheet, int mouseX, int mouseY) {
        int ret = super.draw(currentSheet, mouseX, mouseY);
        drawBack(mouseX, mouseY);
        // Rebinding after drawBack keeps the bound texture in step with the sheet index returned
        // to the container, even if an override of drawBack binds another texture.
        setupSpriteSheet();
        return ret;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    protected void drawBack(int mouseX, int mouseY) {
        int xOff = u;
        int yOff = v;
        if (hovering(mouseX, mouseY)) {
            // For an 18-wide button at u 0, the hovered sprite is read from u 18.
            xOff+=getWidth();
        }
        container.getGui().func_73729_b(x, y, xOff, yOff, getWidth(), getHeight());
    }

    public void setV(int v) {
        this.v = v;
    }

    public void setU(int u) {
        this.u = u;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
    
}
