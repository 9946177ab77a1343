// Stand-in for Minecraft's ITooltipFlag so that the mod runs without Minecraft.
package net.minecraft.client.util;

/** How tooltips are shown; the mod only passes the normal mode on. */
public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL
    }
}
