// Stand-in for JEI's IGuiHelper so that the mod runs without Minecraft.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawableStatic;
import net.minecraft.util.ResourceLocation;

/** Makes drawables. */
public interface IGuiHelper {
    IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
}
