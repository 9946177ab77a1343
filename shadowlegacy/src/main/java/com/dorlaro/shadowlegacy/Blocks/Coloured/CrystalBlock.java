/*
 * Block with eight element variants 0-7, held in the ELEMENT property and in metadata, each tinted
 * from CommonColour.ELEMENTALCOLOURS. Unlike the coloured blocks, it keeps the creative tab that
 * BasicBlock sets.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import com.dorlaro.shadowlegacy.Blocks.BasicBlock;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

// One variant per element (the metadata)
public class CrystalBlock extends BasicBlock implements IColouredBlock {

	/**
	 * ELEMENTALCOLOURS and ElementalItem.elementNames are indexed by element, so both need at
	 * least this many entries.
	 */
	public static final int ELEMENTS = 8;
	public static final PropertyInteger ELEMENT = PropertyInteger.func_177719_a("element", 0, ELEMENTS - 1);

	public CrystalBlock(EBlocks block, Object[] preset) {
		super(block, preset);
		this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(ELEMENT, 0));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {ELEMENT});
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// The modulo wraps out-of-range metadata: 9 % 8 gives element 1.
		return this.func_176223_P().func_177226_a(ELEMENT, meta % ELEMENTS);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(ELEMENT);
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return this.func_176201_c(state);
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		// One creative stack per element, metadata 0-7.
		for(int i = 0; i < ELEMENTS; i++) {
			items.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	public int getColour(IBlockState state) {
		// The item form uses the same table, so placed and held crystals share a tint.
		return CommonColour.ELEMENTALCOLOURS[state.func_177229_b(ELEMENT)];
	}
}
