/*
 * Item that places ShadowSlab blocks and merges a single slab into a double one. Once a non-empty
 * stack passes player.func_175151_a for the neighbouring position, it checks the clicked block's
 * open face, then the block on the clicked side. If neither is a mergeable slab of the same block,
 * normal placement runs. makeDouble sets the double state, plays a sound from the block's sound
 * type and uses one item.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import com.dorlaro.shadowlegacy.Blocks.Coloured.ShadowSlab.EnumSlabType;

import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Placing it onto a single slab of the same block makes a double slab
public class SlabItemBlock extends StairSlabItemBlock {

	public SlabItemBlock(IStairSlabBlock block) {
		super(block);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		if(!stack.func_190926_b() && player.func_175151_a(pos.func_177972_a(facing), facing, stack)) {
			IBlockState state = worldIn.func_180495_p(pos);
			// Only slabs of this item's own block can merge, and each block is a single colour, so
			// different colours never combine.
			if(state.func_177230_c() == this.field_150939_a) {
				EnumSlabType type = state.func_177229_b(ShadowSlab.TYPE);
				// Clicked the open face of a single slab
				if((facing == EnumFacing.UP && type == EnumSlabType.BOTTOM) || (facing == EnumFacing.DOWN && type == EnumSlabType.TOP)) {
					this.makeDouble(player, worldIn, pos, stack);
					return EnumActionResult.SUCCESS;
				}
			}

			// Clicked next to a single slab
			BlockPos next = pos.func_177972_a(facing);
			// Either a top or a bottom slab in the clicked-side position merges, whatever face was
			// hit.
			if(worldIn.func_180495_p(next).func_177230_c() == this.field_150939_a && !ShadowSlab.isDouble(worldIn.func_180495_p(next))) {
				this.makeDouble(player, worldIn, next, stack);
				return EnumActionResult.SUCCESS;
			}
		}
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}

	private void makeDouble(EntityPlayer player, World worldIn, BlockPos pos, ItemStack stack) {
		IBlockState state = this.field_150939_a.func_176223_P().func_177226_a(ShadowSlab.TYPE, EnumSlabType.DOUBLE);
		worldIn.func_180501_a(pos, state, 11);
		SoundType sound = this.field_150939_a.getSoundType(state, worldIn, pos, player);
		// Volume is averaged with 1 and pitch is scaled by 0.8, so a sound type with volume 1.0
		// and pitch 1.0 plays at 1.0 and 0.8.
		worldIn.func_184133_a(player, pos, sound.func_185841_e(), SoundCategory.BLOCKS, (sound.func_185843_a() + 1.0F) / 2.0F, sound.func_185847_b() * 0.8F);
		stack.func_190918_g(1);
	}
}
