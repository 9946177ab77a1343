/*
 * Stair block for one fixed colour, built on BlockStairs from a model state whose harvest tool and
 * level it copies. It registers as "shadowlegacy:<name>_<colour>" and is added to blockToReg and
 * stairs, while EBlocks.blocks keeps only the first colour built for each EBlocks.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;

// The stair states use up the metadata, so there is one block per colour,
// at index colour * 15 + block type in ShadowLegacy.instance.stairs
public class StairBlock extends BlockStairs implements IStairSlabBlock {

	private final int colour;

	public StairBlock(IBlockState modelState, EBlocks block, int colour) {
		super(modelState);
		this.colour = colour;
		Block model = modelState.func_177230_c();
		this.func_149663_c(block.getName());
		this.setRegistryName("shadowlegacy:" + block.getName() + "_" + colour);
		// Harvest tool and level follow the model block's state, so the stairs need the same tool
		// as their source block.
		this.setHarvestLevel(model.getHarvestTool(modelState), model.getHarvestLevel(modelState));
		this.func_149647_a(MainClass.tab2);
		if(!EBlocks.blocks.containsKey(block)) EBlocks.blocks.put(block, this);
		ShadowLegacy.instance.blockToReg.add(this);
		ShadowLegacy.instance.stairs.add(this);
	}

	@Override
	public int getColourIndex() {
		return this.colour;
	}
}
