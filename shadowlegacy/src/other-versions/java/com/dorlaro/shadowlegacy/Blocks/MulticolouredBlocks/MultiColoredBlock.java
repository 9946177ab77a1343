/*
 * Builds the coloured base blocks and, where the ECBlock entry asks for them, their slab and stair
 * variants, sixteen per entry with one per DyeColor index. Each block keeps its colour index, uses
 * it for its tint, and hands it to the MultiColoredBlockItem it creates. The entry supplies the
 * block properties and a translation key that all sixteen colours share.
 */
package com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks;

import com.dorlaro.shadowlegacy.Blocks.BasicBlock;
import com.dorlaro.shadowlegacy.Blocks.IColoredBlock;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.Helpers.ColorHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;

public class MultiColoredBlock extends BasicBlock implements IColoredBlock, IMultiColouredBlock {
    private ECBlock ecBlock;
	protected int index;
	
	public MultiColoredBlock(String block, ECBlock ecBlock, int index)
	{
		super(block, Block.Properties.func_200945_a(ecBlock.material)
				.func_200947_a(ecBlock.sType)
				.func_200951_a(ecBlock.lightValue)
				.func_200948_a(1.0f, 10000.0f)
				.harvestTool(ecBlock.type)
				.harvestLevel(-1));
		this.index = index;
		this.ecBlock = ecBlock;
        // This runs as a side effect of construction, so building the same entry twice doubles its
        // list.
        this.ecBlock.blocks.add(this);
	}
	
	@Override
	public int getColor(BlockState state, ILightReader blockView, BlockPos pos, int layer) {
		return ColorHelper.colorMultiplier(index);
	}

	public static void createColouredBlocks() {
		for(ECBlock b : ECBlock.values()) {
			createColouredBlocks(b);
		}		
	}

	public static void createColouredBlocks(ECBlock block) {
		for(int j = 0; j < 16; j++) {
			// Index j selects DyeColor.values()[j], so the bound of 16 must not exceed the number
			// of dye colours.
			String name = ModHelper.concat(DyeColor.values()[j].func_176610_l(), "_", block.name, "b");
			Block cBlock = new MultiColoredBlock(name, block, j);

			// Slab and stair blocks register themselves on construction
			if(block.slabBlock) {
				String slab = ModHelper.concat(name, "_slab");
				new MultiColouredSlabBlock(block, slab, j);
			}
			if(block.stairBlock) {
				String stair = ModHelper.concat(name, "_stair");
				// The base block is built before the stair because the stair takes it as its base
				// through baseBlock::func_176223_P.
				new MultiColouredStairBlock(cBlock, block, stair, j);
			}
		}
	}

	@Override
	public BlockItem getBlockItem() {
		return new MultiColoredBlockItem(this, new Item.Properties().func_200916_a(MainClass.tabs[1]));
	}
	
	public String func_149739_a() {
		return ModHelper.concat("sl.", this.ecBlock.getName());
	}
	
	@Override
	public int getColorIndex() {
		return this.index;
	}
}
