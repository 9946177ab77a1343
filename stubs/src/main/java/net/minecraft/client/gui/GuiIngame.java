// Stand-in for Minecraft's GuiIngame so that the mod runs without Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The in-game HUD; the mod only draws through its {@link Gui} methods. */
public class GuiIngame extends Gui {
    public GuiIngame(Minecraft mc) {}
}
