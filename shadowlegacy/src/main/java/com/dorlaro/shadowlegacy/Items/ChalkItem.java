/*
 * Places a RITUAL_CIRCLE block from the chalk, as ChalkArcana does. In addition, each successful
 * placement calls func_77972_a(1, player) on the chalk stack. The constructor passes 7 to
 * func_77656_e and the stack size is 1.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataObjectives;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ChalkItem extends BasicItem {

	public ChalkItem(EItems item) {
		super(item);
		this.setMaxStackSize(1);
		this.func_77656_e(7);
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Lists only variant 0, in this item's tab and in CreativeTabs.field_78027_g.
		if (tab == this.func_77640_w() || tab == CreativeTabs.field_78027_g) {
            items.add(new ItemStack(this, 1, 0));
        }
	}

	@Override
	public boolean func_77645_m() {
		return true;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if(!worldIn.field_72995_K) {
			ItemStack stack = player.func_184586_b(hand);
			player.func_184611_a(hand, new ItemStack(EBlocks.RITUAL_CIRCLE.getBlock()));
			EnumActionResult result = player.func_184586_b(hand).func_179546_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
			// The original stack goes back in hand before func_77972_a runs on it, so the call
			// affects the stack the player actually keeps. The call happens only when placement
			// returned SUCCESS.
			player.func_184611_a(hand, stack);
			
			if(result == EnumActionResult.SUCCESS) {
				stack.func_77972_a(1, player);
				ModHelper.applyAdvancement(player, "ritual");
				SavedDataObjectives.progressObj(player, EObjective.ADVANCED_CHALK);
			}
		}
		// Reports SUCCESS even when placement failed or nothing ran.
		return EnumActionResult.SUCCESS;
	}
	
}
