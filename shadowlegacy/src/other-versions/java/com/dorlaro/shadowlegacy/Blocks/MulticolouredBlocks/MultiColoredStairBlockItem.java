/*
 * Stair item whose name is the coloured block name, then a space and the "sl.stair" translation,
 * giving colour, base name, stair.
 */
package com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class MultiColoredStairBlockItem extends MultiColoredBlockItem {
    public MultiColoredStairBlockItem(IMultiColouredBlock block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        return super.func_200295_i(stack).func_150258_a(" ").func_150257_a(new TranslationTextComponent("sl.stair",new Object[0]));
    }
}
