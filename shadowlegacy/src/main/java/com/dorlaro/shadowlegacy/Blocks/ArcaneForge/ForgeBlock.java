/*
 * Block for the arcane forge. It creates a ForgeTE as its tile entity. Its func_180639_a hook
 * pushes research data to the player's client and then opens GUI 8 at the block's position, and
 * func_180663_b hands off to ModHelper.breakInventoryBlock.
 */
package com.dorlaro.shadowlegacy.Blocks.ArcaneForge;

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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeBlock extends TransparentBlock implements ITileEntityProvider {

	public ForgeBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.STANDARD);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Done before openGui so the client already holds current research data when the GUI 8
		// screen is set up.
		SavedDataResearch.updateClient(playerIn);

		// The mod's GUI handler resolves id 8 and receives the block position as three integer
		// coordinates.
		playerIn.openGui(ShadowLegacy.instance, 8, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each forge block gets its own new ForgeTE; the meta argument is ignored.
		return new ForgeTE();
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		ModHelper.breakInventoryBlock(world, pos, blockstate);
	}
}
