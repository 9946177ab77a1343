/*
 * Defines the JEI recipe category for basin recipes. It supplies a fixed id and a localised title,
 * a 176 by 79 background cut from a GUI texture, and a layout with three input slots in a column
 * and one output slot to their right. setRecipe has the BasinRecipeWrapper fill the ingredients
 * object, then reads three input lists and one output back by position, so the wrapper's order and
 * the slot indices must agree.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.BasinUsage;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

class BasinRecipeCategory implements IRecipeCategory<BasinRecipeWrapper>
{
    /**
     * Kept so that getBackground can reach the GUI helper each time it builds the background.
     */
    private final IModRegistry registry;

    public BasinRecipeCategory(IModRegistry registry)
    {
        this.registry = registry;
    }

    @Override
    public String getUid()
    {
        // Must match the id string BasinRecipePlugin passes when adding recipes and the crafting
        // item, since that string is what ties them to this category.
        return "jei.shadowlegacy.basin";
    }

    @Override
    public String getTitle()
    {
        // The id doubles as the translation key for the title.
        return I18n.func_74838_a(getUid());
    }

    @Override
    public String getModName()
    {
        return "Shadow Legacy";
    }

    @Override
    public IDrawable getBackground()
    {
        return new IDrawable()
        {
            // The texture region starts at 0,0 and is 176 by 79; getWidth and getHeight repeat
            // these numbers, so change all of them together.
            private final IDrawable drawable = registry.getJeiHelpers().getGuiHelper().createDrawable(new ResourceLocation("shadowlegacy", "textures/gui/cauldron_usage.png"), 0, 0, 176, 79);

            @Override
            public int getWidth()
            {
                return 176;
            }

            @Override
            public int getHeight()
            {
                return 79;
            }

            @Override
            public void draw(Minecraft minecraft, int xOffset, int yOffset)
            {
                drawable.draw(minecraft, xOffset, yOffset);
            }
        };
    }

    @Nullable
    @Override
    public IDrawable getIcon()
    {
        return null;
    }

    @Override
    public void drawExtras(Minecraft minecraft)
    {
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, BasinRecipeWrapper recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // Refills ingredients from the wrapper before the reads below; the wrapper must supply at
        // least three input lists and one output, or the get calls throw.
        recipeWrapper.getIngredients(ingredients);

        // Slots 0 to 2 are inputs stacked 24 pixels apart at x 43, and slot 3 is the output at x
        // 119, level with the middle input.
        guiItemStacks.init(0, true, 43 , 10); // input
        guiItemStacks.init(1, true, 43 , 34); // fill
        guiItemStacks.init(2, true, 43, 58); // fillItems
        guiItemStacks.init(3, false, 119, 34); // output
        guiItemStacks.set(0, ingredients.getInputs(ItemStack.class).get(0));
        guiItemStacks.set(1, ingredients.getInputs(ItemStack.class).get(1));
        guiItemStacks.set(2, ingredients.getInputs(ItemStack.class).get(2));
        guiItemStacks.set(3, ingredients.getOutputs(ItemStack.class).get(0));

    }

    public List<String> getTooltipStrings(int mouseX, int mouseY)
    {
        return new ArrayList<>();
    }
}
