/*
 * A block that, on right-click, pushes the player's research data to the client and then opens mod
 * GUI 5 at its own coordinates. Its tile entity holds the crafter's inventory. Its shape is a
 * smaller box inside the block cell, and breaking it passes the inventory to a helper before the
 * usual break handling.
 */
package com.dorlaro.shadowlegacy.Blocks.SpellCrafter;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.TransparentBlock;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.CommonValues;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class SpellCrafterBlock extends TransparentBlock implements ITileEntityProvider{
    public SpellCrafterBlock(EBlocks block) {
        super(block, CommonValues.BLOCKPRESETS.STANDARD);
    }
    //Opens the spell crafter GUI upon right-clicking the block.
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        //sync research
        SavedDataResearch.updateClient(playerIn);
        // Research is updated before the GUI opens so the update goes out first; returning true
        // marks the click as handled on both client and server.
        playerIn.openGui(ShadowLegacy.instance, 5, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    //AABB of the block's boundaries.
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Bounds in block units: 0.15 to 0.85 on X and Z gives a footprint 0.7 wide, centred in
        // the cell, and 0 to 0.8 on Y makes it 0.8 tall.
        return new AxisAlignedBB(0.15D, 0.00D, 0.15D, 0.85D, 0.80D, 0.85D);
    }

    //Returns the block's TileEntity
    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new SpellCrafterTE();
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // The inventory helper runs before the superclass's break handling.
        ModHelper.breakInventoryBlock(worldIn, pos, state);
        super.func_180663_b(worldIn, pos, state);
    }

}
