/*
 * Item storage module: an ItemStackHandler that registers itself with its owning tile entity when
 * constructed and saves its stacks under one NBT key. Every constructor ends by attaching the
 * module, so creating one is enough to make it reachable from the tile entity.
 */
package com.dorlaro.shadowlegacy.Blocks.TEModules.Items;

import com.dorlaro.shadowlegacy.Blocks.ModTileEntity;
import com.dorlaro.shadowlegacy.Blocks.TEModules.TEModule;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

public class ItemHandlerModule extends ItemStackHandler implements TEModule {

    /**
     * Key that serialize nests the handler's NBT under and deserialize looks for; Modules also
     * registers the class under it.
     */
    public static String handlerID = "module:items";

    @Override
    public String getHandlerId() {
        return handlerID;
    }

    private ModTileEntity te;
    public ItemHandlerModule(ModTileEntity te, int slots) {
        super(slots);
        this.te = te;
        te.attachModule(this);
    }
    public ItemHandlerModule(ModTileEntity te, NonNullList<ItemStack> inventory) {
        super(inventory);
        this.te = te;
        te.attachModule(this);
    }
    /**
     * Starts at ItemStackHandler's default size; deserialize replaces the stacks only if the tag
     * holds this module's key.
     */
    public ItemHandlerModule(ModTileEntity te, CompoundNBT compound) {
        this.te = te;
        deserialize(compound);
        te.attachModule(this);
    }

    public void serialize(CompoundNBT compound) {
        compound.func_218657_a(handlerID, this.serializeNBT());
    }

    public void deserialize(CompoundNBT compound) {
        if(compound.func_74764_b(handlerID)) {
            CompoundNBT tag = compound.func_74775_l(handlerID);
            this.deserializeNBT(tag);
        }
    }

    /**
     * Returns the handler's own backing list, so changes to it change the module's contents.
     */
    public NonNullList<ItemStack> getInventory() {
        return this.stacks;
    }
}
