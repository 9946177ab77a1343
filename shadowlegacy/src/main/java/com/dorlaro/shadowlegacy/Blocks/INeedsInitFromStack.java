/*
 * Lets a tile entity set up its own state from an item stack.
 */
package com.dorlaro.shadowlegacy.Blocks;

import net.minecraft.item.ItemStack;

public interface INeedsInitFromStack
{

    public void initFromStack(ItemStack stack);
}
