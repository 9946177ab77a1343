/*
 * Base tile entity that keeps its behaviour in pluggable modules, at most one per concrete class,
 * and routes saving, syncing, ticking and item access through them. Saves and update packets call
 * writeSynced so every module writes into the outgoing tag; loads and received packets call
 * readSynced, which builds a module for each name in Modules.modules found in the tag. Each tick
 * runs the modules that implement ITickingModule, and the item-handler capability is offered only
 * while an ItemHandlerModule is attached. Network messages run handleNetworkMessage locally, then
 * passOn relays them with the flattened position.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.shadowlegacy.Blocks.TEModules.Items.ItemHandlerWrapper;
import com.dorlaro.shadowlegacy.Blocks.TEModules.Modules;
import com.dorlaro.shadowlegacy.Blocks.TEModules.TEModule;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.NetworkHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.WorldHelper;
import com.dorlaro.shadowlegacy.Utils.ITickingModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;

public abstract class ModTileEntity extends TileEntity implements ITickableTileEntity {
    /**
     * Keyed by each module's runtime class, so lookups need that exact class, not a supertype.
     */
    private Map<Class<? extends TEModule>, TEModule> modules = new HashMap<>();

    public ModTileEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    public void readSynced(CompoundNBT tag) {
        // The try wraps the whole loop, so one failing module constructor stops the remaining
        // names from being read.
        try {
            for (String s : Modules.modules.keySet()) {
                if (tag.func_74764_b(s)) {
                    // Each module class needs a public constructor taking (ModTileEntity,
                    // CompoundNBT); the created instance is not stored by this method.
                    Modules.modules.get(s).getConstructor(ModTileEntity.class, CompoundNBT.class).newInstance(this, tag);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public CompoundNBT writeSynced(CompoundNBT tag) {
        // All modules write into the same tag, so two modules using one key would overwrite each
        // other in map order.
        for(TEModule m : modules.values()) {
            m.serialize(tag);
        }
        return tag;
    }

    public Map<Class<? extends TEModule>, TEModule> getModules() {
        return modules;
    }

    public boolean hasModule(Class<? extends TEModule> type)
    {
        return modules.containsKey(type);
    }

    public <T> T getModule(Class<? extends T> type)
    {
        // Unchecked cast through a raw Map; returns null when no module of exactly that class is
        // attached.
        return (T) ((Map) getModules()).get(type);
    }

    public void attachModule(TEModule module)
    {
        // A second module of the same class replaces the first.
        modules.put(module.getClass(), module);
    }

    @Override
    public void func_73660_a() {
        for(TEModule t : modules.values()) {
            if(t instanceof ITickingModule) {
                ((ITickingModule) t).onTick();
            }
        }
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // The update tag is a full save, so clients loading the chunk get the module data too.
        return func_189515_b(super.func_189517_E_());
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The base packet is built and dropped; the packet sent carries getTileData() after
        // modules write into it.
        super.func_189518_D_();
        writeSynced(getTileData());
        return new SUpdateTileEntityPacket(func_174877_v(), 0, getTileData());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Only module data is read from the packet; the base class handler is not called.
        readSynced(pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // Base fields go in first, then modules add their keys to the same compound.
        compound = super.func_189515_b(compound);
        compound = writeSynced(compound);
        return compound;
    }

    @Override
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        readSynced(compound);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        if (CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(cap))
        {
            // Looked up by exact class, so a subclass of ItemHandlerModule attached under its own
            // class is not found here.
            ItemHandlerModule module = getModule(ItemHandlerModule.class);
            if (module == null)
                return LazyOptional.empty();

            //fuck java type system
            return LazyOptional.of(() -> new ItemHandlerWrapper(module, this::canInsertInvStack,
                    this::canExtractInvStack, this::isItemValid, side)).cast();
        }
        // Every other capability falls through to the base class.
        return super.getCapability(cap, side);
    }

    //Whether we can place an itemstack from the given side and slot.
    //By default disregards the itemstack.
    public boolean canInsertInvStack(int slot, Direction direction)
    {
        //For now, everything can be put in.
        return true;
    }

    //Whether we can take an itemstack out from the given side and slot.
    //By default disregards the itemstack.
    public boolean canExtractInvStack(int slot, Direction direction)
    {
        //For now, everything can be taken out.
        return true;
    }

    /**
     * Handed to the wrapper as the item filter; here it accepts every slot and stack.
     */
    public boolean isItemValid(int slot, ItemStack stack)
    {
        //For now, everything can be put in.
        return true;
    }

    //Handles a message sent to this tile entity; "-s" on the client initialises it from the sent stack.
    public Object[] handleNetworkMessage(String mess, String... s) {
        // Runs only on the client for "-s"; s[0] is read as stringified NBT and turned into an
        // ItemStack.
        if(field_145850_b.field_72995_K && mess.equals("-s")) {
            // A missing s[0] or unparsable text is swallowed here as well.
            try {
                //Bit broad, but, if it's not an ItemStack-requiring TE, this will still work (by simply not running)
                ((INeedsInitFromStack)this).initFromStack(ItemStack.func_199557_a(JsonToNBT.func_180713_a(s[0])));
            } catch(Exception e) {
            }
            // Marked dirty and re-rendered even when initialisation failed.
            func_70296_d();
            WorldHelper.updateBlock(field_145850_b, field_174879_c);
        }
        // Returns the arguments unchanged, so the server relays exactly what it received.
        return s;
    }

    public void handleNetworkMessageServer(String mess, String... s) {
        // On the server the "-s" branch is skipped, so this only relays the message to the
        // dimension.
        passOn(mess, handleNetworkMessage(mess, s));
    }

    public void passOn(String mess, Object... s) {
        // Position and arguments are flattened into one list before sending.
        NetworkHelper.dataToDimension(field_145850_b, mess, ModHelper.flatten(field_174879_c), ModHelper.flatten(s));
    }
}
