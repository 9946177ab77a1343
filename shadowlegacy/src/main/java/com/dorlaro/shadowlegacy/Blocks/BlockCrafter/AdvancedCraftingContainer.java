/*
 * Container subtype returned for non-zero crafter types; it adds nothing beyond its parent
 * constructor.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockCrafter;

import net.minecraft.entity.player.EntityPlayer;

public class AdvancedCraftingContainer extends CrafterContainer{
	protected AdvancedCraftingContainer(EntityPlayer playerIn, CrafterTE te) {
		super(playerIn, te);
	}
}
