/*
 * Adapts a CauldronRecipe for JEI by handing its three input lists and its output over as
 * ingredients, with the fill items and the output given a count derived from fluidAmt.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.BasinUsage;

import com.dorlaro.shadowlegacy.Utils.Recipes.CauldronRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

class BasinRecipeWrapper implements IRecipeWrapper
{

    private CauldronRecipe recipe;


    public BasinRecipeWrapper(CauldronRecipe recipe)
    {
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
        List<List<ItemStack>> stacks = new ArrayList<>();
        stacks.add(recipe.input1);
        stacks.add(recipe.input2);
        // The division is done in double and then truncated: fluidAmt 2 gives 4, fluidAmt 3 gives
        // 2 (2.67 cut down), and any value above 8 gives 0.
        int cnt = (int) (8.0 / recipe.fluidAmt);
        List<ItemStack> fillItems = new ArrayList<>();
        for (ItemStack stack : recipe.input3) {
            // Each input3 stack is passed through func_77946_l and given cnt; the output below
            // gets the same treatment.
            ItemStack s = stack.func_77946_l();
            s.func_190920_e(cnt);
            fillItems.add(s);
        }
        stacks.add(fillItems);
        ItemStack stackOut = recipe.output.func_77946_l();
        stackOut.func_190920_e(cnt);
        // The input lists go in as input1, input2, then the fill items, matching slots 0, 1 and 2
        // in BasinRecipeCategory.setRecipe.
        ingredients.setInputLists(ItemStack.class, stacks);
        ingredients.setOutput(ItemStack.class, stackOut);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
    }

    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY)
    {
        return new ArrayList<>();
    }

    public CauldronRecipe getRecipe(){
        return recipe;
    }
}
