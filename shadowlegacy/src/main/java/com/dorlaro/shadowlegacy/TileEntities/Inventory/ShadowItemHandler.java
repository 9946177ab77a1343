/*
 * Forge item-stack inventory that, on every slot change, notifies an optionally bound tile entity
 * and then runs registered callbacks, and that can empty slots into the world as item entities.
 * Only the two-argument constructors set the bound tile entity. IInventoryTE.initInventory uses
 * the slot-count constructor, so its handlers only run callbacks.
 */
package com.dorlaro.shadowlegacy.TileEntities.Inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

public class ShadowItemHandler extends ItemStackHandler {
	protected TileEntity te = null;
	private List<Runnable> onInventoryChangeList = new ArrayList<Runnable>();
	
	public ShadowItemHandler(int slots){
		super(slots);
	}
	public ShadowItemHandler(NonNullList<ItemStack> stacks){
		super(stacks);
	}
	public ShadowItemHandler(TileEntity te, int slots){
		this(slots);
		
		this.te = te;
	}
	public ShadowItemHandler(TileEntity te, NonNullList<ItemStack> inventory){
		this(inventory);
		
		this.te = te;
	}
	
	protected void onContentsChanged(int slot){
		inventoryChanged();
	}
	
	/**
	 * Can also be called directly. The tile entity is notified before the callbacks, which run in
	 * the order they were added.
	 */
	public void inventoryChanged(){
		if(te != null){
			te.func_70296_d();
			te.func_145831_w().func_175666_e(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c());
		}
		
		for(Runnable r : onInventoryChangeList) r.run();
	}
	
	/**
	 * Extracts the slot's whole count for real, not simulated, then spawns it at x, y, z; nothing
	 * happens when field_72995_K is set.
	 */
	public void dropItems(int slot, World world, double x, double y, double z){
		if(!world.field_72995_K){
			ItemStack stack = extractItem(slot, getStackInSlot(slot).func_190916_E(), false);
			
			world.func_72838_d(new EntityItem(world, x, y, z, stack));
		}
	}
	
	public void dropAllItems(World world, double x, double y, double z){
		for(int i=0;i<getSlots(); i++){
			dropItems(i, world, x, y, z);
		}
	}
	
	public void addInvChangeCommand(Runnable r){
		onInventoryChangeList.add(r);
	}
}
