/*
 * Block side of a ritual circle: a thin flat block with no collision, whose RitualTE tile holds
 * the chosen ritual, its state and the items inside. On the server, items falling into it while
 * the state is NORMAL are absorbed. The first reagent that lands in a circle with no ritual sets
 * that ritual, tells clients under "rr" and uses up one item. Any other stack is copied whole into
 * the tile's list. A right-click passes the player to the tile's onActivate. Breaking the block
 * can drop a fresh reagent before ModHelper.breakInventoryBlock runs.
 */
package com.dorlaro.shadowlegacy.Blocks.Ritual;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.TransparentBlock;
import com.dorlaro.shadowlegacy.Utils.CommonValues;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// Items thrown on the circle go into it; the first one that is a ritual's reagent chooses the ritual of an empty circle
public class RitualCircle extends TransparentBlock implements ITileEntityProvider {

	/**
	 * Box returned as the bounding box: a full block wide but only 0.0625 (one pixel) high.
	 */
	private static final AxisAlignedBB CIRCLE_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.0625D, 1.0D);

	public RitualCircle(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.INSTABREAK);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Returns true on both sides, so the click counts as handled on the client too, but only
		// the server calls onActivate.
		if (!worldIn.field_72995_K && worldIn.func_175625_s(pos) instanceof RitualTE) ((RitualTE) worldIn.func_175625_s(pos)).onActivate(playerIn);
		return true;
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		TileEntity tile = worldIn.func_175625_s(pos);
		// Server only, and only for live item entities over a RitualTE; a dead entity is skipped
		// because its stack was already taken.
		if (worldIn.field_72995_K || entityIn.field_70128_L || !(entityIn instanceof EntityItem) || !(tile instanceof RitualTE)) return;
		RitualTE te = (RitualTE) tile;
		// A ritual already running is not disturbed
		if (te.state != ERitualState.NORMAL) return;
		ItemStack stack = ((EntityItem) entityIn).func_92059_d();
		// Example: a stack of 3 reagent dusts dropped on a circle with no ritual sets the ritual
		// and leaves 2 in the entity, which stays alive; on the next collision a ritual is set, so
		// those 2 go into the item list.
		if (te.getRitual() == null && ERitual.fromReagent(stack) != null) {
			setRitual(te, ERitual.fromReagent(stack));
			stack.func_190918_g(1);
		} else {
			// Stores a copy and then sets the original's count to 0, so the entity is removed just
			// below.
			te.getStacks().add(stack.func_77946_l());
			stack.func_190920_e(0);
		}
		// Both branches reach this; after the reagent branch the entity survives only if its stack
		// held more than one item.
		if (stack.func_190926_b()) entityIn.func_70106_y();
		// Marks the tile for saving, then asks ModHelper to update the block at pos so the change
		// is sent on.
		te.func_70296_d();
		ModHelper.updateBlock(worldIn, pos);
	}

	private void setRitual(RitualTE te, @Nullable ERitual ritual) {
		te.setRitual(ritual);
		// Clients receive the ritual as its ordinal under the key "rr", with -1 for no ritual.
		ModHelper.sendTeMessageToClients(te, "rr", ritual == null ? -1 : ritual.ordinal());
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new RitualTE();
	}

	// The reagent drops too, unless the ritual has just used it
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		TileEntity tile = world.func_175625_s(pos);
		// A reagent is dropped at the block centre only when a ritual is set and the state is not
		// SUCCESS; createStack returns a copy, so the enum's own reagent stack is never handed
		// out.
		if (tile instanceof RitualTE && ((RitualTE) tile).getRitual() != null && ((RitualTE) tile).state != ERitualState.SUCCESS) {
			InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, ((RitualTE) tile).getRitual().createStack());
		}
		// Runs whether or not a reagent was dropped.
		ModHelper.breakInventoryBlock(world, pos, blockstate);
	}

	@Override
	public int func_149745_a(Random random) {
		// The block itself drops nothing; every drop comes from breakBlock above.
		return 0;
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// Besides the usual checks, placement needs the block below to have a solid top.
		return super.func_176196_c(worldIn, pos) && worldIn.func_180495_p(pos.func_177977_b()).func_185896_q();
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return CIRCLE_AABB;
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		// No collision box, so item entities move into the block's space, and that is what
		// triggers func_180634_a.
		return Block.field_185506_k;
	}
}
