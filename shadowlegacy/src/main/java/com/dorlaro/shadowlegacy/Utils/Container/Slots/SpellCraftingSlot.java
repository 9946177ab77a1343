package com.dorlaro.shadowlegacy.Utils.Container.Slots;

import com.dorlaro.shadowlegacy.Items.Spells.Spell;
import com.dorlaro.shadowlegacy.Items.Spells.SpellCraftingContainer;
import com.dorlaro.shadowlegacy.Items.Spells.SpellFocus;
import com.dorlaro.shadowlegacy.ShadowLegacy;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class SpellCraftingSlot extends StandardSlot {
	public SpellCraftingSlot(SpellCraftingContainer c, IItemHandler itemHandler, int index, int xPosition,
			int yPosition) {
		super(c, itemHandler, index, xPosition, yPosition);
		 
	}

	/**
	 * Puts a stack in the slot and refreshes the client with the focus' spell.
	 */
	@Override
	public void func_75215_d(@Nonnull ItemStack stack) {
		super.func_75215_d(stack);
		// The cast holds because the constructor only takes a SpellCraftingContainer; the refresh
		// runs on the client side only.
		if (ShadowLegacy.proxy.isClient()) ((SpellCraftingContainer)cont).updateClient(SpellFocus.getSpell(stack));
	}
	

	@Override
	public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
		ItemStack nStack = super.func_190901_a(thePlayer, stack);
		// Once the focus is taken out, the client is shown an empty Spell.
		if (ShadowLegacy.proxy.isClient()) ((SpellCraftingContainer)cont).updateClient(new Spell());
		return nStack;
	}

	/**
	 * Check if the stack is allowed to be placed in this slot; only spell foci
	 * (or an empty stack) are accepted.
	 */
	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		// The base check must pass too, so this only narrows it; an empty stack passes.
		return super.func_75214_a(stack) && (stack.func_190926_b() || (stack.func_77973_b() instanceof SpellFocus));
	}

}
