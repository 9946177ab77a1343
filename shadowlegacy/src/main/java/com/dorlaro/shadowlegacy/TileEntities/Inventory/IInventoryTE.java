package com.dorlaro.shadowlegacy.TileEntities.Inventory;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Only tile entities may implement this, because getInventoryTE casts this to TileEntity.
 */
public interface IInventoryTE {
	
	/**
	 * Function to return the ShadowItemHandler of the implementing TE
	 *
	 * @return the ShadowItemHandler of the implementing TE
	 */
	ShadowItemHandler getItemHandler();
	
	/**
	 * Function to set the ShadowItemHandler of the implementing TE.
	 *
	 * @param itemHandler the inventory to set the implementing TE's ShadowItemHandler to
	 */
	void setItemHandler(ShadowItemHandler itemHandler);
	
	/**
	 * Function to initialize the TE's inventory. This is useful for the creation of a new TE, and should be called in the TE's no-argument constructor.
	 *
	 * @param slots the number of slots that the binding TE has
	 */
	default void initInventory(int slots){
		setItemHandler(new ShadowItemHandler(slots));
	}
	
	/**
	 * Function that returns the serialized version of this inventory.
	 * This should be used in the TE's TE#writeSynced() method
	 *
	 * @return the serialized version of this inventory
	 */
	default NBTTagCompound serializeInventory(){
		return getItemHandler().serializeNBT();
	}
	
	/**
	 * Function that adds the serialized version of this inventory to a TE's NBT.
	 * This should be used in the TE's TE#writeSynced() method
	 *
	 * @param tag the TE's base tag.
	 * @return the passed tag, with the inventory data added
	 */
	default NBTTagCompound serializeInventory(NBTTagCompound tag){
		// Stored under "cap:items", the key deserializeInventory looks for.
		tag.func_74782_a("cap:items", serializeInventory());
		
		return tag;
	}
	
	/**
	 * Function that takes a previously-serialized inventory and sets the TE's inventory to the deserialized data.
	 * This should be used in the TE's TE#readSynced() method
	 *
	 * @param tag a previously-serialized TE's saved NBT.
	 */
	default void deserializeInventory(NBTTagCompound tag){
		// This accepts either a base tag holding "cap:items" or a bare inventory tag.
		NBTTagCompound nbt = tag;
		if(tag.func_74764_b("cap:items")){
			nbt = tag.func_74775_l("cap:items");
		}
		
		// The old handler is discarded and a new empty one is created before the saved data is
		// read, so nothing from the previous inventory survives.
		initInventory(0);
		getItemHandler().deserializeNBT(nbt);
	}
	
	/**
	 * Function to return the instance of the implementing class that is a TileEntity
	 *
	 * @return the implementing class cast to it's superclass of a TileEntity
	 */
	default TileEntity getInventoryTE(){
		// This throws ClassCastException if the implementer is not a TileEntity.
		return (TileEntity) this;
	}
}
