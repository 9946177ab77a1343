/*
 * TransparentBlock variant of the coloured block. The colour 0-15 lives in both metadata and block
 * state, the creative tab lists all sixteen colours, and the tint comes from
 * CommonColour.colorMultiplier.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.TransparentBlock;
import com.dorlaro.shadowlegacy.MainClass;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ColouredTransparent extends TransparentBlock implements IColouredBlock {

	public ColouredTransparent(EBlocks block, Object[] preset) {
		super(block, preset);
		// Colour 0 is the default state; MainClass.tab2 replaces the tab given by the superclass.
		this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(CommonColour.COLOUR, 0));
		this.func_149647_a(MainClass.tab2);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {CommonColour.COLOUR});
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata above 15 wraps through the mask, for example 20 & 15 gives 4.
		return this.func_176223_P().func_177226_a(CommonColour.COLOUR, meta & 15);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(CommonColour.COLOUR);
	}

	@Override
	public int func_180651_a(IBlockState state) {
		// Mirrors the metadata, so it equals the colour index.
		return this.func_176201_c(state);
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		for(int i = 0; i < 16; i++) {
			// One stack per metadata 0-15, which BlockRenderer turns into sixteen model bindings.
			items.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	public int getColour(IBlockState state) {
		return CommonColour.colorMultiplier(state.func_177229_b(CommonColour.COLOUR));
	}
}
