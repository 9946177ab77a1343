/*
 * Crafter block that creates a CrafterTE whose type depends on which registered block this is. On
 * activation it sends the player's research data to the client and then opens GUI id 3. It uses a
 * slightly inset bounding box and hands the inventory to ModHelper.breakInventoryBlock when
 * broken. The type chosen here sets the inventory size and the container layout later built from
 * the tile entity.
 */
package com.dorlaro.shadowlegacy.Blocks.BlockCrafter;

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

public class CrafterBlock extends TransparentBlock implements ITileEntityProvider{

	public CrafterBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.STANDARD);
	}
	
	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Compares this block instance against each registered crafter: ARCANE_CRAFTER gives type
		// 0, ARCANE_CRAFTER_ADV type 1 and VOID_CRAFTER type 2. Any other block falls through to
		// the no-argument constructor, which leaves type 0 with 9 slots.
		if (equals(EBlocks.ARCANE_CRAFTER.getBlock())){
			return new CrafterTE(0);
		} else if (equals(EBlocks.ARCANE_CRAFTER_ADV.getBlock())){
			return new CrafterTE(1);
		} else if (equals(EBlocks.VOID_CRAFTER.getBlock())){
			return new CrafterTE(2);
		}
		return new CrafterTE();
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Research is pushed first so the screen opened next can show research status for the
		// current recipe.
		SavedDataResearch.updateClient(playerIn);
		playerIn.openGui(ShadowLegacy.instance, 3, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}
	
	@Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos){
        // Inset by 0.025 on the four sides and the top, flush with the floor.
        return new AxisAlignedBB(.025F, .00F, .025F, .975F, .975F, .975F);
    }

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState	state) {
		ModHelper.breakInventoryBlock(world, pos, state);
	}
}
