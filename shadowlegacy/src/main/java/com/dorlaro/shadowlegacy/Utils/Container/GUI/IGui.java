/*
 * Shared element bookkeeping for a GUI: constructIGui must run first to create the list and set
 * the sheet to -1, which matches no element, so the first one drawn binds its texture.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Gui;

public interface IGui {

    int getSpriteSheet();
    void setSpriteSheet(int value);
    Gui getGui();

    List<GuiElement> getElements();
    void setElements(List<GuiElement> elements);

    default void constructIGui() {
        setElements(new ArrayList<>());
        setSpriteSheet(-1);
    }

    default void addElement(GuiElement e) {
        getElements().add(e);
    }

    default void drawElements(int mouseX, int mouseY) {
        for (GuiElement g : getElements()) {
            if (g.isVisible()) {
                setSpriteSheet(g.draw(getSpriteSheet(), mouseX, mouseY));
            }
        }
    }
    /**
     * ProgressBar reads this as its colour blend step, and 0 turns the blend off.
     */
    default int getIterator() {
        return 0;
    }

}
