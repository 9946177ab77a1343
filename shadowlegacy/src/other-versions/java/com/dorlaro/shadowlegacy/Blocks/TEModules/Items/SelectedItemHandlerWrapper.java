/*
 * Exposes a contiguous window of an ItemHandlerModule's slots as a separate handler numbered from
 * zero. Every method adds offset to the caller's slot and delegates. For example, with offset 2
 * and size 3, local slots 0 to 2 map to module slots 2 to 4.
 */
package com.dorlaro.shadowlegacy.Blocks.TEModules.Items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class SelectedItemHandlerWrapper implements IItemHandler {
    private int offset;
    private int size;
    private ItemHandlerModule module;
    public SelectedItemHandlerWrapper(ItemHandlerModule module, int offset, int size) {
        this.module = module;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public int getSlots() {
        // The reported size comes only from the constructor, not from the module's slot count.
        return size;
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        return module.getStackInSlot(slot + offset);
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        return module.insertItem(slot + offset, stack, simulate);
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return module.extractItem(slot + offset, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return module.getSlotLimit(slot + offset);
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return module.isItemValid(slot + offset, stack);
    }
}
