// Stand-in for JEI's IDrawable so that the mod runs without Minecraft.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

/** Something JEI can draw. */
public interface IDrawable {
    int getWidth();

    int getHeight();

    default void draw(Minecraft minecraft) { draw(minecraft, 0, 0); }

    void draw(Minecraft minecraft, int xOffset, int yOffset);
}
