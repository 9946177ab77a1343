/*
 * Rock-material ore mined with a pickaxe at the given harvest level, with hardness 1.0 and blast
 * resistance 10000. getDropStacks ignores state, position and tool, so every break yields the same
 * two DUST_BASIC; overrideHarvest returns false.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.Items.ModItems;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class OreBlock extends BasicBlock implements ICutoutBlock {
    /**
     * ModBlocks passes level 2 for the crystal ore.
     */
    public OreBlock(String name, int level) {
        super(name, Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.0F, 10000).harvestTool(ToolType.PICKAXE).harvestLevel(level));
    }

    @Override
    public boolean overrideHarvest() {
        return false;
    }

    @Override
    public List<ItemStack> getDropStacks(BlockState state, World worldIn, BlockPos pos, ItemStack stack) {
        // A fresh list on each call, so callers may change it.
        return ModHelper.wrap(
                new ItemStack(ModItems.DUST_BASIC, 2)
        );
    }
}
