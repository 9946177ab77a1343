/*
 * Base container screen that hosts the mod's GUI elements, tabs and animations. init centres the
 * panel and empties the element, tab and animation lists. Each render advances time, runs the
 * animations and then lets the parent screen draw. The two overridden draw hooks run drawBack and
 * then drawElements, and drawFront and then the tooltips. Clicks go to the first hovered clickable
 * element before the parent handler sees them.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Screens;

import com.dorlaro.shadowlegacy.Utils.GUI.Containers.StandardContainer;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.GuiElement;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.IClickable;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.IForegroundRenderer;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.IHoverable;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.Tab;
import com.dorlaro.shadowlegacy.Utils.GUI.IGui;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.util.text.StringTextComponent;

public class StandardScreen<T extends StandardContainer> extends ContainerScreen<T> implements IGui {
    public List<GuiElement> elements;
    public List<Tab> tabs;

    public int currentSheet;
    public int x, y;
    public int time = 0;
    public List<Runnable> animations = new LinkedList<>();

    private List<IForegroundRenderer> foregroundDrawing = new LinkedList<>();

    public StandardScreen(T container, int width, int height){
        super(container, container.playerInventory, new StringTextComponent(""));
        // The width and height go into the two inherited fields that init reads back to centre the
        // panel.
        this.field_146999_f = width;
        this.field_147000_g = height;
        constructIGui();
    }

    public void init(){
        super.init();

        // Centres the panel: a 400-wide screen and a 176-wide panel give x = 112.
        x = (width - field_146999_f) / 2;
        y = (height - field_147000_g) / 2;

        // Emptying the lists lets a subclass that adds elements after super.init start from empty
        // lists on each re-init. The lists must already be non-null here.
        elements.clear();
        tabs.clear();
        animations.clear();
    }

    public void render(int mouseX, int mouseY, float partialTicks){
        incrementTime();
        // Because this is a for-each over the list, a runnable must not add to or remove from
        // animations while it runs.
        synchronized (animations) {
            for (Runnable animation : animations) {
                animation.run();
            }
        }

        renderBackground();
        super.render(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);


        // Reset after every frame, so each frame starts at -1 until some code sets a sheet.
        currentSheet = -1;
    }

    public void drawTooltips(int mouseX, int mouseY){
        for(IForegroundRenderer f : foregroundDrawing){
            // The cast requires every registered foreground renderer to also be a GuiElement.
            if(((GuiElement)f).canDraw())
                f.drawForeground(mouseX, mouseY);
        }

        List<String> lines = new ArrayList<>();
        // Tooltip lines from every hovered IHoverable are merged, in element order, into one
        // tooltip. A null or empty list adds nothing.
        for(GuiElement g : elements){
            if(g instanceof IHoverable && ((IHoverable) g).hovering(mouseX, mouseY)){
                List<String> list = ((IHoverable) g).getTooltip();

                if(list != null && !list.isEmpty()){
                    lines.addAll(list);
                }
            }
        }

        if(!lines.isEmpty()){
            // The position is given relative to the panel origin x, y, shifted a further 4 to the
            // left.
            renderTooltip(lines, mouseX - x - 4, mouseY - y);
        }
    }

    public boolean mouseClicked(double mouseX, double mouseY, int mouseButton){
        for(GuiElement g : elements){
            // Only the first hovered IClickable in list order gets the click. Returning true here
            // means the parent handler isn't called.
            if(g instanceof IClickable && ((IClickable)g).hovering(mouseX, mouseY)){
                ((IClickable)g).onClick(mouseX, mouseY, mouseButton);
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    protected void func_146979_b(int mouseX, int mouseY){
        super.func_146979_b(mouseX, mouseY);
        drawFront(mouseX, mouseY);
        drawTooltips(mouseX, mouseY);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
        drawBack(partialTicks, mouseX, mouseY);
        drawElements(mouseX, mouseY);
    }

    /**
     * Empty hook for subclasses; it runs before the elements are drawn.
     */
    public void drawBack(float partialTicks, int mouseX, int mouseY){

    }

    public void drawFront(int mouseX, int mouseY){

    }


    /**
     * Interface methods
     */

    public int getSpriteSheet(){
        return this.currentSheet;
    }

    public void setSpriteSheet(int value){
        this.currentSheet = value;
    }

    public List<GuiElement> getElements(){
        return elements;
    }

    public List<IForegroundRenderer> getForegroundRenderers(){
        return foregroundDrawing;
    }

    public void setElements(List<GuiElement> elements){
        this.elements = elements;
    }

    public List<Tab> getTabs(){
        return this.tabs;
    }

    public void setTabs(List<Tab> tabs){
        this.tabs = tabs;
    }

    public List<Runnable> getAnims(){
        return this.animations;
    }

    public void setAnims(List<Runnable> anims){
        this.animations = anims;
    }

    public int getTime(){
        return this.time;
    }

    public void setTime(int val){
        this.time = val;
    }

    public Minecraft getMinecraftInstance(){
        return getMinecraft();
    }

    public int getScreenX(){
        return this.x;
    }

    public int getScreenY(){
        return this.y;
    }
}
