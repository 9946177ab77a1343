/*
 * Base for container screens that own a list of GuiElement widgets. It centres the panel and
 * clears the widgets on each init, so subclasses build their widgets after calling initGui. It
 * routes clicks and wheel scrolls to the first hovered element that accepts them and gathers
 * tooltips from every hovered element. It also offers helpers for selection overlays, plain and
 * wrapped text, a three-layer star backdrop that shifts with the mouse, and textured quads.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public abstract class ShadowGuiContainer extends GuiContainer implements IGui {
    /**
     * White with alpha 80, a translucent highlight laid over the area it covers.
     */
    private static final int selectColour = new Color(255, 255, 255, 80).getRGB();

    protected List<GuiElement> elements;
    /**
     * Sheet index currently bound, threaded through drawElements; -1 means no element sheet is
     * known to be bound.
     */
    protected int currentSheet;

    public int x;
    public int y;

    /**
     * Copies of the panel corner from initGui; drawTooltips uses half of mouseYAdj in its vertical
     * offset.
     */
    protected int mouseYAdj = 0;
    protected int mouseXAdj = 0;

    /**
     * Last position passed to drawScreen, kept for handleMouseInput, which receives no
     * coordinates.
     */
    public int mouseX = 0;
    public int mouseY = 0;

    public ShadowGuiContainer(Container inventorySlotsIn, int xSize, int ySize) {
        super(inventorySlotsIn);
        this.field_146999_f = xSize;
        this.field_147000_g = ySize;
        constructIGui();
    }

    @Override
    public void func_73866_w_ /*initGui*/() {
        super.func_73866_w_ /*initGui*/();
        // Centring: a 480-wide screen and a 176-wide panel give x = (480 - 176) / 2 = 152.
        x = (field_146294_l - field_146999_f) / 2;
        y = (field_146295_m - field_147000_g) / 2;
        mouseXAdj = x;
        mouseYAdj = y;
        // Clearing lets each init rebuild the widgets; without it, elements from an earlier init
        // would stay in the list and still receive clicks.
        elements.clear();
    }

    protected static boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return ModHelper.mouseInArea(mouseX, mouseY, x1, y1, x2, y2);
    }

    @Override
    public void func_73863_a /*drawScreen*/(int mouseX, int mouseY, float partialTicks) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this./*drawDefaultBackground*/func_146276_q_();
        super./*drawScreen*/func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b /*renderHoveredToolTip*/(mouseX, mouseY);
        // Resetting to -1 after the frame makes the first element drawn next frame bind its own
        // sheet, rather than rely on a texture that other drawing may have replaced.
        currentSheet = -1;
    }

    public void drawTooltips(int mouseX, int mouseY) {
        List<String> lines = new ArrayList<>();
        // Tooltips of all hovered elements are joined in list order.
        for (GuiElement g : elements) {
            if (g instanceof IHoverable) {
                if (((IHoverable) g).hovering(mouseX, mouseY)) {
                    lines.addAll(((IHoverable) g).getTooltip());
                }
            }
        }
        if (!lines.isEmpty())
            this.drawHoveringText(lines, mouseX - x - 4, (mouseY - mouseYAdj / 2) - 4, this.field_146289_q);
    }

    @Override
    protected void func_73864_a /*mouseClicked*/(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiElement g : elements) {
            if (g instanceof IClickable) {
                // Only the first hovered clickable in list order gets the click, and returning
                // here keeps the click from reaching the inventory slots.
                if (((IClickable) g).hovering(mouseX, mouseY)) {
                    ((IClickable) g).onClick(mouseX, mouseY, mouseButton);
                    return;
                }
            }
        }
        super./*mouseClicked*/func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_146274_d /*handleMouseInput*/() throws IOException {
        int scroll = Mouse.getEventDWheel();
        if (scroll != 0) {
            for (GuiElement g : elements) {
                if (g instanceof IScrollable) {
                    // Uses the mouse position stored by the last drawScreen; a scroll used here
                    // does not reach the superclass.
                    if (((IScrollable) g).hovering(mouseX, mouseY)) {
                        ((IScrollable) g).onScroll(scroll);
                        return;
                    }
                }
            }
        }
        super./*handleMouseInput*/func_146274_d();
    }

    protected void drawSTDSelectionBox(int x, int y) {
        drawSelectionBox(x, y, 18, 18);
    }

    protected void drawSelectionBox(int x, int y, int width, int height) {
        this.func_73734_a(x, y, x + width, y + height, selectColour);
    }

    public void drawStringNoShadow(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_78276_b(text, x, y, color);
    }

    public void drawSplitString(FontRenderer fontRenderer, String text, int x, int y, int width, int color) {
        List<String> strings = fontRenderer.func_78271_c(text, width);
        for (String s : strings) {
            fontRenderer.func_175065_a(s, x, y, color, false);
            // Lines are spaced the font's line height plus 3 pixels apart, so a height of 9 gives
            // 12.
            y += fontRenderer.field_78288_b + 3;
        }
    }

    public void drawStars(int xC, int yC, int width, int height, int mouseX, int mouseY, char color) {
        // Each letter limits writes to some colour channels, tinting the layers, and alpha writes
        // stay off for every listed letter; any other character leaves the mask as it was.
        switch (color) {
            case 'b':
                GL11.glColorMask(false, false, true, false);
                break;
            case 'w':
                GL11.glColorMask(true, true, true, false);
                break;
            case 'r':
                GL11.glColorMask(true, false, false, false);
                break;
            case 'g':
                GL11.glColorMask(false, true, false, false);
                break;
            case 'y':
                GL11.glColorMask(true, true, false, false);
                break;
            case 'p':
                GL11.glColorMask(true, false, true, false);
                break;
            case 'c':
                GL11.glColorMask(false, true, true, false);
                break;
        }

        GlStateManager.func_179147_l();
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_3.png"));
        // Parallax: each layer is offset by the mouse position relative to the panel, divided by
        // 16, 12 and 6 for the three textures; with the mouse 96 pixels right of x the offsets are
        // 6, 8 and 16.
        func_73729_b(xC, yC, (mouseX - x) / 16, (mouseY - y) / 16, width, height);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_2.png"));
        drawPartialRect(xC, yC, (mouseX - x) / 12, (mouseY - y) / 12, width, height);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_1.png"));
        drawPartialRect(xC, yC, (mouseX - x) / 6, (mouseY - y) / 6, width, height);
        GlStateManager.func_179084_k();
        // Restores all channels so later drawing is not tinted.
        GL11.glColorMask(true, true, true, true);
    }

    public void drawPartialRect(int x, int y, int textureX, int textureY, int width, int height) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // Mode 7 is GL_QUADS; each vertex gets a position and texture coordinates, in the order
        // bottom-left, bottom-right, top-right, top-left.
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // 0.00390625 is 1/256, so texture pixels map into a 256-pixel texture. Then 0.25 is added
        // at the left and top edges and subtracted at the right and bottom, pulling each edge a
        // quarter of the texture inward. For example, textureX 16 with width 256 gives u from
        // 0.3125 to 0.8125.
        bufferbuilder.func_181662_b(x + 0, y + height, this.field_73735_i).func_187315_a((float) (textureX) * 0.00390625 + 0.25, 0.00390625 * (double)(textureY + height) - 0.25).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + height, this.field_73735_i).func_187315_a(0.00390625 * (double)(textureX + width) - 0.25, 0.00390625 * (double)(textureY + height) - 0.25).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + 0, this.field_73735_i).func_187315_a(0.00390625  * (double)(textureX + width) - 0.25, 0.00390625 * (double)(textureY) + 0.25).func_181675_d();
        bufferbuilder.func_181662_b(x + 0, y + 0, this.field_73735_i).func_187315_a((float)(textureX) * 0.00390625 + 0.25, (float)(textureY) * 0.00390625 + 0.25).func_181675_d();
        tessellator.func_78381_a();
    }

    public void drawScaledRect(int x, int y, int width, int height) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // Maps the whole bound texture, 0 to 1 on both axes, onto the rectangle.
        bufferbuilder.func_181662_b(x, y + height,this.field_73735_i).func_187315_a(0, 1).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + height, this.field_73735_i).func_187315_a(1, 1).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y, this.field_73735_i).func_187315_a(1, 0).func_181675_d();
        bufferbuilder.func_181662_b(x, y, this.field_73735_i).func_187315_a(0, 0).func_181675_d();
        tessellator.func_78381_a();
    }

    public void drawScaledRect(int x, int y, int width, int height, int textureX, int textureY, int texW, int texH) {
        // One step per pixel of a 256-pixel texture; a 16 by 16 region drawn at width and height
        // 32 comes out at double size.
        float uScale = 0.00390625F;
        float vScale = 0.00390625F;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_181662_b(x + 0,  y + height, this.field_73735_i).func_187315_a((textureX + 0) * uScale, (textureY + texH) * vScale).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + height, this.field_73735_i).func_187315_a((textureX + texW) * uScale, (textureY + texH) * vScale).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + 0, this.field_73735_i).func_187315_a((textureX + texW) * uScale, (textureY + 0) * vScale).func_181675_d();
        bufferbuilder.func_181662_b(x + 0, y + 0, this.field_73735_i).func_187315_a((textureX + 0) * uScale, (textureY + 0) * vScale).func_181675_d();
        tessellator.func_78381_a();
    }

    @Override
    public int getSpriteSheet() {
        return currentSheet;
    }

    @Override
    public void setSpriteSheet(int value) {
        currentSheet = value;
    }

    @Override
    public Gui getGui() {
        return this;
    }

    @Override
    public List<GuiElement> getElements() {
        return elements;
    }

    @Override
    public void setElements(List<GuiElement> elements) {
        this.elements = elements;
    }

}
