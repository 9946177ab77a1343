/*
 * Ore block mined with a pickaxe at stone level. Instead of itself it drops EItems.DUST with
 * metadata 0, as a single stack whose size grows with fortune.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Utils.CommonValues;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class CrystalOre extends BasicBlock {

	public CrystalOre(EBlocks block) {
		super(block, CommonValues.TOOLTYPES.PICKAXE, CommonValues.MININGLEVEL.STONE, 3.0f, 0.0f, 5.0f, Material.field_151576_e);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return EItems.DUST.getItem();
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return 0;
	}

	@Override
	public int func_149745_a(Random random) {
		return 2;
	}

	@Override
	public int func_149679_a(int fortune, Random random) {
		// Base 2 plus nextInt(fortune + 1): fortune 2 gives 2 to 4 dust, and no fortune gives
		// exactly 2.
		return this.func_149745_a(random) + (fortune > 0 ? random.nextInt(fortune + 1) : 0);
	}

	// the dust drops as one stack
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// Uses the world's random generator when a World is given, otherwise a fresh Random.
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		// One stack carries the whole count rather than several single items.
		drops.add(new ItemStack(this.func_180660_a(state, rand, fortune), this.func_149679_a(fortune, rand), this.func_180651_a(state)));
	}
}
