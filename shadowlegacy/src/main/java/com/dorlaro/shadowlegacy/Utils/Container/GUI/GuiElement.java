/*
 * Base for widgets that register themselves with their container when built and draw from a
 * numbered sprite sheet, binding it only when the container's current sheet differs.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public abstract class GuiElement {

    protected int x;
    protected int y;
    protected int sheetIndex;
    protected IGui container;
    protected boolean visible;

    public GuiElement(IGui container, int x, int y, int sheetIndex) {
        visible = true;
        this.x = x;
        this.y = y;
        this.sheetIndex = sheetIndex;
        this.container = container;
        // Registration happens here, so the container's element list must already exist before any
        // element is built.
        container.addElement(this);
    }

    public GuiElement(IGui container, int x, int y) {
        this(container, x, y, 0);
    }

    // Returns the sheet being drawn
    public int setupSpriteSheet() {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common" + sheetIndex + ".png"));
        return sheetIndex;
    }

    // Returns the sheet that is active
    public int draw(int currentSheet, int mouseX, int mouseY) {
        // Skipping the bind when the sheet already matches lets consecutive elements on one sheet
        // share a single texture bind; the returned index becomes the container's current sheet.
        if (sheetIndex != currentSheet) {
            setupSpriteSheet();
        }
        return sheetIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
