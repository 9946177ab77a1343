/*
 * Slab variant of a coloured block, which registers itself under the "shadowlegacy" namespace and
 * queues itself in ModBlocks.toRegister during construction, so callers only need to construct it.
 * It takes its properties from the ECBlock entry, tints by its colour index like the base block,
 * and gives the same index to its MultiColoredSlabBlockItem. As loot it drops itself, with the
 * count taken from the slab state, and harvesting is always allowed because overrideHarvest
 * returns true.
 */
package com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks;

import com.dorlaro.shadowlegacy.Blocks.IColoredBlock;
import com.dorlaro.shadowlegacy.Blocks.IModBlock;
import com.dorlaro.shadowlegacy.Blocks.ModBlocks;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.Helpers.ColorHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ILightReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameters;

public class MultiColouredSlabBlock extends SlabBlock implements IModBlock, IMultiColouredBlock, IColoredBlock {
	private int index;
	private ECBlock ecBlock;

	public MultiColouredSlabBlock(ECBlock ecBlock, String name, int index) {
		super(Block.Properties.func_200945_a(ecBlock.material)
				.func_200947_a(ecBlock.sType)
				.func_200951_a(ecBlock.lightValue)
				.func_200948_a(1.0f, 10000.0f)
				.harvestTool(ecBlock.type)
				.harvestLevel(-1)
		);
		
		this.setRegistryName(new ResourceLocation("shadowlegacy", name));
        ModBlocks.toRegister.add(this);
        this.index = index;
        this.ecBlock = ecBlock;
	}

	@Override
	public BlockItem getBlockItem() {
		// Creates a new item on each call, placed in MainClass.tabs[1].
		return new MultiColoredSlabBlockItem(this, new Item.Properties().func_200916_a(MainClass.tabs[1]));
	}
	
	@Override
	public int getColorIndex() {
		return this.index;
	}
	
	public String func_149739_a() {
		return ModHelper.concat("sl.", this.ecBlock.getName());
	}
	/**
	 * Get the coloring for the block
	 */
	@Override
	public int getColor(BlockState state, ILightReader blockView, BlockPos pos, int layer) {
		return ColorHelper.colorMultiplier(index);
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		// Position and tool stack are read from the loot builder and passed on, though
		// getDropStacks uses only the state.
		BlockPos pos = builder.func_216024_a(LootParameters.field_216286_f);
		ItemStack stack = builder.func_216024_a(LootParameters.field_216289_i);
		return getDropStacks(state, builder.func_216018_a(), pos, stack);
    }

	public List<ItemStack> getDropStacks(BlockState state, World worldIn, BlockPos pos, ItemStack stack) {
            // A double slab drops 2 items; a top or bottom slab drops 1.
            return ModHelper.wrap(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
    }
	
	@Override
	public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
		// Short-circuits on overrideHarvest, so the superclass check runs only if a subclass
		// returns false.
		return this.overrideHarvest() || super.canHarvestBlock(state, world, pos, player);
	}
	
	public boolean overrideHarvest() {
		return true;
	}
}
