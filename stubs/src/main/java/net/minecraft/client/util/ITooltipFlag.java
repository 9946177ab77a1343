// Stand-in for Minecraft's ITooltipFlag so that the mod runs without Minecraft.
package net.minecraft.client.util;

/** Whether tooltips are in advanced mode (F3+H). */
public interface ITooltipFlag {
    /** isAdvanced */
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false), ADVANCED(true);

        private final boolean advanced;

        TooltipFlags(boolean advanced) { this.advanced = advanced; }

        @Override
        public boolean func_194127_a() { return advanced; }
    }
}
