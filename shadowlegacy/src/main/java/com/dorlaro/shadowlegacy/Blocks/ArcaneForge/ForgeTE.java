/*
 * Tile entity that fuses items, with five input slots, one output slot and one void crystal slot.
 * On each update where the world's field_72995_K flag is false, it matches the non-empty inputs
 * against the FUSE ritual recipes. While a VoidCrystal is present, its owner holds the recipe's
 * research and the results fit the output, it adds crystal charge to procTime. At maxProcTime it
 * takes one item from every input slot and inserts the results. Progress and the matched recipe
 * travel in the synced compound, and ModHelper.updateBlock runs whenever either changes.
 */
package com.dorlaro.shadowlegacy.Blocks.ArcaneForge;

import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitual;
import com.dorlaro.shadowlegacy.Items.VoidCrystal;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.IInventoryTE;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.ShadowItemHandler;
import com.dorlaro.shadowlegacy.TileEntities.ShadowTileEntity;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Recipes.RitualRecipe;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

// Slots 0-4 inputs, 5 output, 6 void crystal
public class ForgeTE extends ShadowTileEntity implements ITickable, IInventoryTE {

	/**
	 * INPUTS is a slot count (slots 0 to 4) while OUTPUT and CRYSTAL are slot indices, so OUTPUT
	 * equals INPUTS as the first slot after the inputs.
	 */
	public static final int INPUTS = 5, OUTPUT = 5, CRYSTAL = 6;

	ShadowItemHandler itemHandler;

	/**
	 * Static, so every forge shares it. Example: a crystal value of 5 adds 20 per update and
	 * finishes on the 11th (220); if corrupt it adds 40 and finishes on the 6th (240).
	 */
	protected static int maxProcTime = 220;
	/**
	 * Reset to 0 whenever the recipe, crystal, research or room check fails, so partial progress
	 * is never kept.
	 */
	protected int procTime = 0;

	// {RitualRecipe} of the FUSE recipe matching the inputs, or null
	protected Object[] currentRecipe = null;

	public ForgeTE() {
		this.initInventory(7);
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
		// The recipe is saved as its index in the FUSE list; no match is saved as -1, and indexOf
		// also gives -1 for an object not in the list.
		compound.func_74768_a("recipe", this.currentRecipe == null ? -1 : RitualRecipe.recipes.get(ERitual.FUSE).indexOf(this.currentRecipe[0]));
		return compound;
	}

	@Override
	public void readSynced(NBTTagCompound compound) {
		this.deserializeInventory(compound);
		this.procTime = compound.func_74762_e("proctime");
		List<RitualRecipe> fuse = RitualRecipe.recipes.get(ERitual.FUSE);
		int recipe = compound.func_74764_b("recipe") ? compound.func_74762_e("recipe") : -1;
		// A missing key, or an index outside the current FUSE list, leaves no current recipe
		// instead of throwing.
		this.currentRecipe = recipe >= 0 && recipe < fuse.size() ? new Object[] {fuse.get(recipe)} : null;
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// The inventory is offered only for a null facing; side-specific queries fall through to
		// the superclass.
		if(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(capability) && facing == null) {
			return (T)this.itemHandler;
		}

		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		if(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(capability) && facing == null)
			return true;

		return super.hasCapability(capability, facing);
	}

	@Nullable
	public RitualRecipe findRecipe() {
		List<ItemStack> inputs = new ArrayList<ItemStack>();
		for(int i = 0; i < INPUTS; i++) {
			ItemStack stack = this.itemHandler.getStackInSlot(i);
			if(!stack.func_190926_b()) inputs.add(stack);
		}
		// Slot order is kept but gaps are skipped, so inputs in slots 0 and 3 give a two-element
		// list; no lookup is made when all five are empty.
		return inputs.isEmpty() ? null : RitualRecipe.getRecipe(ERitual.FUSE, inputs);
	}

	private boolean resultsFit(RitualRecipe recipe) {
		// Adds each result to a copy of the output slot, leaving the real slot untouched. Example:
		// the output holds 60 of an item whose limit is 64 and the result is 8 more, so 68 exceeds
		// 64 and it fails. A result that differs from what is already there also fails.
		ItemStack out = this.itemHandler.getStackInSlot(OUTPUT).func_77946_l();
		for(ItemStack result : recipe.getResults()) {
			if(out.func_190926_b()) {
				out = result.func_77946_l();
			} else if(ModHelper.compareStacks(out, result) && out.func_190916_E() + result.func_190916_E() <= Math.min(out.func_77976_d(), this.itemHandler.getSlotLimit(OUTPUT))) {
				out.func_190917_f(result.func_190916_E());
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public void func_73660_a() {
		if(!this.field_145850_b.field_72995_K) {

			int oldProc = this.procTime;
			// Snapshot taken before any change, compared at the end to decide whether a block
			// update is needed.
			Object oldRecipe = this.currentRecipe == null ? null : this.currentRecipe[0];

			RitualRecipe recipe = this.findRecipe();
			this.currentRecipe = recipe == null ? null : new Object[] {recipe};

			// Check that there is a recipe and a crystal
			ItemStack crystalSlot = this.itemHandler.getStackInSlot(CRYSTAL);
			if(recipe != null && !crystalSlot.func_190926_b() && crystalSlot.func_77973_b() instanceof VoidCrystal) {
				NBTTagCompound tag = VoidCrystal.getEnergyTag(crystalSlot);

				// The crystal's owner must have the recipe's research
				EResearch res = recipe.getRequirement();
				String owner = tag.func_74779_i("owner");
				// Recipes without a requirement accept any crystal; otherwise the owner name must
				// be non-empty and hold the research.
				boolean has = res == null || (!owner.equals("") && SavedDataResearch.hasResearch(this.field_145850_b, owner, res));

				// If so, advance progress by the crystal's charge, doubled when corrupt
				if(has && this.resultsFit(recipe)) {
					int value = 4 * tag.func_74762_e("value");
					boolean corrupt = tag.func_74767_n("corrupt");
					if(corrupt) { value *= 2; }

					procTime += value;

					if(procTime >= maxProcTime) {
						for(int i = 0; i < INPUTS; i++) {
							this.itemHandler.extractItem(i, 1, false);
						}
						for(ItemStack result : recipe.getResults()) {
							this.itemHandler.insertItem(OUTPUT, result.func_77946_l(), false);
						}

						// Progress beyond maxProcTime is dropped, and the recipe is re-matched
						// against the reduced inputs so the change check sees the new match.
						procTime = 0;
						recipe = this.findRecipe();
						this.currentRecipe = recipe == null ? null : new Object[] {recipe};
					}
				} else {
					procTime = 0;
				}
			} else {
				procTime = 0;
			}

			if(oldProc != procTime || oldRecipe != recipe) {
				ModHelper.updateBlock(this.field_145850_b, this.field_174879_c);
			}
		}
	}
}
