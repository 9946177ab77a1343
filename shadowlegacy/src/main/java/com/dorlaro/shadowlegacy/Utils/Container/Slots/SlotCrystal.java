package com.dorlaro.shadowlegacy.Utils.Container.Slots;

import com.dorlaro.shadowlegacy.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class SlotCrystal extends StandardSlot {
    public SlotCrystal(Container c, IItemHandler itemHandler, int index, int xPosition, int yPosition)
    {
    	super(c, itemHandler, index, xPosition, yPosition);
    }

    /**
     * Check if the stack is allowed to be placed in this slot; only void crystals are accepted.
     */
    public boolean func_75214_a( @Nullable ItemStack stack)
    {
        // The null test comes first so that a missing stack is refused before its item is read.
        return stack != null && EItems.VOID_CRYSTAL.getItem().equals(stack.func_77973_b());
    }
}
