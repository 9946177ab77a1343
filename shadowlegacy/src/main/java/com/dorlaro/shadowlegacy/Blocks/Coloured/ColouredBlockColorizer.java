/*
 * Client tint handler for blocks: an IColouredBlock supplies its own colour, and any other block
 * is tinted white.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ColouredBlockColorizer implements IBlockColor {

	@Override
	public int func_186720_a(IBlockState state, @Nullable IBlockAccess worldIn, @Nullable BlockPos pos, int tintIndex) {
		Block block = state.func_177230_c();
		if(block instanceof IColouredBlock) {
			// World, position and tint index are not consulted, so every tinted layer gets the
			// same colour.
			return ((IColouredBlock)block).getColour(state);
		}
		return CommonColour.WHITE;
	}
}
