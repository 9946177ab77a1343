/*
 * Gives access to the BlockItem paired with a block.
 */
package com.dorlaro.shadowlegacy.Blocks;

import net.minecraft.item.BlockItem;

public interface IModBlock {

    BlockItem getBlockItem();
}
