/*
 * Main-menu button of the book that switches the screen to one fixed mode when clicked with any
 * mouse button. It shows only in the main mode and draws a framed item icon, with a tooltip named
 * after its mode.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements.Book;

import com.dorlaro.shadowlegacy.Items.Book.BookScreen;
import com.dorlaro.shadowlegacy.Items.Book.EBookMode;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.StandardButton;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderHelper;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class BookMenuButton extends StandardButton {

    private EBookMode mode;
    private String tooltip;
    private Consumer<Integer> click;
    private ItemStack stack;

    public BookMenuButton(BookScreen container, int x, int y, EBookMode mode, ItemStack stack) {
        super(container, x, y, 26, 26);
        // The key is built from the mode's lowercase name, so a mode ABILITIES reads key
        // sl.tooltip.menu.abilities; it is resolved once here, not on every hover.
        tooltip = I18n.func_135052_a(ModHelper.concat("sl.tooltip.menu.", mode.name().toLowerCase()), new Object[0]);
        this.mode = mode;
        click = val -> container.mode = mode;
        this.stack = stack;
    }

    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton) {
        click.accept(mouseButton);
    }

    @Override
    public List<String> getTooltip() {
        return ModHelper.wrap(this.tooltip);
    }

    @Override
    public int doDraw(int currentSheet, int mouseX, int mouseY, boolean hovering) {
        // Hovering shifts the frame sprite 26 pixels right in the texture.
        container.getGui().blit(x, y, 18 + (hovering ? 26 : 0), 110, 26, 26);
        // The icon is inset 5 pixels inside the 26-pixel frame.
        RenderHelper.renderItemIntoGui(stack, x + 5, y + 5);
        return 1;
    }

    @Override
    public boolean canDraw() {
        return ((BookScreen)container).mode == EBookMode.MAIN;
    }

}
