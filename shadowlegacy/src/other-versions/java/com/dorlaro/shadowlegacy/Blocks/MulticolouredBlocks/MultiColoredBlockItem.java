/*
 * Item form of a coloured block: it copies the block's colour index once, tints with it, and puts
 * the dye colour's translated name before the display name.
 */
package com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks;

import com.dorlaro.shadowlegacy.Items.IColoredItem;
import com.dorlaro.shadowlegacy.Utils.Helpers.ColorHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class MultiColoredBlockItem extends BlockItem implements IColoredItem {
    private int index;

    /**
     * The block passed must also be a Block, or the cast throws ClassCastException.
     */
    public MultiColoredBlockItem(IMultiColouredBlock block, Item.Properties properties) {
        super((Block) block, properties);
        this.index = block.getColorIndex();
    }

    @Override
    public int getColor(ItemStack stack, int layer) {
        return ColorHelper.colorMultiplier(index);
    }


    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        // Builds the key "color.minecraft." plus the dye string for the index, then chains a space
        // and the superclass name onto it.
        return new TranslationTextComponent(ModHelper.concat("color.minecraft.", DyeColor.values()[index].func_176762_d()),new Object[0])
                .func_150258_a(" ").func_150257_a(super.func_200295_i(stack));
    }
}
