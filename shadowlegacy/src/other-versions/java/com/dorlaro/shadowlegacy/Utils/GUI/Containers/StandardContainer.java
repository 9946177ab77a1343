package com.dorlaro.shadowlegacy.Utils.GUI.Containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/**
 * Base for this mod's containers; subclasses choose the slots and override transferSlot for
 * shift-moves.
 */
public abstract class StandardContainer extends Container
{
	public final PlayerInventory playerInventory;

	/**
	 * The player inventory is kept so that addPlayerInventory can build slots from it later.
	 */
	public StandardContainer(ContainerType<?> type, int syncId, PlayerInventory player)
	{
		super(type, syncId);
		this.playerInventory = player;
	}

	/**
	 * Returns true for every player and never inspects playerIn.
	 */
	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return true;
	}

	/**
	 * Adds 27 main slots (inventory indices 9 to 35) in three rows of 18 px, then the hotbar
	 * (indices 0 to 8) 58 px below offY. For example, i=1, j=2 gives index 20 at (offX+36,
	 * offY+18).
	 */
	public void addPlayerInventory(int offX, int offY)
	{
		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(this.playerInventory, j + i * 9 + 9, offX + j * 18, offY + i * 18));
			}
		}

		for (int j = 0; j < 9; ++j)
		{
			this.func_75146_a(new Slot(this.playerInventory, j, offX + j * 18, offY + 58));
		}
	}

	/**
	 * Forwards to transferSlot so subclasses can override a readably named method.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		return transferSlot(playerIn, index);
	}

	/**
	 * Transfer an ItemStack from the slot at index to (where appropriate) a slot in the player's inventory.
	 * Generally this should be called by the above function.
	 * 
	 * @param playerIn Input player
	 * @param index Index of the slot to transfer from
	 */
	public ItemStack transferSlot(PlayerEntity playerIn, int index)
	{
		// The base version moves nothing and returns this shared stack.
		return ItemStack.field_190927_a;
	}
}
