/*
 * Text label drawn without shadow that switches to a hover colour under the mouse and can run an
 * optional action when clicked. Its hit box is the rendered text width by the font's line height.
 * setText recomputes the width, so the box follows the text.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;

public class SelectableTextBox extends GuiElement implements IClickable {

	private int width;
	private int height;
	private int colour;
	private int hoverColour;
	private String text;
	private Runnable clickFunc;
	
	public SelectableTextBox(ShadowGuiContainer container, int x, int y, String text, Color c, Color c2) {
		super(container, x, y);
		clickFunc = null;
		height = Minecraft.func_71410_x().field_71466_p.field_78288_b;
		setText(text);
		colour = c.getRGB();
		hoverColour = c2.getRGB();
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		// With no action set the click still counts as handled, since the container stops at the
		// first hovered clickable.
		if (clickFunc != null) clickFunc.run();
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int ret = super.draw(currentSheet, mouseX, mouseY);
		// The cast holds because the constructor only accepts a ShadowGuiContainer.
		if ( hovering(mouseX, mouseY)) ((ShadowGuiContainer)container).drawStringNoShadow(Minecraft.func_71410_x().field_71466_p, text, getX(), getY(), hoverColour);
		else ((ShadowGuiContainer)container).drawStringNoShadow(Minecraft.func_71410_x().field_71466_p, text, getX(), getY(), colour);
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
	
    @Nonnull
    @Override
    public List<String> getTooltip() {
        // Empty, so hovering this adds no tooltip lines.
        return new ArrayList<>();
    }

    public void setClickFunc(Runnable clickFunc) {
		this.clickFunc = clickFunc;
	}
	
	public void setText(String text) {
		width  = Minecraft.func_71410_x().field_71466_p.func_78256_a(text);
		this.text = text;
	}
	
	public void setColour(int c) {
		this.colour = c;
	}
	
	public void setHoverColour(int c) {
		this.hoverColour = c;
	}


}
