/*
 * Container for the crafter that lays out slots in a fixed order: a result slot, the 3x3 grid
 * backed by the tile entity's handler, 27 storage slots for non-zero types, then the player
 * inventory. The grid inventory calls func_75130_a on every write, which keeps currentRecipe and
 * the result slot in step. CrafterGUIContainer reads currentRecipe to show research text. The
 * index ranges in func_82846_b depend on the slot order set up by the constructor.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockCrafter;

import com.dorlaro.shadowlegacy.Utils.Container.Slots.StandardSlot;
import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.Recipes.Research.IlordRequirement;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.items.IItemHandlerModifiable;

public class CrafterContainer extends StandardContainer<CrafterTE>{
    public ArcaneInventoryCrafting crafter;
    private InventoryCraftResult craftResult;
    private EntityPlayer player;
    protected IRecipe currentRecipe;
    /**
     * Handler slot where the storage rows start; the matching container index is one higher
     * because slot 0 is the result slot.
     */
    private int mainAreaStartIndex = 9;

    public static CrafterContainer generateCrafterContainer(EntityPlayer playerIn, CrafterTE te){
    	// Any non-zero type, the void type 2 included, gets AdvancedCraftingContainer.
    	if (te.getType() > 0) return new AdvancedCraftingContainer(playerIn, te);
    	return new CrafterContainer(playerIn, te);
    }

    protected CrafterContainer(EntityPlayer playerIn, CrafterTE te) {
        this.te = te;
        this.player = playerIn;
		IItemHandlerModifiable handler = te.getItemHandler();
        this.craftResult = new InventoryCraftResult();
        // Type 2 only changes the grid inventory class; both classes write to the same handler.
        if (te.getType() == 2) this.crafter = new VoidInventoryCrafting(this, handler);
        else this.crafter = new ArcaneInventoryCrafting(this, handler);
        // Added first so it is container slot 0; grid slots follow as 1 to 9, mapping grid index 0
        // to 8 in rows of three spaced 18 pixels apart.
        this.func_75146_a(new SlotCrafting(this.player, this.crafter, this.craftResult, 0, 131, 31));
        this.func_75146_a(new Slot(this.crafter, 0, 30, 13));
        this.func_75146_a(new Slot(this.crafter, 1, 48, 13));
        this.func_75146_a(new Slot(this.crafter, 2, 66, 13));
        this.func_75146_a(new Slot(this.crafter, 3, 30, 31));
        this.func_75146_a(new Slot(this.crafter, 4, 48, 31));
        this.func_75146_a(new Slot(this.crafter, 5, 66, 31));
        this.func_75146_a(new Slot(this.crafter, 6, 30, 49));
        this.func_75146_a(new Slot(this.crafter, 7, 48, 49));
        this.func_75146_a(new Slot(this.crafter, 8, 66, 49));
        int yAdjust = 0;
        // Storage exists only for non-zero types, whose tile entity has 36 handler slots. Each
        // slot uses handler index x + y*9 + 9, so the first row covers handler slots 9 to 17 and
        // container slots 10 to 18. The 57-pixel shift moves the player inventory below the
        // storage rows and matches the taller screen in CrafterGUIContainer.
        if (te.getType() > 0) {
        	yAdjust = 57;
        	for (int y = 0; y < 3; y++){
        		for (int x = 0; x < 9; x++){
        			func_75146_a(new StandardSlot(this, handler, x + y * 9 + mainAreaStartIndex, 8 + x * 18, 91 + y * 18));
        		}
        	}
        }
        this.addStandardPlayerInventory(playerIn, 8, 98 + yAdjust);
        // Computes the initial result from items already stored in the tile entity's grid.
        this.func_75130_a(crafter);
    }

    @Override
    public void func_75130_a(IInventory inventoryIn) {
        // The cached recipe is kept while it still matches the grid; otherwise the CraftingManager
        // lookup runs, and a null lookup leaves the result slot empty.
        if(this.currentRecipe == null || !this.currentRecipe.func_77569_a(crafter, te.func_145831_w())){
        	this.currentRecipe = CraftingManager.func_192413_b(this.crafter, te.func_145831_w());
        }
        if (this.currentRecipe == null){
        	this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
        }else if (this.currentRecipe instanceof IlordRequirement){
        	if (SavedDataResearch.hasResearch(player, ((IlordRequirement)this.currentRecipe).getRequirement())) {
        		ItemStack craftingResult = this.currentRecipe.func_77572_b(this.crafter).func_77946_l();
        		this.craftResult.func_70299_a(0, craftingResult);
        	}else{
        		this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
        	}
        }else{
        	ItemStack craftingResult = this.currentRecipe.func_77572_b(this.crafter).func_77946_l();
        	this.craftResult.func_70299_a(0, craftingResult);
        }
    }

    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot)
    {
        // Excludes the result slot from func_94530_a, so a stack is never merged into it.
        return slot.field_75224_c != this.craftResult && super.func_94530_a(stack, slot);
    }

    @Nonnull
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
    	if (this.field_75151_b.size() < 0) return ItemStack.field_190927_a;
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d())
        {
            final ItemStack stack = slot.func_75211_c();
            itemstack = stack.func_77946_l();
            final int end = this.field_75151_b.size();
            // With H as the handler slot count (9 or 36), the ranges are: 0 for the result, 1 to 9
            // for the grid, 10 to H for storage, and H+1 to the end for the player inventory. The
            // result slot sends items to the player inventory first, then to storage; with H = 36
            // that is 37 to the end, then 10 to 36.
            if (index < 1){
            	if (!this.func_75135_a(stack, te.getItemHandler().getSlots() + 1, end, true) && !this.func_75135_a(stack, mainAreaStartIndex + 1, te.getItemHandler().getSlots() + 1, false)) return ItemStack.field_190927_a;
            	slot.func_75220_a(stack, itemstack);
            }
            else if (index < mainAreaStartIndex + 1)
            {
                // A grid item tries storage first, then the player inventory. For type 0, H + 1 is
                // 10, so the storage range is empty and the item goes straight to the player
                // inventory.
                if (!this.func_75135_a(stack, mainAreaStartIndex + 1, te.getItemHandler().getSlots() + 1, false) && !this.func_75135_a(stack, te.getItemHandler().getSlots() + 1, end, true)) return ItemStack.field_190927_a;
            }
            else if (index < te.getItemHandler().getSlots() + 1)
            {
                // Storage items move only into the player inventory.
                if (!this.func_75135_a(stack, te.getItemHandler().getSlots() + 1, end, true)) return ItemStack.field_190927_a;
            }
            else if (!this.func_75135_a(stack, 1, te.getItemHandler().getSlots() + 1, false)) return ItemStack.field_190927_a;
            // After the move the source slot is emptied if nothing is left, or else marked
            // changed. The returned stack is taken before the move, or is empty when nothing could
            // be moved.
            if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
            else slot.func_75218_e();
            slot.func_190901_a(playerIn, stack);
        }
        return itemstack;
    }
}
