/*
 * Hover test and tooltip for a widget: hovering is true only when the element is visible and the
 * mouse lies in the box from (x, y) to (x + width, y + height).
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

public interface IHoverable {

    int getX();
    int getY();
    int getHeight();
    int getWidth();

    default boolean hovering(int mouseX, int mouseY) {
        return getElement().isVisible() && ModHelper.mouseInArea(mouseX, mouseY, getX(), getY(),getX() + getWidth(), getY() + getHeight());
    }

    @Nonnull
    List<String> getTooltip();


    /**
     * Implementers must extend GuiElement, or this cast throws ClassCastException.
     */
    default GuiElement getElement() {
        return (GuiElement) this;
    }

}
