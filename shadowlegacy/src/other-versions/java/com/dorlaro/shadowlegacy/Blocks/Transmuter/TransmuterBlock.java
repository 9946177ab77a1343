/*
 * Block that creates a new TransmuterTE whenever it is asked for a tile entity; all other
 * behaviour is inherited from TEBlock.
 */
package com.dorlaro.shadowlegacy.Blocks.Transmuter;

import com.dorlaro.shadowlegacy.Blocks.TEBlock;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class TransmuterBlock extends TEBlock {
    public TransmuterBlock(String block) {
        super(block);
    }
    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TransmuterTE();
    }
}
