/*
 * Block item whose tint comes from its block, with no world or position involved. getColor casts
 * the block to IColoredBlock and asks it for the colour of its default state, passing null for
 * world and position, so any block given here must implement IColoredBlock or the cast throws.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.Items.IColoredItem;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ColoredBlockItem extends BlockItem implements IColoredItem {

    public ColoredBlockItem(Block blockIn, Item.Properties builder) {
        super(blockIn, builder);
    }

    @Override
    public int getColor(ItemStack stack, int tint) {
        return ((IColoredBlock) func_179223_d()).getColor(func_179223_d().func_176223_P(), null, null, tint);
    }
}
