/*
 * Predicate that decides whether a given stack may go into a given slot.
 */
package com.dorlaro.shadowlegacy.Blocks.TEModules.Items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerTestSlot {
    boolean test(int slot, ItemStack stack);
}
