/*
 * Same grid behaviour as ArcaneInventoryCrafting, backed by the same handler; only the name
 * returned by func_70005_c_ differs.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockCrafter;

import net.minecraft.inventory.Container;
import net.minecraftforge.items.IItemHandlerModifiable;

public class VoidInventoryCrafting extends ArcaneInventoryCrafting {

	public VoidInventoryCrafting(Container eventHandlerIn, IItemHandlerModifiable handler) {
		super(eventHandlerIn, handler);
	}
	
	@Override
	public String func_70005_c_()
    {
        return "shadowlegacy:void_crafting";
    }
}
