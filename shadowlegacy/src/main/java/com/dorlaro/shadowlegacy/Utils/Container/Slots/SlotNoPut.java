package com.dorlaro.shadowlegacy.Utils.Container.Slots;

import javax.annotation.Nullable;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class SlotNoPut extends StandardSlot {
  public SlotNoPut(Container c, IItemHandler itemHandler, int index, int xPosition, int yPosition)
  {
   super(c, itemHandler, index, xPosition, yPosition);
  }

  /**
   * Check if the stack is allowed to be placed in this slot; nothing is accepted.
   */
  public boolean func_75214_a( @Nullable ItemStack stack)
  {
      // Every stack is refused, so players can only take items out of this slot.
      return false;
  }
}
