// Stand-in for JEI's VanillaRecipeCategoryUid so that the mod runs without Minecraft.
package mezz.jei.api.recipe;

/** Uids of the vanilla recipe categories. */
public final class VanillaRecipeCategoryUid {
    public static final String CRAFTING = "minecraft.crafting";

    private VanillaRecipeCategoryUid() {}
}
