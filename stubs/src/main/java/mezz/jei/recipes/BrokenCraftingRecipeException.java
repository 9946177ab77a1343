// Stand-in for JEI's BrokenCraftingRecipeException so that the mod runs without Minecraft.
package mezz.jei.recipes;

/** Thrown when a crafting recipe's inputs cannot be read. */
public class BrokenCraftingRecipeException extends RuntimeException {
    public BrokenCraftingRecipeException(String message, Throwable cause) { super(message, cause); }
}
