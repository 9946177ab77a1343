/*
 * Registers the mod's JEI content when JEI loads the plugin. That content is the arcane crafting
 * category, wrappers for the shaped and shapeless research recipes, recipe transfer for the
 * crafter containers, crafting items for the crafter blocks, the ritual and basin plugins, and a
 * blacklist of hidden items. register fills the static lists, and onRuntimeAvailable later reads
 * wrappersToHide to hide recipes from vanilla crafting.
 */
package com.dorlaro.shadowlegacy.Utils.JEI;

import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.AdvancedCraftingContainer;
import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.CrafterContainer;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.JEI.BasinUsage.BasinRecipePlugin;
import com.dorlaro.shadowlegacy.Utils.JEI.Crafting.ArcaneCraftingProcHandler;
import com.dorlaro.shadowlegacy.Utils.JEI.Crafting.ArcaneCraftingRecipeContainer;
import com.dorlaro.shadowlegacy.Utils.JEI.Crafting.JEIArcaneRecipeWrapper;
import com.dorlaro.shadowlegacy.Utils.JEI.Ritual.RitualRecipePlugin;
import com.dorlaro.shadowlegacy.Utils.Recipes.InitCrafting;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.LordShapedRecipe;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.LordShapelessRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

@mezz.jei.api.JEIPlugin
public class JEIPlugin implements IModPlugin
{
    /**
     * Set on each register call and null before it.
     */
    public static IModRegistry shadowLegacyModRegistry;

    /**
     * Wrappers hidden from vanilla crafting once the runtime is ready; before that, register
     * strips out any that equal an arcane wrapper.
     */
    public static List<JEIArcaneRecipeWrapper> wrappersToHide = new ArrayList<>();

    /**
     * All research recipe wrappers, shaped first and then shapeless, which are added to the arcane
     * category.
     */
    public static List<JEIArcaneRecipeWrapper> arcaneWrappers = new ArrayList<>();

    public void register(@Nonnull final IModRegistry registry)
    {
        String arcaneCategory = "shadowlegacy.arcane_crafting";

        shadowLegacyModRegistry = registry;

        registry.addRecipeHandlers(new ArcaneCraftingRecipeContainer());

        arcaneWrappers.addAll(LordShapedRecipe.recipes.stream().map(recipe -> {
            return new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), recipe);
        }).collect(Collectors.toList()));
        arcaneWrappers.addAll(LordShapelessRecipe.recipes.stream().map(recipe -> {
            return new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), recipe);
        }).collect(Collectors.toList()));
        // Runs after both lists are built, so the removal compares against every arcane wrapper;
        // which entries count as equal depends on JEIArcaneRecipeWrapper's equals.
        wrappersToHide.removeAll(arcaneWrappers);

        //wrap shaped & shapeless research recipes for the vanilla crafting category
        registry.handleRecipes(LordShapedRecipe.class, recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), recipe), VanillaRecipeCategoryUid.CRAFTING);
        registry.handleRecipes(LordShapelessRecipe.class, recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), recipe), VanillaRecipeCategoryUid.CRAFTING);

        // handleRecipes above gives the wrapper factory for those recipe classes in vanilla
        // crafting, while this call puts the prebuilt wrappers into the arcane category.
        registry.addRecipes(arcaneWrappers, arcaneCategory);

        IRecipeTransferRegistry recipeTransferRegistry = registry.getRecipeTransferRegistry();
        // Arguments are recipe slot start 1 and count 9 for the 3x3 grid, then inventory slot
        // start 10 with a count of 36 for CrafterContainer or 63 for AdvancedCraftingContainer;
        // both categories use the same numbers.
        recipeTransferRegistry.addRecipeTransferHandler(CrafterContainer.class, VanillaRecipeCategoryUid.CRAFTING, 1, 9, 10, 36);
        recipeTransferRegistry.addRecipeTransferHandler(AdvancedCraftingContainer.class, VanillaRecipeCategoryUid.CRAFTING, 1, 9, 10, 63);
        recipeTransferRegistry.addRecipeTransferHandler(CrafterContainer.class, arcaneCategory, 1, 9, 10, 36);
        recipeTransferRegistry.addRecipeTransferHandler(AdvancedCraftingContainer.class, arcaneCategory, 1, 9, 10, 63);

        // Each of the three crafter blocks is listed as a crafting item for both vanilla crafting
        // and the arcane category.
        registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_CRAFTER.getBlock()), VanillaRecipeCategoryUid.CRAFTING);
        registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_CRAFTER_ADV.getBlock()), VanillaRecipeCategoryUid.CRAFTING);
        registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.VOID_CRAFTER.getBlock()), VanillaRecipeCategoryUid.CRAFTING);
        registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_CRAFTER.getBlock()), arcaneCategory);
        registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_CRAFTER_ADV.getBlock()), arcaneCategory);
        registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.VOID_CRAFTER.getBlock()), arcaneCategory);

        // Both helpers do their registration in their constructors, so the objects are not kept.
        new RitualRecipePlugin(registry);
        new BasinRecipePlugin(registry);

        // HIDE
        for(List< List < ItemStack > > group : InitCrafting.conversions){
            for(List<ItemStack> l : group){
                // Skips the first and last entry of each conversion list: a list of 4 blacklists
                // indices 1 and 2, and a list of 2 or fewer hides nothing.
                for (int i = 1; i<l.size()-1; i++) {
                    registry.getJeiHelpers().getIngredientBlacklist().addIngredientToBlacklist(l.get(i));
                }
            }
        }
        // Stair and slab blocks, and the two still liquid blocks below, are kept out of the
        // ingredient list.
        for(Block b: ShadowLegacy.instance.stairs){
            registry.getJeiHelpers().getIngredientBlacklist().addIngredientToBlacklist(new ItemStack(b));
        }

        for(Block b: ShadowLegacy.instance.slabs){
            registry.getJeiHelpers().getIngredientBlacklist().addIngredientToBlacklist(new ItemStack(b));
        }

        registry.getJeiHelpers().getIngredientBlacklist().addIngredientToBlacklist(new ItemStack(EBlocks.WATER_STILL.getBlock()));
        registry.getJeiHelpers().getIngredientBlacklist().addIngredientToBlacklist(new ItemStack(EBlocks.LAVA_STILL.getBlock()));

    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry)
    {
        // Only the arcane category is added here; the basin category is added from register
        // through BasinRecipePlugin.
        registry.addRecipeCategories(
                new ArcaneCraftingProcHandler(registry.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
    {
        // Runs after register, so wrappersToHide no longer holds wrappers equal to the arcane
        // ones; each remaining entry is hidden from vanilla crafting only.
        wrappersToHide.forEach(jeiArcaneRecipeWrapper -> jeiRuntime.getRecipeRegistry().hideRecipe(jeiArcaneRecipeWrapper, VanillaRecipeCategoryUid.CRAFTING));
    }
}
