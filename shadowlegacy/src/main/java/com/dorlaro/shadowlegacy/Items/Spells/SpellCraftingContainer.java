/*
 * Container for the spell crafter block: one SpellCraftingSlot over slot 0 of the block entity's
 * item handler, followed by the standard player inventory. Shift-click moves stacks between the
 * handler's slot range and the rest of the container. updateClient only raises a flag holding a
 * Spell; SpellCraftingGUIContainer polls that flag while drawing and clears it.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Blocks.SpellCrafter.SpellCrafterTE;
import com.dorlaro.shadowlegacy.Utils.Container.Slots.SpellCraftingSlot;
import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class SpellCraftingContainer extends StandardContainer<SpellCrafterTE>
{
	/**
	 * Set by updateClient and cleared by SpellCraftingGUIContainer.setSpell once the spell has
	 * been applied.
	 */
	protected boolean updateSpell = false;
	protected Spell toUpdate = null;
	
	public SpellCraftingContainer(EntityPlayer p, SpellCrafterTE te) {
		this.te = te;
		
		// Added before the player slots, so the handler slots sit at the start of field_75151_b,
		// as the shift-click ranges expect.
		this.func_75146_a(new SpellCraftingSlot(this, te.getItemHandler(), 0, 37, 5));
		
		addStandardPlayerInventory(p, 8, 174);
	}
	
	@Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            itemstack = slotStack.func_77946_l();
            
            //Cannot work without an item handler
            IItemHandler handler = te.getItemHandler();
            if (handler == null) return ItemStack.field_190927_a;

            // With one handler slot, index 0 merges into indexes 1 to the end, filling from the
            // back (true), and any player slot merges into index 0.
            if (index < handler.getSlots()) {
                // This is from the HANDLER
                if (!this.func_75135_a(slotStack, handler.getSlots(), this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
            } else {
                // Inside of this containter
                if (!this.func_75135_a(slotStack, 0, handler.getSlots(), false)) return ItemStack.field_190927_a;
            }

            // An emptied stack is replaced with the empty stack; otherwise the slot is only marked
            // changed.
            if (slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }
        return itemstack;
    }
	
	//Flags the spell for the client GUI to pick up on its next draw.
	public void updateClient(Spell spell) {
		updateSpell = true;
		toUpdate = spell;
	}
}
