/*
 * Furnace tile entity that smelts one input item at a time into the output through FurnaceRecipes,
 * powered by a VoidCrystal. Slot 0 is input, slot 1 is output and slot 2 is the crystal. Progress
 * lives in procTime, which writeSynced and readSynced store under the key "proctime". A block
 * update is requested whenever a tick changes procTime.
 */
package com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace;

import com.dorlaro.shadowlegacy.Items.VoidCrystal;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.FurnaceInvWrapper;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.IInventoryTE;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.ShadowItemHandler;
import com.dorlaro.shadowlegacy.TileEntities.ShadowTileEntity;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

public class FurnaceTE extends ShadowTileEntity implements ITickable, IInventoryTE {

	private ShadowItemHandler itemHandler;

	/**
	 * Shared by every furnace; reaching it completes one item.
	 */
	protected static int maxProcTime = 220;
	protected int procTime = 0;

	public FurnaceTE() {
		this.initInventory(3);
	}

	@Override
	public ShadowItemHandler getItemHandler() {
		return this.itemHandler;
	}

	@Override
	public void setItemHandler(ShadowItemHandler handler) {
		this.itemHandler = handler;
	}

	@Override
	public NBTTagCompound writeSynced(NBTTagCompound compound) {
		compound = this.serializeInventory(compound);
		compound.func_74768_a("proctime", this.procTime);
		return compound;
	}

	@Override
	public void readSynced(NBTTagCompound compound) {
		this.deserializeInventory(compound);
		this.procTime = compound.func_74762_e("proctime");
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(capability)) {
            // With a null side the handler itself is returned; any side gets a new
            // FurnaceInvWrapper around it on each call.
            return facing == null ? (T)this.itemHandler : (T)new FurnaceInvWrapper(this.itemHandler);
        }

        return super.getCapability(capability, facing);
    }

	@Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // Reported for every side, null included.
        if(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(capability))
            return true;

        return super.hasCapability(capability, facing);
    }

	@Override
	public void func_73660_a() {
		if(!this.field_145850_b.field_72995_K) {

			int oldProc = this.procTime;

			FurnaceRecipes furnaceRecipes = FurnaceRecipes.func_77602_a();
			// Check that there is a crystal first
			ItemStack crystalSlot = this.itemHandler.getStackInSlot(2);
			// Any check that fails below resets procTime to 0, so removing the crystal or the
			// input, or filling the output, loses all progress.
			if(!crystalSlot.func_190926_b() && crystalSlot.func_77973_b() instanceof VoidCrystal) {

				// If so, check for an input
				ItemStack inputStack = this.itemHandler.getStackInSlot(0);
				if(!inputStack.func_190926_b()) {

					// If so, check for a smelting result that fits in the output slot
					ItemStack outputStack = furnaceRecipes.func_151395_a(inputStack);
					if(!outputStack.func_190926_b()) {
						ItemStack outStack = this.itemHandler.getStackInSlot(1);
						boolean works = false;
						if(outStack.func_190926_b()) {
							works = true;
						} else if(ModHelper.compareStacks(outputStack, outStack)) {
							// The output has room only if the maximum stack size covers both
							// counts: a result of 1 onto 63 with a limit of 64 passes, and onto 64
							// fails.
							if(outputStack.func_77976_d() >= outputStack.func_190916_E() + outStack.func_190916_E()) {
								works = true;
							}
						}

						// If so, advance progress by the crystal's charge, doubled when corrupt
						if(works) {
							NBTTagCompound tag = VoidCrystal.getEnergyTag(crystalSlot);

								// Example: a charge value of 5 gives 20 per tick, or 40 if
								// corrupt, reaching 220 in 11 or 6 ticks; a value of 0 leaves
								// progress unchanged.
								int value = 4 * tag.func_74762_e("value");
								boolean corrupt = tag.func_74767_n("corrupt");
								if(corrupt) { value *= 2; }

								procTime += value;

								if(procTime >= maxProcTime) {
									ItemStack newOut = outputStack.func_77946_l();
									// The new output count is the result count plus the existing
									// count, the same sum checked against the stack size above.
									newOut.func_190920_e(newOut.func_190916_E() + outStack.func_190916_E());
									this.itemHandler.setStackInSlot(1, newOut);
									inputStack.func_190918_g(1);

									// Overshoot is dropped: at 40 per tick the sixth tick reaches
									// 240 and still restarts at 0.
									procTime = 0;
								}
						} else {
							procTime = 0;
						}
					} else {
						procTime = 0;
					}
				} else {
					procTime = 0;
				}
			} else {
				procTime = 0;
			}

			// Only ticks that change procTime request an update, so an idle furnace resting at 0
			// requests none.
			if(oldProc != procTime) {
				ModHelper.updateBlock(this.field_145850_b, this.field_174879_c);
			}
		}
	}
}
