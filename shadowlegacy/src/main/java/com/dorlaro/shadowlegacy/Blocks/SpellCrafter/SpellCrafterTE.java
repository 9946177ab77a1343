/*
 * A tile entity for the spell crafter whose only state is one item handler, which the synced NBT
 * write and read hooks serialize and restore.
 */
package com.dorlaro.shadowlegacy.Blocks.SpellCrafter;

import com.dorlaro.shadowlegacy.TileEntities.Inventory.IInventoryTE;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.ShadowItemHandler;
import com.dorlaro.shadowlegacy.TileEntities.ShadowTileEntity;

import net.minecraft.nbt.NBTTagCompound;

public class SpellCrafterTE extends ShadowTileEntity implements IInventoryTE {

    private ShadowItemHandler itemHandler;

    public SpellCrafterTE() {
        // Called in the constructor, so it runs before any readSynced call can reach
        // deserializeInventory.
        initInventory(1);
    }

    //Writes the inventory to NBT
    @Override
    public NBTTagCompound writeSynced(NBTTagCompound compound) {
        // serializeInventory returns the compound to pass back, so its result replaces the local
        // reference instead of relying on an in-place change.
        compound = serializeInventory(compound);
        return compound;
    }

    //Reads the inventory from NBT
    @Override
    public void readSynced(NBTTagCompound compound) {
        //read inventory from NBT
        deserializeInventory(compound);
    }

    @Override
    public ShadowItemHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public void setItemHandler(ShadowItemHandler itemHandler) {
        this.itemHandler = itemHandler;
    }
}
