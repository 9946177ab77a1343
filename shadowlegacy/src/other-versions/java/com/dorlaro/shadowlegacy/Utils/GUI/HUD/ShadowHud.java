/*
 * Draws the mod's mana bar and dash element on the HOTBAR overlay pass. Each render advances the
 * time counter, runs the queued animation runnables and copies the current values from
 * ClientInit.manaData into the mana bar. It then fires any glow animations requested since the
 * previous frame through the manaChanged and corruptionChanged flags or through overDraft. The
 * flags and overdraft counts are cleared once used, so each request plays only once.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.HUD;

import com.dorlaro.shadowlegacy.Utils.ClientInit;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Mana.ManaData;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.DashElement;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.GuiElement;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.IForegroundRenderer;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.ManaBar.ManaBar;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.Tab;
import com.dorlaro.shadowlegacy.Utils.GUI.IGui;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderCore;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class ShadowHud extends AbstractGui implements IGui {
    public List<GuiElement> elements;
    public List<Tab> tabs;

    private Minecraft minecraft;

    public int currentSheet;

    public int x, y;
    public int time = 0;
    public List<Runnable> animations = new ArrayList<>();

    private ManaBar manaBar;
    private DashElement dashElement;

    private int overdraftMana = 0;
    private int overdraftCorruption = 0;

    public boolean manaChanged = false, corruptionChanged = false;

    public ShadowHud(Minecraft minecraft, int x, int y){
        this.minecraft = minecraft;
        this.x = x;
        this.y = y;
        constructIGui();
        manaBar = new ManaBar(this, 1, 1);
        dashElement = new DashElement(this, 1, 22);
    }


    public void render(RenderGameOverlayEvent.Post event){
        if (!shouldRender(event)) {
            return;
        }
        incrementTime();

        // Locking the list keeps code that holds the same lock from changing it mid-pass. The
        // index loop rereads size on each step, so a runnable appended during the pass also runs
        // this frame.
        synchronized(animations){
            for(int i = 0; i < animations.size(); i++)
                animations.get(i).run();
        }

        ManaData data = ClientInit.manaData;
        manaBar.loadValues(data.maxMana, data.maxCorruption, data.mana, data.corruption, data.manaCharge,
                data.corruptionCharge, data.primalCharge);

        if(manaChanged){
            //do an anim
            manaBar.manaPips.get(data.mana - 1).commenceGlowAnim();

            manaChanged = false;
        }

        if(corruptionChanged){
            //do an anim
            manaBar.corruptPips.get(data.corruption - 1).commenceGlowAnim();

            corruptionChanged = false;
        }

        if(overdraftMana > 0){
            // Caps the count at maxMana so it never indexes past the pips; overDraft(5, 0) with
            // maxMana 3 glows pips 0 to 2.
            int max = Math.min(overdraftMana, data.maxMana);
            for(int i = 0; i < max; i++){
                manaBar.manaPips.get(i).commenceGlowAnim2();
            }

            overdraftMana = 0;
        }

        if(overdraftCorruption > 0){
            int max = Math.min(overdraftCorruption, data.maxCorruption);
            for(int i = 0; i < max; i++){
                manaBar.corruptPips.get(i).commenceGlowAnim2();
            }

            overdraftCorruption = 0;
        }

        RenderCore.enableBlend();
        // The dash element sits at y 22 when the bar is drawn and moves up to y 1 when it isn't.
        int dashElementHeight = 22;
        if(manaBar.canDraw())
            manaBar.draw(getSpriteSheet(), 0, 0);
        else dashElementHeight = 1;
        dashElement.setY(dashElementHeight);
        // Resets to opaque white before the dash element and again at the end, so a colour left by
        // earlier drawing doesn't carry over.
        RenderCore.color4f(1, 1, 1, 1);
        dashElement.draw(getSpriteSheet(), 0, 0);
        RenderCore.disableBlend();
        RenderCore.color4f(1, 1, 1, 1);
    }

    /**
     * Only stores the counts, and the glow animations start on the next render. A second call
     * before that render overwrites the first.
     */
    public void overDraft(int mana, int corruption){
        overdraftMana = mana;
        overdraftCorruption = corruption;
    }


    /**
     * Draws only on the post event for the HOTBAR element type, not on every overlay element's
     * post event.
     */
    public boolean shouldRender(RenderGameOverlayEvent.Post event){
        return event.getType() == getType();
    }

    public RenderGameOverlayEvent.ElementType getType(){
        return RenderGameOverlayEvent.ElementType.HOTBAR;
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
        return null;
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
        return minecraft;
    }

    public int getScreenX(){
        return this.x;
    }

    public int getScreenY(){
        return this.y;
    }



}
