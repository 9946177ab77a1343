/*
 * A tile entity that, on the server each tick, replaces the item in its input slot with a chosen
 * variant from a conversion group, and can push the result into the second slot. updateList picks
 * the group whenever the inventory changes by finding which group in InitCrafting.conversions
 * contains the input item. output selects a list within that group, and colour selects a stack
 * within that list. The group, the selection and the flags go through the synced tag, with the
 * group stored as its index in conversions, and changes are also sent to clients as keyed
 * messages.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockTransmute;

import com.dorlaro.shadowlegacy.TileEntities.Inventory.IInventoryTE;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.ShadowItemHandler;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.TransmuterInvWrapper;
import com.dorlaro.shadowlegacy.TileEntities.ShadowTileEntity;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Recipes.InitCrafting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

public class TransmuterTE extends ShadowTileEntity implements IInventoryTE, ITickable{
	
	/**
	 * Every method here uses it without a null check, so it must be set before ticking, syncing or
	 * opening the container.
	 */
	private ShadowItemHandler itemHandler;
	/**
	 * colour runs from 0 to maxColour and output from 0 to maxOut, both inclusive; the setters
	 * wrap past either end.
	 */
	private int colour = 0, maxColour = 16, output = 0, maxOut = 0;
	private boolean shifting = false;
	/**
	 * Package-private, so the GUI reads it directly.
	 */
	boolean hasTemplate = false;
	private List<List<ItemStack>> workingList = null;
	
	public TransmuterTE(){
		initInventory(2);
	}
	
	@Override
	public NBTTagCompound writeSynced(NBTTagCompound compound){
		compound = serializeInventory(compound);
		compound.func_74768_a("colour", colour);
		compound.func_74768_a("output", output);
		compound.func_74757_a("template", hasTemplate);
		compound.func_74757_a("shift", shifting);
		// The group is saved as its position in conversions, or -1 when there is none. Reading it
		// back depends on that list keeping the same order.
		compound.func_74768_a("lst", workingList == null ? -1 : InitCrafting.conversions.indexOf(workingList));
		return compound;
	}
	
	@Override
	public void readSynced(NBTTagCompound compound){
		deserializeInventory(compound);
		int lst = compound.func_74762_e("lst");
		workingList = lst == -1 ? null : InitCrafting.conversions.get(lst);
		// maxOut is not stored in the tag. It is rebuilt from the group size and left unchanged
		// when there is no group.
		if(workingList != null) maxOut = workingList.size() - 1;
		colour = compound.func_74762_e("colour");
		output = compound.func_74762_e("output");
		this.hasTemplate = compound.func_74767_n("template");
		this.shifting = compound.func_74767_n("shift");
	}
	
	@Override
	public ShadowItemHandler getItemHandler(){			return itemHandler;}
	@Override
	public void setItemHandler(ShadowItemHandler handler){
		this.itemHandler = handler;
		// Registers updateList so that any inventory change picks the conversion group again.
		itemHandler.addInvChangeCommand(this::updateList);
	}
	
	@Override
	@Nullable	
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing){
		// A null facing gets the raw handler. Sided access gets a new wrapper on each call.
		if(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(capability)) return facing == null ? (T) itemHandler : (T) new TransmuterInvWrapper(itemHandler);
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing){
		if(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(capability)) return true;
		return super.hasCapability(capability, facing);
	}
	
	public int getColour(){	return this.colour;}
	
	public int getOutput(){	return output;}
	
	public void setColour(int colour){
		// Wraps around: -1 becomes maxColour (16), and 17 becomes 0.
		if(colour < 0) this.colour = maxColour;
		else if(colour > maxColour) this.colour = 0;
		else this.colour = colour;
	}
	
	public void setOutput(int output){
		// With maxOut 3, -1 becomes 3 and 4 becomes 0.
		if(output < 0) this.output = maxOut;
		else if(output > maxOut) this.output = 0;
		else this.output = output;
	}

 	public int getMaxOut(){		return maxOut;}
 	public void setMaxOut(int maxOut){	
 		this.maxOut = maxOut;
 		// Resets to the first output because the old index may be past the new range.
 		this.output = 0;
 	}
	
	@Override
	public void func_73660_a(){
		if(!field_145850_b.field_72995_K){
			ItemStack stack = itemHandler.getStackInSlot(0);
			if(workingList != null){
				// output picks the list and colour the stack within it: output 2 with colour 5
				// gives the sixth stack of the third list.
				ItemStack stk = workingList.get(output).get(colour);
				if(!ModHelper.compareStacks(stack, stk)){
					// Copies the stack so the shared group stack is not changed, then gives it the
					// input's count.
					stk = stk.func_77946_l();
					stk.func_190920_e(stack.func_190916_E());
					itemHandler.setStackInSlot(0, stk);
				}
			}
			
			// insertItem returns the part that did not fit, and that part goes back into slot 0.
			// The whole stack moves when slot 1 has room.
			if(shifting) itemHandler.setStackInSlot(0, itemHandler.insertItem(1, itemHandler.getStackInSlot(0), false));
		}
	}
	
	public void updateList(){
		ItemStack stack = itemHandler.getStackInSlot(0);
		List<List<List<ItemStack>>> list = InitCrafting.conversions;
		if(!stack.func_190926_b()){
			for(List<List<ItemStack>> l : list){
				for(List<ItemStack> li : l){
					// The first group containing the stack wins, and the search stops there.
					if(ModHelper.listContainsStack(li, stack)){
						workingList = l;
						int newMaxOut = workingList.size() - 1;
						// output is reset and maxOut broadcast only when the size changes, so
						// switching between groups of equal size keeps the selection.
						if(newMaxOut != maxOut){
							this.setMaxOut(newMaxOut);
							ModHelper.sendTeMessageToClients(this, "tm", this.getMaxOut());
						}
						hasTemplate = true;
						ModHelper.sendTeMessageToClients(this, "tp", 1);
						return;
					}
				}
			}
			// When no group contains the item, the group is cleared so the tick stops converting.
			workingList = null;
			hasTemplate = false;
			ModHelper.sendTeMessageToClients(this, "tp", 0);
		}else{
			hasTemplate = false;
			ModHelper.sendTeMessageToClients(this, "tp", 0);
		}
	}
	
	public void setHasTemplate(boolean hasTemplate){
		this.hasTemplate = hasTemplate;
	}
	
	public void setShifting(boolean shifting){
		this.shifting = shifting;
	}
	
	public boolean isShifting(){	return this.shifting;}
	
	
	
}
