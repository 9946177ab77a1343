/*
 * A BasicBlock whose five constructors forward to the matching parent constructor and then pass 0
 * to func_149713_g. Its four overrides return fixed values: false from func_149662_c and
 * func_149686_d, true from func_149710_n, and BlockRenderLayer.CUTOUT as the client render layer.
 */
package com.dorlaro.shadowlegacy.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TransparentBlock extends BasicBlock {

	public TransparentBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		// Called after super in each constructor, so the 0 replaces any value the parent set.
		this.func_149713_g(0);
	}

	public TransparentBlock(EBlocks block, Object[] preset) {
		super(block, preset);
		this.func_149713_g(0);
	}

	public TransparentBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.func_149713_g(0);
	}

	public TransparentBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.func_149713_g(0);
	}

	public TransparentBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
		this.func_149713_g(0);
	}

	@Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean func_149710_n(IBlockState state) {
        return true;
    }

	@Override
	public boolean func_149686_d(IBlockState blockState) {
        return false;
    }
}
