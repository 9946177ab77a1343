package com.dorlaro.shadowlegacy.Blocks.Ritual;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.TransparentBlock;
import com.dorlaro.shadowlegacy.Utils.CommonValues;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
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

/**
 * The chalk circle of the rituals. Right-click with:
 * - a ritual's reagent on a circle without a ritual: chooses the ritual;
 * - any other item: puts one of it (sneaking: the whole stack) into the circle;
 * - an empty hand: performs the ritual (sneaking: takes back the last item, then the reagent).
 */
public class RitualCircle extends TransparentBlock implements ITileEntityProvider {

	public static final int MAX_STACKS = 8;

	private static final AxisAlignedBB CIRCLE_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.0625D, 1.0D);

	public RitualCircle(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.INSTABREAK);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (worldIn.field_72995_K) return true;

		TileEntity tile = worldIn.func_175625_s(pos);
		if (!(tile instanceof RitualTE)) return false;
		RitualTE te = (RitualTE) tile;

		// A ritual already running is not disturbed
		if (te.state != ERitualState.NORMAL) return true;

		ItemStack stack = playerIn.func_184586_b(hand);
		List<ItemStack> stacks = te.getStacks();

		if (stack.func_190926_b()) {
			if (playerIn.func_70093_af()) {
				if (!stacks.isEmpty()) {
					giveBack(playerIn, stacks.remove(stacks.size() - 1));
				} else if (te.getRitual() != null) {
					giveBack(playerIn, te.getRitual().createStack());
					setRitual(te, null);
				}
			} else {
				te.onActivate(playerIn);
			}
		} else if (te.getRitual() == null && ERitual.fromReagent(stack) != null) {
			setRitual(te, ERitual.fromReagent(stack));
			stack.func_190918_g(1);
		} else if (stacks.size() < MAX_STACKS) {
			if (playerIn.func_70093_af()) {
				stacks.add(stack.func_77946_l());
				playerIn.func_184611_a(hand, ItemStack.field_190927_a);
			} else {
				stacks.add(stack.func_77979_a(1));
			}
		}

		te.func_70296_d();
		ModHelper.updateBlock(worldIn, pos);
		return true;
	}

	private void setRitual(RitualTE te, @Nullable ERitual ritual) {
		te.setRitual(ritual);
		ModHelper.sendTeMessageToClients(te, "rr", ritual == null ? -1 : ritual.ordinal());
	}

	private void giveBack(EntityPlayer player, ItemStack stack) {
		if (!player.field_71071_by.func_70441_a(stack)) player.func_71019_a(stack, false);
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new RitualTE();
	}

	/**
	 * Drops the items in the circle, and the reagent unless the ritual has just used it.
	 */
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof RitualTE && ((RitualTE) tile).getRitual() != null && ((RitualTE) tile).state != ERitualState.SUCCESS) {
			InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, ((RitualTE) tile).getRitual().createStack());
		}
		ModHelper.breakInventoryBlock(world, pos, blockstate);
	}

	/**
	 * Chalk leaves nothing behind.
	 */
	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	/**
	 * Drawn on the top of a solid block.
	 */
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return super.func_176196_c(worldIn, pos) && worldIn.func_180495_p(pos.func_177977_b()).func_185896_q();
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return CIRCLE_AABB;
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return Block.field_185506_k;
	}
}
