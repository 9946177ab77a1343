// Stand-in for JEI's IJeiRuntime so that the mod runs without Minecraft.
package mezz.jei.api;

/** JEI once it is running. */
public interface IJeiRuntime {
    IRecipeRegistry getRecipeRegistry();
}
