/*
 * Sided view over an ItemHandlerModule. Reads and slot limits pass straight through, while inserts
 * and extracts are gated by predicates that are evaluated with the fixed Direction given at
 * construction. Several wrappers can share one module, each with its own side and rules.
 */
package com.dorlaro.shadowlegacy.Blocks.TEModules.Items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ItemHandlerWrapper implements IItemHandlerModifiable {

    private ItemHandlerModule module;
    private IItemHandlerTest inputPredicate;
    private IItemHandlerTest outputPredicate;
    private IItemHandlerTestSlot validItemPredicate;
    private Direction dir;

    public ItemHandlerWrapper(ItemHandlerModule module, IItemHandlerTest inputPredicate, IItemHandlerTest outputPredicate, IItemHandlerTestSlot validItemPredicate, Direction dir) {
        this.module = module;
        this.inputPredicate = inputPredicate;
        this.outputPredicate = outputPredicate;
        this.validItemPredicate = validItemPredicate;
        this.dir = dir;
    }

    public ItemHandlerWrapper(ItemHandlerModule module, IItemHandlerTest inputPredicate, IItemHandlerTest outputPredicate, Direction dir) {
        this(module, inputPredicate, outputPredicate, defaultPredicate, dir);
    }

    /**
     * Default item predicate that accepts any slot and stack; the four-argument constructor uses
     * it.
     */
    public static IItemHandlerTestSlot defaultPredicate = (i, s) -> true;

    @Override
    public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
        // Writes to the module directly, without consulting any predicate.
        module.setStackInSlot(slot, stack);
    }

    @Override
    public int getSlots() {
        return module.getSlots();
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        return module.getStackInSlot(slot);
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        // Insertion needs both the side predicate and the item predicate to pass. Otherwise the
        // whole stack comes back as the remainder, meaning nothing was inserted. The simulate flag
        // is forwarded unchanged.
        return inputPredicate.test(slot, dir) && validItemPredicate.test(slot, stack) ? module.insertItem(slot, stack, simulate) : stack;
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // A refused side gets the field_190927_a stack back and the module is never called.
        return outputPredicate.test(slot, dir) ? module.extractItem(slot, amount, simulate) : ItemStack.field_190927_a;
    }

    @Override
    public int getSlotLimit(int slot) {
        return module.getSlotLimit(slot);
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        // Validity comes from the module alone; validItemPredicate only affects insertItem.
        return module.isItemValid(slot, stack);
    }
}
