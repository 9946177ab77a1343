// Stand-in for Minecraft's ItemFireball so that the mod runs without Minecraft.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The fire charge: used on a block, it lights a fire in the air beside it. */
public class ItemFireball extends Item {
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (worldIn.field_72995_K) return EnumActionResult.SUCCESS;
		pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		if (worldIn.func_175623_d(pos)) worldIn.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
		if (!player.func_184812_l_()) stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
