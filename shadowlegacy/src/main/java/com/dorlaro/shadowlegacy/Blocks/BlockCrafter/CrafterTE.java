/*
 * Tile entity holding the crafter's items and its type: type 0 has 9 slots for the grid, and any
 * other type has 36, the grid plus 27 storage slots. Both the inventory and the type are written
 * to and read from the synced compound. Containers and the screen read the type to choose their
 * layout and texture.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockCrafter;

import com.dorlaro.shadowlegacy.TileEntities.Inventory.IInventoryTE;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.ShadowItemHandler;
import com.dorlaro.shadowlegacy.TileEntities.ShadowTileEntity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class CrafterTE extends ShadowTileEntity implements IInventoryTE{
	private ShadowItemHandler itemHandler;
	private int type = 0;
	
	public CrafterTE(int type){
		int slots = 9;
		// Example: type 1 or 2 gives 9 + 27 = 36 slots.
		if (type != 0) slots += 27;
		this.type  = type;
		initInventory(slots);
	}
	
	public CrafterTE(){
		// Leaves type at 0.
		initInventory(9);
	}

	@Override
	public NBTTagCompound writeSynced(NBTTagCompound compound) {
		compound = serializeInventory(compound);
		compound.func_74768_a("type", type);
		return compound;
	}
	
	@Override
	public void readSynced(NBTTagCompound compound) {
		deserializeInventory(compound);
		// The type is read after the inventory and is not used here to size it.
		type = compound.func_74762_e("type");
	}

	@Override
	public ShadowItemHandler getItemHandler() {
		return this.itemHandler;
	}

	@Override
	public void setItemHandler(ShadowItemHandler handler) {
		this.itemHandler = handler;
	}
	
	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return super.hasCapability(capability, facing);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
