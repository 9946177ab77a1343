/*
 * One pip of the mana bar, which draws its frame, a fill proportional to its charge, and two
 * independent fading glows. Mana pips sit on the bar's top row and corruption pips 10 pixels
 * lower, each shifted 15 pixels per index. Each glow runs as a Runnable registered with the owning
 * container's animations; starting a glow first cancels the previous run of that glow, and the
 * runnable stops itself once animTime units of container time have passed.
 */
package com.dorlaro.shadowlegacy.Utils.GUI.Elements.ManaBar;

import com.dorlaro.shadowlegacy.Utils.GUI.Elements.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.RenderCore;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.math.MathHelper;

public class ManaPip {

    private boolean mana;
    private int chargeValue;
    private int index;
    private GuiElement bar;

    /**
     * The first glow uses glowing, count, startTime and animation; the overdraft glow uses the
     * fields ending in 2.
     */
    private boolean glowing = false;
    private boolean glowing2 = false;
    private int count = 0;
    private int startTime = 0;
    private int count2 = 0;
    private int startTime2 = 0;
    private static final int animTime = 40;
    private Runnable animation = null;
    private Runnable animation2 = null;

    public ManaPip(GuiElement bar, int index, boolean mana, int chargeValue) {
        this.bar = bar;
        this.index = index;
        this.mana = mana;
        this.chargeValue = chargeValue;
    }

    public void renderBack() {
        AbstractGui gui = bar.container.getGui();
        if (mana) {
            gui.blit(getPosX() + getOffset(), getPosY(), 88, 0, 18, 10);
            if (glowing) {
                // Alpha fades from 1 as count grows toward animTime, so count 20 gives 0.5. The
                // colour is reset to opaque white afterwards so later blits are untinted.
                RenderCore.color4f(1F, 1F, 1F, 1F - ((float)count / (float)animTime));
                gui.blit(getPosX() + getOffset() + 1, getPosY() + 1, 88, 20, 16, 8);
                RenderCore.color4f(1F, 1F, 1F, 1F);
            }
        } else {
            gui.blit(getPosX() + getOffset(), getPosY() + 10, 88, 10, 18, 10);
            if (glowing) {
                RenderCore.color4f(1F, 1F, 1F, 1F - ((float)count / (float)animTime));
                gui.blit(getPosX() + getOffset() + 1, getPosY() + 11, 88, 28, 16, 8);
                RenderCore.color4f(1F, 1F, 1F, 1F);
            }
        }
    }

    public void renderFront() {
        AbstractGui gui = bar.container.getGui();
        if (mana) {
            if (chargeValue == ModHelper.maxChargeValue) {
                gui.blit(getPosX() + 3 + getOffset(), getPosY() + 2, 106, 0, 12, 6);
            } else {
                // Partial fill width is floor(12 * charge / max), so half charge gives 6 of 12
                // pixels; a full pip uses a separate sprite row.
                gui.blit(getPosX() + 3 + getOffset(), getPosY() + 2, 106, 6, MathHelper.func_76128_c(12.0D * ((double)chargeValue / ModHelper.maxChargeValue)), 6);
            }
        } else {
            if (chargeValue == ModHelper.maxChargeValue) {
                gui.blit(getPosX() + 3 + getOffset(), getPosY() + 12, 106, 12, 12, 6);
            } else {
                gui.blit(getPosX() + 3 + getOffset(), getPosY() + 12, 106, 18, MathHelper.func_76128_c(12D * ((double)chargeValue / ModHelper.maxChargeValue)), 6);
            }
        }
    }

    public void renderOverdraft() {
        if (glowing2) {
            AbstractGui gui = bar.container.getGui();
            if (mana) {
                RenderCore.color4f(1F, 1F, 1F, 1F - ((float)count2 / (float)animTime));
                gui.blit(getPosX() + getOffset() + 1, getPosY() + 1, 106, 24, 16, 8);
                RenderCore.color4f(1F, 1F, 1F, 1F);
            } else {
                RenderCore.color4f(1F, 1F, 1F, 1F - ((float)count2 / (float)animTime));
                gui.blit(getPosX() + getOffset() + 1, getPosY() + 11, 106, 32, 16, 8);
                RenderCore.color4f(1F, 1F, 1F, 1F);
            }
        }
    }

    public int getPosX() {
        // Pip x is bar x + 13 + 15 * index, so index 2 starts 43 pixels right of the bar.
        return bar.getX() + 13;
    }

    public int getPosY() {
        return bar.getY();
    }

    public int getOffset() {
        return 15 * index;
    }

    public void setChargeValue(int chargeValue) {
        this.chargeValue = chargeValue;
    }

    public void commenceGlowAnim() {
        count = 0;
        startTime = bar.container.getTime();
        glowing = true;
        // The method reference yields a fresh Runnable each time, so it is stored in animation to
        // cancel that same object later.
        setAnimation(this::procGlow);
    }

    public void procGlow() {
        // count counts calls, while the end is judged by container time, so the final alpha
        // depends on how often the container runs the animation.
        if (startTime + animTime < bar.container.getTime()) {
            glowing = false;
            cancelAnimation();
        } else {
            count++;
        }
    }

    public void setAnimation(Runnable animation) {
        // Cancelling first keeps a restarted glow from leaving its earlier runnable registered.
        cancelAnimation();
        this.animation = animation;
        bar.container.addAnimation(this.animation);
    }

    public void cancelAnimation() {
        bar.container.cancelAnimation(this.animation);
        animation = null;
    }

    /**
     * The second glow, drawn by renderOverdraft, follows the same steps with its own fields, so
     * both glows can run at once.
     */
    public void commenceGlowAnim2() {
        count2 = 0;
        startTime2 = bar.container.getTime();
        glowing2 = true;
        setAnimation2(this::procGlow2);
    }

    public void procGlow2() {
        if (startTime2 + animTime < bar.container.getTime()) {
            glowing2 = false;
            cancelAnimation2();
        } else {
            count2++;
        }
    }

    public void setAnimation2(Runnable animation) {
        cancelAnimation2();
        this.animation2 = animation;
        bar.container.addAnimation(animation2);
    }

    public void cancelAnimation2() {
        bar.container.cancelAnimation(this.animation2);
        animation2 = null;
    }

}
