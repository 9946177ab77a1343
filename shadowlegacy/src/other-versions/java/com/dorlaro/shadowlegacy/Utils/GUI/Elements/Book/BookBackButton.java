/*
 * Back button for the book screen: a click closes an open page, or, with no page open, returns the
 * book to its main mode. It is shown only outside the main mode, and while a page is open it draws
 * 224 pixels higher than its given y.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements.Book;

import com.dorlaro.shadowlegacy.Items.Book.BookScreen;
import com.dorlaro.shadowlegacy.Items.Book.EBookMode;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.StandardButton;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.resources.I18n;

public class BookBackButton extends StandardButton {

    private Consumer<Integer> click;

    private Supplier<Boolean> doTheDraw;

    public BookBackButton(BookScreen container, int x, int y) {
        super(container, x, y, 26, 26);
        // The mouse button is ignored. Closing the page is checked first, so getting from an open
        // page back to the main mode takes two clicks.
        click = val -> {
            if (container.page != -1) {
                container.page = -1;
            } else {
                container.mode = EBookMode.MAIN;
            }
        };
        doTheDraw = () -> { return container.mode != EBookMode.MAIN; };
    }

    @Override
    public int doDraw(int currentSheet, int mouseX, int mouseY, boolean hovering) {
        // Uses getY rather than y so that the raised position applies while a page is open.
        container.getGui().blit(x, getY(), 200 + (hovering ? 26 : 0), 176, 26, 26);
        return currentSheet;
    }

    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton) {
        click.accept(mouseButton);
    }

    @Override
    public List<String> getTooltip() {
        return ModHelper.wrap(I18n.func_135052_a("sl.tooltip.back", new Object[0]));
    }

    @Override
    public boolean canDraw() {
        return doTheDraw.get();
    }

    @Override
    public int getY() {
        int val = super.getY();
        if (((BookScreen)container).page != -1) {
            return val - 224;
        }
        return val;
    }

}
