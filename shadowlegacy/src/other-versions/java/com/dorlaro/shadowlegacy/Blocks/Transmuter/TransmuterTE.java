/*
 * Turns the item in its input slot into a coloured variant taken from InitCrafting.transmuterMap.
 * Each tick it finds the template whose item lists contain the input. On the server it then
 * replaces slot 0 with the output picked by template, index and colour and, if shifting is on,
 * moves that output into slot 1. The screen changes colour, index and shifting through
 * handleNetworkMessage, and readSynced and writeSynced carry all of this state to the client.
 */
package com.dorlaro.shadowlegacy.Blocks.Transmuter;

import com.dorlaro.shadowlegacy.Blocks.ModTileEntity;
import com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks.ECBlockType;
import com.dorlaro.shadowlegacy.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.shadowlegacy.Utils.Crafting.InitCrafting;
import com.dorlaro.shadowlegacy.Utils.Entries.TileEntities;
import com.dorlaro.shadowlegacy.Utils.GUI.IShadowNamedContainerProvider;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;

public class TransmuterTE extends ModTileEntity implements IShadowNamedContainerProvider {
	/**
	 * Kept within 0 to 16 by setColour; getOutput uses it as the position within a variant list.
	 */
	private int colour = 0;
	private int index = 0;
	public boolean shifting = false;
	private ECBlockType template = null;
	private int maxIndex = 0;
	/**
	 * Memoised result of getOutput, cleared whenever the template, index or colour changes.
	 */
	private Item cache = null;

	public TransmuterTE() {
		super(TileEntities.TRANSMUTER_TE);
		new ItemHandlerModule(this, 2);//Allocate slots: 0 = convert, 1 = result
	}

	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		this.colour = tag.func_74762_e("colour");
		this.index = tag.func_74762_e("index");
		this.shifting = tag.func_74767_n("shifting");
		int val = tag.func_74762_e("template");
		// -1 marks no template; any other value is an ECBlockType ordinal, mirroring writeSynced.
		if(val == -1) {
			template = null;
		}else {
		    template = ECBlockType.values()[tag.func_74762_e("template")];
		}
		this.maxIndex = tag.func_74762_e("max_index");
	}
	
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		tag.func_74768_a("colour", this.colour);
		tag.func_74768_a("index", this.index);
		tag.func_74757_a("shifting", this.shifting);
		tag.func_74768_a("max_index", this.maxIndex);
		if(template == null) {
			tag.func_74768_a("template", -1);
		}else {
		    tag.func_74768_a("template", template.ordinal());
		}
		return tag;
	}
	
	//This is called every tick, no need to mark dirty as the template can be recalculated every update, only need to sync to client
	//However the template needs to be stored so the maxIndex can be quickly accessed to validate index on button press
	public void setTemplate(int template) {
		ECBlockType old = this.template;
		ECBlockType[] types = ECBlockType.values();
		// An out-of-range ordinal or a type with no transmuterMap entry clears the template and
		// sets maxIndex to 0. Otherwise maxIndex is the number of variant lists for that type.
		if(template < 0 || template >= types.length || !InitCrafting.transmuterMap.containsKey(types[template])) {
			this.template = null;
			maxIndex = 0;
		}else {
			this.template = ECBlockType.values()[template];
			maxIndex = InitCrafting.transmuterMap.get(this.template).size();
		}
		// A new template resets index and drops the cached output, because the old index may not
		// exist in it.
		if(this.template != old) {
			index = 0;
			cache = null;
		}
	}
	public ECBlockType getTemplate() {
		return template;
	}

	public int getMaxIndex() {
		return this.maxIndex;
	}

	public void setColour(int value) {
		int old = colour;
		// Wraps instead of clamping: -1 becomes 16 and 17 becomes 0.
		if(value < 0) {
			colour = 16;
		}else if(value > 16) {
			colour = 0;
		}else {
			colour = value;
		}
		if(colour != old) cache = null;
	}
	public int getColour() {
		return this.colour;
	}
	
	public void setIndex(int value) {
		int old = index;
		// Wraps against maxIndex; with 3, -1 becomes 2 and 3 becomes 0.
		if(value < 0) {
			index = maxIndex - 1;
		}else if(value >= maxIndex) {
			index = 0;
		}else {
			index = value;
		}
		if(index != old) cache = null;
	}
	public int getIndex() {
		return this.index;
	}
	
	public Object[] handleNetworkMessage(String id, String... data) {
		// Ids -1 to -4 set colour, index, template and shifting from data[0], which
		// Integer.parseInt must parse.
		super.handleNetworkMessage(id, data);
		if(id.equals("-1")) {
			setColour(Integer.parseInt(data[0]));
		}else if(id.equals("-2")) {
		    setIndex(Integer.parseInt(data[0]));
		}else if(id.equals("-3")) {
			setTemplate(Integer.parseInt(data[0]));
		}else if(id.equals("-4")) {
			shifting = Integer.parseInt(data[0]) == 1;
		}
		return data;
	}
	
	public Item getOutput() {
		if(template == null) return null;
		if(cache == null) {
			// Takes the variant list at index within the template, then the item at position
			// colour in that list.
			cache = InitCrafting.transmuterMap.get(template).get(index).get(colour);
		}
		return cache;
	}
	
	public void func_73660_a() {
		super.func_73660_a();
		ItemHandlerModule module = getModule(ItemHandlerModule.class);
		ItemStack convert = module.getStackInSlot(0);
		//Get template
		if(!convert.func_190926_b()) {
			Item item = convert.func_77973_b();
			boolean templateFound = false;
			// The first type in the key set's iteration order with a list containing the item
			// wins. If slot 0 is empty, the template is left as it was.
			for(ECBlockType type : InitCrafting.transmuterMap.keySet()) {
				boolean foundMatch = false;
				List<List<Item>> lists = InitCrafting.transmuterMap.get(type);
				for(List<Item> list : lists) {
					if(list.contains(item)) {
						//Match found
						setTemplate(type.ordinal());
						foundMatch = true;
						break;
					}
				}
				if(foundMatch) {
					templateFound = true;
					break;
				}
			}
			if(!templateFound) setTemplate(-1);
		}
		//Do transformation
		if(!(field_145850_b == null || field_145850_b.field_72995_K) && !convert.func_190926_b() && template != null) {
			//Transform item in slot 0 to one of the items associated with template.get(colour)
			Item out = getOutput();
			
			// Keeps the count and swaps the item, so 5 of the input become 5 of the output. This
			// runs every tick on the server while slot 0 holds something and a template exists.
			module.setStackInSlot(0, new ItemStack(out, convert.func_190916_E()));
			
			//Shifting
			if(shifting) {
				//Move slot 0 into slot 1 if slot 1 is empty
				//Otherwise add to slot 1 if the items match
				ItemStack inSlot = module.getStackInSlot(0);
				ItemStack outSlot = module.getStackInSlot(1);
				// An empty result slot takes the whole stack and slot 0 is cleared.
				if(outSlot.func_190926_b()) {
					//Swap
					module.setStackInSlot(1, inSlot);
					module.setStackInSlot(0, ItemStack.field_190927_a);
				}else if(outSlot.func_77973_b() == inSlot.func_77973_b()) {
					//Add to
					//Only add the largest amount we can - may not transfer all of slot 0
					int amt = Math.min(outSlot.func_77976_d() - outSlot.func_190916_E(), inSlot.func_190916_E());
					// amt is slot 1's room capped by slot 0's count. For example, if
					// func_77976_d() is 64, slot 1 holds 60 and slot 0 holds 10, then amt is 4 and
					// 6 stay behind.
					if(amt > 0) {
						//Transfer
						inSlot.func_190918_g(amt);
						outSlot.func_190917_f(amt);
					}
				}
			}
		}
	}
	
	@Nullable
	@Override
	public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
		return new TransmuterContainer(syncId, playerInventory, this);
	}

	/**
	 * Extraction is allowed only from the result slot and insertion only into the input slot, on
	 * any side.
	 */
	public boolean canExtractInvStack(int slot, Direction side) {
		return slot == 1;
	}

	public boolean canInsertInvStack(int slot, Direction side) {
		return slot == 0;
	}
}
