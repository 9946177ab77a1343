/*
 * A 3x3 crafting inventory whose slots live in an external item handler instead of its own
 * storage: reads and writes go straight to the handler. Every change calls func_75130_a on the
 * container passed in, which in CrafterContainer recomputes the crafting result.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockCrafter;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ArcaneInventoryCrafting extends InventoryCrafting {
	/**
	 * Backing store; grid index i maps to handler slot i, so the grid occupies handler slots 0 to
	 * 8.
	 */
	private IItemHandlerModifiable handler;
	private Container eventHandler;
	
	public ArcaneInventoryCrafting(Container eventHandlerIn, IItemHandlerModifiable handler) {
		super(eventHandlerIn, 3, 3);
		this.handler = handler;
		this.eventHandler = eventHandlerIn;
	}
	
	@Override
	public String func_70005_c_()
    {
        return "shadowlegacy:arcane_crafting";
    }
	
	@Override
	public ItemStack func_70301_a(int index)
    {
        // Indexes at or past func_70302_i_ yield null instead of reaching the handler.
        return index >= this.func_70302_i_() ? null : this.handler.getStackInSlot(index);
    }
	
	@Override
	public void func_70299_a(int index, ItemStack stack)
    {
		this.handler.setStackInSlot(index, stack);
        this.eventHandler.func_75130_a(this);
    }

	@Override
	public void func_70296_d()
    {
        this.eventHandler.func_75130_a(this);
    }
	
	@Override
	public ItemStack func_70298_a(int index, int count)
    {
		// Takes count items: a stack of 5 with count 3 returns 3 and leaves 2, while count 5 or
		// more returns the whole stack and empties the slot.
		if(this.func_70301_a(index) != ItemStack.field_190927_a){
			if(this.func_70301_a(index).func_190916_E() <= count)
	        {
				ItemStack itemstack = this.func_70301_a(index);
	            this.func_70299_a(index, ItemStack.field_190927_a);
	            this.eventHandler.func_75130_a(this);
	            return itemstack;
	        }
	        else
	        {
	            ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

	            if (this.func_70301_a(index).func_190916_E() == 0)
	            {
	                this.func_70299_a(index, ItemStack.field_190927_a);
	            }

	            // The split path changes the stack without going through func_70299_a unless it
	            // emptied the slot, so the container is notified here.
	            this.eventHandler.func_75130_a(this);
	            return itemstack;
	        }
		}else{
			return ItemStack.field_190927_a;
		}
    }
}
