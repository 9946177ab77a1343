/*
 * Small, instantly broken light block. Its selection box is a cube 0.375 wide centred in the block
 * space, it has no collision box so entities pass through it, and it drops nothing.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.Utils.CommonValues;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

// Small floating light placed by the light artifact and tools
public class RunicLamp extends TransparentBlock {

	/**
	 * The box runs from 0.3125 to 0.6875 on every axis, which is 6/16 of a block, centred.
	 */
	protected static final AxisAlignedBB LAMP_AABB = new AxisAlignedBB(0.3125D, 0.3125D, 0.3125D, 0.6875D, 0.6875D, 0.6875D);

	public RunicLamp(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.INSTABREAK_LIGHT);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return LAMP_AABB;
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return Block.field_185506_k;
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}
}
