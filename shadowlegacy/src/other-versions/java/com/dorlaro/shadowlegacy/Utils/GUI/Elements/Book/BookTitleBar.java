/*
 * Header strip of the book screen, shown only while a page is open, with the page's icon and
 * title. Its three suppliers read the screen's fields on every draw, so whatever a click writes to
 * page, titleText or iconStack appears on the next frame.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements.Book;

import com.dorlaro.shadowlegacy.Items.Book.BookScreen;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.GuiElement;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.IForegroundRenderer;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderHelper;

import java.awt.Color;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class BookTitleBar extends GuiElement implements IForegroundRenderer {

    private static final int textColor = new Color(255, 0, 255).getRGB();

    public Supplier<Boolean> isDrawable;
    public Supplier<String> titleText;
    public Supplier<ItemStack> icon;

    public BookTitleBar(BookScreen container, int x, int y) {
        super(container, x, y);
        titleText = () -> { return container.titleText; };
        isDrawable = () -> container.page != -1 ? true : false;
        icon = () -> container.iconStack;
    }

    @Override
    public int draw(int currentSheet, int mouseX, int mouseY) {
        int val = super.draw(currentSheet, mouseX, mouseY);
        // Draws a 212 by 26 background, then the icon inset 5 pixels.
        container.getGui().blit(x, y, 0, 228, 212, 26);
        RenderHelper.renderItemIntoGui(icon.get(), x + 5, y + 5);
        setupSpriteSheet();
        return val;
    }

    @Override
    public void drawForeground(int mouseX, int mouseY) {
        // Foreground text is placed relative to the screen origin, so the screen offsets are
        // subtracted; the text sits 27 pixels right of the bar's edge, past the icon, in magenta.
        container.getGui().drawString(Minecraft.func_71410_x().field_71466_p, titleText.get(), x + 27 - container.getScreenX(), y + 9 - container.getScreenY(), textColor);
    }

    @Override
    public boolean canDraw() {
        return super.canDraw() && isDrawable.get();
    }

}
