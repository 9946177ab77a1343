// Stand-in for JEI's IDrawableStatic so that the mod runs without Minecraft.
package mezz.jei.api.gui;

/** A drawable that does not animate. */
public interface IDrawableStatic extends IDrawable {
}
