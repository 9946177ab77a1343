// Stand-in for JEI's IRecipeLayout so that the mod runs without Minecraft.
package mezz.jei.api.gui;

/** The layout of one recipe shown by JEI. */
public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();

    void setShapeless();
}
